/*
 * Shows scenes grouped by room in an expandable list with one child row per scene, each row
 * showing the scene name beside a fixed edit label. Group rows show the room name and an open or
 * closed icon that follows the expanded state. Child rows reuse the view holder type from
 * SettingAdapter and are selectable, so the list passes child clicks to its listener.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Scene;
import com.welbefen.electrical.model.SceneGroup;

import java.util.ArrayList;

public class SceneSettingAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;

	private ArrayList<SceneGroup> rooms;

	public SceneSettingAdapter(Context context, ArrayList<SceneGroup> rooms) {
		inflater = LayoutInflater.from(context);
		this.rooms = rooms;
	}

	static class SceneGroupHolder {
		TextView nameView;

		ImageView expandIcon;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return rooms.get(groupPosition).getScenes().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		SettingAdapter.SettingViewHolder mHolder;
		if (null == convertView) {
			mHolder = new SettingAdapter.SettingViewHolder();
			convertView = inflater.inflate(R.layout.item_scene_setting, parent,
					false);
			mHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name_item);
			mHolder.optionView = (TextView) convertView
					.findViewById(R.id.tv_option_item);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SettingAdapter.SettingViewHolder) convertView.getTag();
		}
		// The cast expects getScenes to hold Scene objects; the same positions give the object
		// that getChild returns.
		Scene s = (Scene) rooms.get(groupPosition).getScenes().get(childPosition);
		mHolder.nameView.setText(s.getSceneName());
		// Every row gets the same edit string, whatever the scene.
		mHolder.optionView.setText(R.string.edit);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return rooms.get(groupPosition).getScenes().size();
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
		SceneGroupHolder mHolder;
		if (null == convertView) {
			mHolder = new SceneGroupHolder();
			convertView = inflater.inflate(R.layout.explist_scene_group, parent,
					false);
			mHolder.nameView = (TextView) convertView
					.findViewById(R.id.textView_group_name);
			mHolder.expandIcon = (ImageView) convertView
					.findViewById(R.id.img_expand);

			convertView.setTag(mHolder);
		} else {
			mHolder = (SceneGroupHolder) convertView.getTag();
		}
		mHolder.nameView.setText(rooms.get(groupPosition).getGroupName());
		// Both branches set the icon, so a recycled group row never keeps the previous group's
		// expanded look.
		if (!isExpanded) {
			mHolder.expandIcon
					.setImageResource(R.drawable.ico_closed);
		} else {
			mHolder.expandIcon
					.setImageResource(R.drawable.ico_opened);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
