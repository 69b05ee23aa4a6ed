/*
 * Lets the user pick devices to add to an existing group or to remove from it, depending on the
 * isAdd extra. onCreate requires a group, wires the row tap listener and calls loadDevices, which
 * builds the adapter over the devices list and fills it. Add mode fetches the family's ungrouped
 * devices; remove mode copies the members carried in the group extra. Tapping rows toggles each
 * device's select flag, and the header's right button collects the ticked channel ids, posts them
 * to the add or remove endpoint and returns result code 2.
 */
package com.welbefen.electrical.manager;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.ButtonStyle;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.DeviceSwitchViewHolder;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDeviceToGroupActivity extends BaseActivity
{
	private Family family;
	private DeviceGroup group;
	/**
	 * Set from getBooleanExtra with a default of false, so a missing extra means remove mode.
	 */
	private Boolean addMode;
	private ListView listView;
	private TextView listNameView;
	private HeaderLayout headerLayout;
	/**
	 * Filled once by loadDevices and read by SubmitDevicesListener; the adapter shows this same
	 * list.
	 */
	ArrayList<Device> devices = new ArrayList<Device>();
	DeviceSwitchAdapter adapter;

	/**
	 * Must run after initViews, since it sets the adapter on listView.
	 */
	private void loadDevices()
	{
		adapter = new DeviceSwitchAdapter(this, devices, ButtonStyle.ONLY_CHECKBOX);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		if(addMode)
		{
			// Add mode also needs the family to list ungrouped devices, so without it the screen
			// closes.
			if(family == null)
			{
				finish();
				return;
			}
			initDoubleButtonHeader(getResources().getString(R.string.dev_xzsb));
			HttpRequest<String> request = Http.newRequest("device/listNotGrouped");
			request.setUseGlobalParams(true);
			request.addParam("familyId", family.getFamilyId());
			request.postAsync(new ProgressDialogCallback<Device[]>(this)
			{
				@Override
				public void onSuccess(Device[] result,String desc)
				{
					// A null result leaves the list empty, so there is nothing to tick.
					if(result != null)
					{
						Collections.addAll(devices, result);
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
		else
		{
			initDoubleButtonHeader(getResources().getString(R.string.m_scsb));
			listNameView.setText(getResources().getString(R.string.cfzxdsb));
			// Remove mode makes no request and shows the members already carried in the group
			// extra.
			devices.addAll(group.getDevices());
			adapter.notifyDataSetChanged();
		}
	}

	private void initViews()
	{
		listView = (ListView) findViewById(R.id.lv_device2);
		listNameView = (TextView) findViewById(R.id.tv_list_name);
		listView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
			{
				// The holder's checkbox is flipped, and the device at that position stores the new
				// state for the submit step.
				DeviceSwitchViewHolder switchViewHolder = (DeviceSwitchViewHolder) view.getTag();
				switchViewHolder.checkBox.toggle();
				switchViewHolder.devices.get(position).setSelect(switchViewHolder.checkBox.isChecked());
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去标题
		setContentView(R.layout.activity_add_device_to_group);
		group = (DeviceGroup) getIntent().getSerializableExtra("group");
		family = (Family) getIntent().getSerializableExtra("house");
		addMode = getIntent().getBooleanExtra("isAdd", false);
		// Both modes need the group id, so without a group the screen closes before any view
		// setup.
		if(group == null)
		{
			this.finish();
			return;
		}
		initViews();
		loadDevices();
	}

	// 初始化顶部标题
	private void initDoubleButtonHeader(String sub_title)
	{
		// Both modes share this header; the right button shows the ok text rather than an icon
		// (drawable 0) and submits the selection.
		headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
		headerLayout.setDefaultTitle(sub_title);
		// right button with text
		headerLayout.setRightButton(0, getResources().getString(R.string.ok), new SubmitDevicesListener());
		headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "", new DeviceBackListener());
	}

	private class SubmitDevicesListener implements HeaderLayout.OnRightButtonClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Collects the channel ids of ticked devices; with two of five devices ticked, ids
			// holds two entries.
			List<Integer> ids = new ArrayList<Integer>();
			for(int i = 0; i < devices.size(); i++)
			{
				if(devices.get(i).isSelect())
				{
					ids.add(devices.get(i).getChannelId());
				}
			}
			// As with group creation, the body is one JSON string under data, so global params are
			// merged into the map and turned off on the request.
			Map<String, Object> map = new HashMap<String, Object>();
			map.putAll(Http.getConfig(getApplicationContext()).getParams());
			map.put("groupId", group.getGroupId());
			map.put("channelIds", ids);
			if(addMode)
			{
				// In add mode an empty selection closes the screen without a request or a result.
				if(ids.size() == 0)
				{
					finish();
					return;
				}
				HttpRequest<String> request = Http.newRequest("device/group/groupAddDevice");
				request.setUseGlobalParams(false);
				request.addParam("data", JsonUtils.toJson(map));
				AddDeviceToGroupActivity.this.showProgressDialog();
				request.postAsync(new ProgressDialogCallback<Object>(AddDeviceToGroupActivity.this)
				{
					@Override
					public void onSuccess(Object result,String desc)
					{
						// Result code 2 carries no intent; the caller refetches the members
						// itself.
						setResult(2);
						finish();
					}
				});
			}
			else
			{
				HttpRequest<String> request = Http.newRequest("device/group/deleteGroupDevice");
				request.setUseGlobalParams(false);
				request.addParam("data", JsonUtils.toJson(map));
				AddDeviceToGroupActivity.this.showProgressDialog();
				request.postAsync(new ProgressDialogCallback<Object>(AddDeviceToGroupActivity.this)
				{
					@Override
					public void onSuccess(Object result,String desc)
					{
						setResult(2);
						finish();
					}
				});
			}
		}
	}

	/**
	 * Closes the screen without calling setResult here.
	 */
	public class DeviceBackListener implements HeaderLayout.OnLeftButtonClickListener
	{
		@Override
		public void onClick2()
		{
			finish();
		}
	}
}
