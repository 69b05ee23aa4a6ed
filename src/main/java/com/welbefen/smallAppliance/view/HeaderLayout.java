/*
 * Custom title bar that inflates the common header into itself and offers left, middle and right
 * slots. setTitleStyle rebuilds the side buttons: it empties both side containers, then inflates a
 * header button for each side the style asks for. A click on a button's layout is forwarded to a
 * listener held in a field that is read at click time, so listeners can be set before or after the
 * style. setLeftButton and setRightButton only change buttons that already exist, so setTitleStyle
 * must run before them.
 */
package com.welbefen.smallAppliance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welbefen.com.smallappliances.R;

public class HeaderLayout extends LinearLayout{
	
	/*头部左边部分容器  左按钮父类*/
	private LinearLayout leftContainer,leftButtonLayout;
	
	/*右边部分容器  右按钮父类*/
	private LinearLayout rightContainer,rightButtonLayout;
	
	/**布局填充对象*/
	private LayoutInflater inflater;
	
	/**
	 * Root of the inflated common header, added as this layout's child.
	 */
	private View headerView;
	
	/**
	 * leftButton and rightButton stay null until setTitleStyle adds those sides; titleView shows
	 * the plain text title.
	 */
	private Button leftButton,rightButton,titleView;
	
	private LinearLayout middleContainer;
	
	/**
	 * These are read on each click, so replacing them also affects buttons that already exist.
	 */
	private OnLeftButtonClickListener leftButtonListener;
	private OnRightButtonClickListener rightButtonListener;
	
	/** 标题栏左右两边的样式 */
	public enum TitleStyle {
		DEFAULT_TITLE, TITLE_LEFT_BUTTON, TITLE_RIGHT_BUTTON, TITLE_DOUBLE_BUTTON
	}
	public HeaderLayout(Context context) {
		super(context);
		init(context);
	}

	public HeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context c) {
		inflater = LayoutInflater.from(c);
		// With a null parent, the root's XML layout params are not applied, and addView gives it
		// LinearLayout's defaults.
		headerView = inflater.inflate(R.layout.common_header, null);
		addView(headerView);
		// Must follow addView, because findViewById searches this view's child hierarchy.
		findViews();
		
	}
	
	/** 得到布局中的控件 */
	private void findViews() {
		leftContainer = (LinearLayout) findViewById(R.id.header_layout_leftview_container);
		titleView = (Button) findViewById(R.id.header_title);
		middleContainer = (LinearLayout) findViewById(R.id.header_layout_middleview_container);
		rightContainer = (LinearLayout) findViewById(R.id.header_layout_rightview_container);
	
	}
	
	/** 设置标题栏的样式：包括左按钮，右按钮 */
	public void setTitleStyle(TitleStyle mTitleStyle) {
		// Each case clears first, so switching from TITLE_DOUBLE_BUTTON to TITLE_LEFT_BUTTON
		// leaves no right button behind. A null style throws NullPointerException at this switch.
		switch (mTitleStyle) {
		case DEFAULT_TITLE:
			clearButtons();
			break;
		case TITLE_LEFT_BUTTON:
 			clearButtons();
			addLeftButton();
			break;
		case TITLE_RIGHT_BUTTON:
			clearButtons();
			addRightButton();
			break;
		case TITLE_DOUBLE_BUTTON:
			clearButtons();
			addLeftButton();
			addRightButton();
			break;
		default:
			break;
		}
	}
	
	
	/** 切换左右按钮之前先清除两边的控件 */
	private void clearButtons() {
		leftContainer.removeAllViews();
		rightContainer.removeAllViews();
	}
	
	/*创建一个按钮控件添加到leftContainer中，并将View转成
	 * Button/TextView设置图标，按钮事件监听*/
	private void addLeftButton() {
		// Each call inflates a new button view, so clearButtons must run first to avoid
		// duplicates.
		View buttonView = inflater.inflate(R.layout.common_header_button, null);
		leftContainer.addView(buttonView);
		leftButtonLayout=(LinearLayout) buttonView.findViewById(R.id.header_layout_buttonlayout);
		leftButton=(Button) buttonView.findViewById(R.id.header_ib_button);
		leftButtonLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (leftButtonListener!=null) {
					leftButtonListener.onLeftClick();
				}
			}
		});
	}

	private void addRightButton() {
		View buttonView = inflater.inflate(R.layout.common_header_button, null);
		rightContainer.addView(buttonView);
		rightButtonLayout=(LinearLayout) buttonView.findViewById(R.id.header_layout_buttonlayout);
		rightButton=(Button) buttonView.findViewById(R.id.header_ib_button);
		rightButtonLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rightButtonListener!=null) {
					// The view passed on is the clicked button layout, not the Button itself.
					rightButtonListener.onClick(v);
				}
			}
		});
	}
	
	public void setTitle(View view) {
		// The middle slot holds one custom view, which replaces whatever was there.
		middleContainer.removeAllViews();
		middleContainer.addView(view);
	}

	public void setDefaultTitle(CharSequence title) {
		if (title != null) {
			// Also makes the title visible again if an earlier null title hid it.
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		} else {
			// A later non-null title makes the view visible again.
			titleView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 左按钮点击监听接口
	 * 
	 */
	public interface OnLeftButtonClickListener {

		void onLeftClick();
	}

	/**
	 * 右按钮点击事件监听接口
	 * 
	 */
	public interface OnRightButtonClickListener {
		void onClick(View v);
	}
	
	/**
	 * 设置左按钮监听
	 * 
	 */
	public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
		this.leftButtonListener=listener;
	}

	/**
	 * 设置右按钮监听
	 * 
	 */
	public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
		this.rightButtonListener=listener;
	}
	
	/**
	 * 设置右按钮图标和文字以及点击事件监听
	 * 
	 * @param drawableRes
	 *            图标ID
	 * @param txt
	 *            显示文字
	 * @param listener
	 *            点击事件监听
	 */
	public void setRightButton(int drawableRes, CharSequence txt,
			OnRightButtonClickListener listener) {
		// Does nothing unless the current style added a right button (TITLE_RIGHT_BUTTON or
		// TITLE_DOUBLE_BUTTON).
		if (rightButton!=null) {
			// The icon goes in the right-hand drawable slot; a resource id of 0 means no icon.
			rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
			rightButton.setText(txt);
			// A null listener keeps the previous right listener, while setLeftButton stores null
			// and so clears the left one.
			if (listener!=null) {
				setOnRightButtonClickListener(listener);
			}
		}
	}
	
	/**
	 * 设置左按钮图标和文字以及单击事件监听
	 * 
	 * @param drawableRes
	 *            图标ID
	 * @param txt
	 *            显示文字
	 * @param listener
	 *            点击事件监听
	 */
	public void setLeftButton(int drawableRes, CharSequence txt,
			OnLeftButtonClickListener listener) {
		if (leftButton!=null) {
			leftButton.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
			leftButton.setText(txt);
			// With a null listener, later clicks on the left button do nothing.
			setOnLeftButtonClickListener(listener);
		}
	}


}
