/*
 * Lays out scenes grouped by room in an expandable list where each child row holds up to four
 * scene buttons. getChildrenCount splits a group's scenes into rows of four, and getChildView
 * fills one row's buttons from the scene list at index childPosition * 4 + i, hiding the unused
 * buttons of the last row. Each button carries its Scene as tag and the scene id as view id and
 * reports to the shared click listener. selectScene rewrites scene states, and rows show the new
 * selected look when they are next bound.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Scene;
import com.welbefen.electrical.model.SceneGroup;

import java.util.List;

public class SceneControlAdapter extends BaseExpandableListAdapter {
	class SceneChildViewHolder {
		public Button buttons[] = new Button[4];
	}

	class SceneGroupViewHolder {
		public ImageView expandIcon;

		public TextView nameView;
	}

	private LayoutInflater inflater;

	private List<SceneGroup> rooms;
	
	/**
	 * Indexed by a scene's picture value, so that value must lie between 0 and 7 or binding the
	 * row throws.
	 */
	private int[] sceneIcons = { R.drawable.ico_all_on, R.drawable.ico_all_off,
			R.drawable.ico_night_up, R.drawable.ico_receive,
			R.drawable.ico_rest, R.drawable.ico_reading, R.drawable.ico_eating,
			R.drawable.ico_leave };
	
	private OnClickListener clickListener;

	public SceneControlAdapter(Context context, List<SceneGroup> rooms, OnClickListener clickListener) {
		this.rooms = rooms;
		this.clickListener = clickListener;
		inflater = LayoutInflater.from(context);
		// calculate the scene button width which let four button distribution
		// uniformly in a row
		WindowManager wailm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		Display mDisplay = wailm.getDefaultDisplay();
		mDisplay.getMetrics(mDisplayMetrics);
		// Example: a 1080-pixel-wide screen gives 270 pixels per button.
		int sceneButtonWidth = mDisplayMetrics.widthPixels / 4;

		int txtSize = (int) context.getResources().getDimension(R.dimen.scene_ctr_text_size);

		int rm = context.getResources().getDimensionPixelOffset(R.dimen.scene_ctr_margin_size);
	}

	/**
	 * 将指定 id 的场景设为选中，其余场景设为未选中
	 */
	public void selectScene(int id) {
		// Walks every group, not one room, so scenes with the given id get state 1 and every other
		// scene in the adapter gets 0; groups with null or empty scene lists are skipped. Views
		// change only when rows are bound again.
		for (int i = 0; i < rooms.size(); i++) {
			List<Scene> scenes = rooms.get(i).getScenes();
			if (scenes == null || scenes.size() == 0) {
				continue;
			}
			for (int j = 0; j < scenes.size(); j++) {
				if (id == (scenes.get(j).getSceneId())) {
					scenes.get(j).setState(1);
				} else {
					scenes.get(j).setState(0);
				}
			}
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		List<Scene> scenes = rooms.get(groupPosition).getScenes();
		// Returns the scenes of one row; e.g. with 10 scenes, childPosition 2 gives subList(8,
		// 10), two scenes.
		return scenes.subList(childPosition * 4, Math.min(scenes.size(), childPosition * 4 + 4));
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int girdViewIndex, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		SceneChildViewHolder mHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_scene_ctr, parent,
					false);
			mHolder = new SceneChildViewHolder();
			mHolder.buttons[0] = (Button) convertView.findViewById(R.id.button1);
			mHolder.buttons[1] = (Button) convertView.findViewById(R.id.button2);
			mHolder.buttons[2] = (Button) convertView.findViewById(R.id.button3);
			mHolder.buttons[3] = (Button) convertView.findViewById(R.id.button4);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SceneChildViewHolder) convertView.getTag();
		}

		List<Scene> scenes = rooms.get(girdViewIndex).getScenes();
		int count = scenes.size();
		// Every row before the last holds four scenes, so all four buttons are filled without a
		// bounds check.
		if (!isLastChild) {
			for (int i = 0; i < 4; i++) {
				mHolder.buttons[i].setCompoundDrawablesWithIntrinsicBounds(0,
						sceneIcons[scenes.get(childPosition * 4 + i).getPicture()], 0, 0);
				mHolder.buttons[i].setText(scenes.get(childPosition * 4 + i).getSceneName());
				mHolder.buttons[i].setId(scenes.get(childPosition * 4 + i).getSceneId());
				mHolder.buttons[i].setTag(scenes.get(childPosition * 4 + i));
				mHolder.buttons[i].setOnClickListener(clickListener);
				mHolder.buttons[i].setVisibility(View.VISIBLE);
				if (scenes.get(childPosition * 4 + i).getState() > 0) {
					mHolder.buttons[i].setSelected(true);
				} else {
					mHolder.buttons[i].setSelected(false);
				}
			}
		} else {
			// j is the number of scenes left for the last row; e.g. 10 scenes at childPosition 2
			// give j = 2, so buttons 0 and 1 are filled and 2 and 3 hidden. When the count is a
			// multiple of four, j is 4 and all buttons show.
			int j = count - childPosition * 4;
			for (int i = 0; i < 4; i++) {
				if (i < j) {
					mHolder.buttons[i].setCompoundDrawablesWithIntrinsicBounds(
							0, sceneIcons[scenes.get(childPosition * 4 + i).getPicture()],
							0, 0);
					mHolder.buttons[i].setText(scenes.get(childPosition * 4 + i)
							.getSceneName());
					mHolder.buttons[i].setId(scenes.get(childPosition * 4 + i)
							.getSceneId());
					mHolder.buttons[i].setTag(scenes.get(childPosition * 4 + i));
					// setOnClickListener makes the button clickable again, which undoes
					// setClickable(false) left on a recycled row's hidden button.
					mHolder.buttons[i].setOnClickListener(clickListener);
					mHolder.buttons[i].setVisibility(View.VISIBLE);

					if (scenes.get(childPosition * 4 + i).getState() > 0) {
						mHolder.buttons[i].setSelected(true);
					} else {
						mHolder.buttons[i].setSelected(false);
					}
				} else {
					// INVISIBLE keeps the empty slot's width, so the shown buttons stay in their
					// columns.
					mHolder.buttons[i].setVisibility(View.INVISIBLE);
					mHolder.buttons[i].setClickable(false);
				}
			}

		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = rooms.get(groupPosition).getScenes().size();
		// Rounds up: 10 scenes give 2 full rows plus 1 partial, 3 rows, while 8 scenes give
		// exactly 2.
		if (count % 4 > 0) {
			return count / 4 + 1;
		} else {
			return count / 4;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		return rooms.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return rooms.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		SceneGroupViewHolder mHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.scene_group_button, parent, false);
			mHolder = new SceneGroupViewHolder();
			mHolder.nameView = (TextView) convertView.findViewById(R.id.textView_group_name);
			mHolder.expandIcon = (ImageView) convertView.findViewById(R.id.img_expand);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SceneGroupViewHolder) convertView.getTag();
		}
		
		if (isExpanded) {
			mHolder.expandIcon.setImageResource(R.drawable.ico_opened);
		} else {
			mHolder.expandIcon.setImageResource(R.drawable.ico_closed);
		}
		
		mHolder.nameView.setText(rooms.get(groupPosition).getGroupName());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows themselves are not selectable; taps are handled by each button's listener.
		return false;
	}
}
