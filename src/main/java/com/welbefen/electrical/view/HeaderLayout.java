/*
 * Builds a title bar from an inflated header layout that has left, middle and right containers and
 * a title button. setMode empties both side containers and inflates fresh button views into the
 * chosen sides. setLeftButton and setRightButton then fill in a button that setMode created, so
 * they must follow it. Click listeners are kept in fields and read when a click happens, so they
 * can be set before or after the buttons exist.
 */
package com.welbefen.electrical.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welbefen.electrical.R;

public class HeaderLayout extends LinearLayout{

	public enum TitleMode {
		DEFAULT_TITLE, TITLE_LEFT_BUTTON, TITLE_RIGHT_BUTTON, TITLE_DOUBLE_BUTTON
	}

	private LayoutInflater inflater;
	private LinearLayout leftContainer,rightContainer,middleContainer;
	private View headerView;
	private Button titleButton;

	/**
	 * Read at click time by the handlers set in addLeftButton and addRightButton; while null,
	 * clicks are ignored.
	 */
	private OnLeftButtonClickListener leftClickListener;
	private OnRightButtonClickListener rightClickListener;

	private LinearLayout leftButtonLayout;
	private Button leftButton;
	private LinearLayout rightButtonLayout;
	private Button rightButton;

	public interface OnLeftButtonClickListener {
		/**
		 * Left button click listener.
		 */
		public void onClick2();
	}

	public interface OnRightButtonClickListener {
		/**
		 * Right button click listener.
		 */
		public void onClick(View view);
	}

	public HeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HeaderLayout(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.inflater = LayoutInflater.from(context);
		// Inflated without a parent, so the root's layout attributes are dropped and addView gives
		// it this LinearLayout's default layout parameters.
		headerView = inflater.inflate(R.layout.common_header, null);
		this.addView(headerView);
		findViews();
	}

	private void findViews(){
		leftContainer = (LinearLayout) headerView.findViewById(R.id.header_layout_leftview_container);
		titleButton = (Button) headerView.findViewById(R.id.header_title);
		middleContainer = (LinearLayout) headerView.findViewById(R.id.header_layout_middleview_container);
		rightContainer = (LinearLayout) headerView.findViewById(R.id.header_layout_rightview_container);
	}

	/**
	 * A null title hides the title button. A later non-null title shows it again.
	 */
	public void setDefaultTitle(final CharSequence title) {
		if (title != null) {
			titleButton.setText(title);
			titleButton.setVisibility(View.VISIBLE);
		} else {
			titleButton.setVisibility(View.GONE);
		}
	}

	public void setMode(final TitleMode mode) {
		// A null mode throws NullPointerException from the switch. Each case clears both side
		// containers first, so repeated calls replace buttons instead of stacking them.
		switch (mode) {
		case DEFAULT_TITLE:
			clearViews();
			break;

		case TITLE_LEFT_BUTTON:
			clearViews();
			addLeftButton();
			break;

		case TITLE_DOUBLE_BUTTON:
			clearViews();
			addLeftButton();
			addRightButton();
			break;

		case TITLE_RIGHT_BUTTON:
			clearViews();
			addRightButton();
			break;
		}
	}

	private void clearViews(){
		leftContainer.removeAllViews();
		rightContainer.removeAllViews();
	}

	private void addLeftButton() {
		// Both sides inflate the same button layout; the container it is added to decides which
		// side it appears on.
		View leftView = inflater.inflate(R.layout.common_header_button, null);
		leftContainer.addView(leftView);
		leftButtonLayout = (LinearLayout) leftView
				.findViewById(R.id.header_layout_buttonlayout);
		leftButton = (Button) leftView.findViewById(R.id.header_ib_button);
		leftButtonLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (leftClickListener != null) {
					leftClickListener.onClick2();
				}
			}
		});
	}

	private void addRightButton() {
		View rightView = inflater.inflate(R.layout.common_header_button, null);
		rightContainer.addView(rightView);
		rightButtonLayout = (LinearLayout) rightView
				.findViewById(R.id.header_layout_buttonlayout);
		rightButton = (Button) rightView.findViewById(R.id.header_ib_button);
		rightButtonLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rightClickListener != null) {
					// v is rightButtonLayout, the view the listener is set on, not rightButton.
					rightClickListener.onClick(v);
				}
			}
		});
	}
	
	public void setRightButton(final int left, final CharSequence text,
			final OnRightButtonClickListener listener) {
		// Does nothing until setMode has created a right button. The drawable id goes in the end
		// slot, so it shows right of the text; 0 means no drawable.
		if (rightButton != null) {
			rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, left, 0);
			rightButton.setText(text);
			setOnRightButtonClickListener(listener);
		}
	}

	/**
	 * Set the left button drawable, text and listener.
	 * 
	 * @param left
	 *            the drawable resource shown left of the button text, may be 0
	 * @param text
	 *            the left button text
	 * @param listener
	 *            the leftButton listener, may be null
	 */
	public void setLeftButton(final int left, final CharSequence text,
			final OnLeftButtonClickListener listener) {
		// Does nothing until setMode has created a left button.
		if (leftButton != null) {
			leftButton.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);
			leftButton.setText(text);
			setOnLeftButtonClickListener(listener);
		}
	}

	public void setTitleAndLeftButton(final CharSequence title, final int left, final CharSequence text,
			final OnLeftButtonClickListener listener){
		setDefaultTitle(title);
		// The title is set even when no left button exists yet, because only the button part is
		// guarded.
		setLeftButton(left, text, listener);
	}


	/**
	 * Set the left button click listener.
	 * 
	 * @param listener
	 *            the callback
	 */
	public void setOnLeftButtonClickListener(
			final OnLeftButtonClickListener listener) {
		leftClickListener = listener;
	}

	/**
	 * Set the right button click listener.
	 * 
	 * @param listener
	 *            the callback
	 */
	public void setOnRightButtonClickListener(
			final OnRightButtonClickListener listener) {
		rightClickListener = listener;
	}


	public void setTitle(View view){
		// Replaces whatever the middle container held with the single given view.
		middleContainer.removeAllViews();
		middleContainer.addView(view);
	}
}
