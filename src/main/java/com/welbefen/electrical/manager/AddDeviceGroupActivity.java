/*
 * Lets the user either create a device group for a family or edit an existing one, depending on
 * whether a group came in the launching intent. onCreate reads the extras and sets the creating
 * flag. It then builds the header and list through initViews and fills the shared devices list
 * through loadDevices; the adapter wraps that same list, so each load refills it in place before
 * notifying. In create mode the user ticks ungrouped devices and onSubmit posts a new group. In
 * edit mode onSubmit renames the group, the header's right button deletes it, and two text buttons
 * open AddDeviceToGroupActivity, whose return triggers a reload; results go back with code 1 for a
 * new group, 2 for a rename and 3 for a delete.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.ButtonStyle;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.DeviceSwitchViewHolder;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.GroupBase;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.util.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDeviceGroupActivity extends BaseActivity
{
	private Family family;
	private DeviceGroup group;
	/**
	 * True when no group extra was given; set once in onCreate and read by every later branch that
	 * differs between create and edit mode.
	 */
	private boolean creating;
	private EditText groupNameEdit;
	private ListView deviceListView;
	/**
	 * Backing list handed to the adapter in setupAdapter; loads change its contents rather than
	 * replace it, so the adapter keeps displaying the same list.
	 */
	private ArrayList<Device> devices;
	DeviceSwitchAdapter adapter;
	/**
	 * Kept between calls so showToast can change the text of one toast instead of making a new one
	 * each time.
	 */
	public Toast toast = null;
	private HeaderLayout headerLayout;

	/**
	 * Fetches the device list for the current mode into devices; it relies on setupAdapter having
	 * created devices and adapter, which initViews does before onCreate calls this.
	 */
	private void loadDevices()
	{
		if(creating)
		{
			// Create mode lists the family's devices that are not yet in any group.
			HttpRequest<String> request = Http.newRequest("device/listNotGrouped");
			request.setUseGlobalParams(true);
			request.addParam("familyId", family.getFamilyId());
			request.postAsync(new ProgressDialogCallback<Device[]>(this)
			{
				@Override
				public void onSuccess(Device[] result,String desc)
				{
					// Clearing first means a repeated load replaces the entries rather than
					// appending to them.
					devices.clear();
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
			// Edit mode reads the group's current members; this branch also runs after
			// AddDeviceToGroupActivity returns, so it picks up devices added or removed there.
			HttpRequest<String> request = Http.newRequest("device/group/getGroupDevice");
			request.setUseGlobalParams(true);
			request.addParam("groupId", group.getGroupId());
			request.postAsync(new ProgressDialogCallback<Device[]>(this)
			{
				@Override
				public void onSuccess(Device[] result,String desc)
				{
					devices.clear();
					if(result != null)
					{
						Collections.addAll(devices, result);
						// The group holds the loaded list, so the group extra sent to
						// AddDeviceToGroupActivity carries its current members for that screen's
						// remove mode.
						group.setDevices(devices);
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
	}

	/**
	 * Builds the header, the adapter and the mode-specific controls; only create mode registers an
	 * item click listener, so rows toggle on tap only there.
	 */
	private void initViews()
	{
		groupNameEdit = (EditText) findViewById(R.id.et_group_name);
		deviceListView = (ListView) findViewById(R.id.lv_device);
		TextView tv_list_name = (TextView) findViewById(R.id.tv_list_name);
		if(creating)
		{
			initTitleHeader(getResources().getString(R.string.tjqyfz));
			setupAdapter(ButtonStyle.ONLY_CHECKBOX);
			deviceListView.setOnItemClickListener(new OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
				{
					// The row's view holder carries the checkbox and the adapter's list, so a tap
					// flips the box and stores the new state on the device at that position, which
					// onSubmit later reads through isSelect.
					DeviceSwitchViewHolder switchViewHolder = (DeviceSwitchViewHolder) view.getTag();
					switchViewHolder.checkBox.toggle();
					switchViewHolder.devices.get(position).setSelect(switchViewHolder.checkBox.isChecked());
				}
			});
		}
		else
		{
			initDoubleButtonHeader(getResources().getString(R.string.xgqyfz));
			setupAdapter(ButtonStyle.DEFAULT_CHANNEL);
			deviceListView.setAdapter(adapter);
			// 两个按钮
			TextView add_device_text = (TextView) findViewById(R.id.tv_add_device);
			add_device_text.setVisibility(View.VISIBLE);
			TextView del_device_text = (TextView) findViewById(R.id.tv_del_device);
			del_device_text.setVisibility(View.VISIBLE);
			// Edit mode relabels the list and fills the name box with the current group name.
			tv_list_name.setText(getResources().getString(R.string.cfzxdsb));
			groupNameEdit.setText(group.getGroupName());

			// 添加设备按钮的监听事件
			add_device_text.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Both buttons open the same screen with the family, the group and an isAdd
					// flag; request code 1 makes onActivityResult reload the members when it
					// returns.
					Intent intent = new Intent(AddDeviceGroupActivity.this, AddDeviceToGroupActivity.class);
					intent.putExtra("house", family);
					intent.putExtra("group", group);
					intent.putExtra("isAdd", true);
					startActivityForResult(intent, 1);
				}
			});
			// 删除设备按钮的监听事件
			del_device_text.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					Intent intent = new Intent(AddDeviceGroupActivity.this, AddDeviceToGroupActivity.class);
					intent.putExtra("house", family);
					intent.putExtra("group", group);
					// An isAdd of false puts the other screen into remove mode, where it lists
					// this group's current members.
					intent.putExtra("isAdd", false);
					startActivityForResult(intent, 1);
				}
			});
		}
	}

	/**
	 * Reloads on request code 1 whatever the result code, so even a back press from the add or
	 * remove screen refetches the members.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1) loadDevices();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去标题
		setContentView(R.layout.activity_add_device_group);
		family = (Family) getIntent().getSerializableExtra("house");
		group = (DeviceGroup) getIntent().getSerializableExtra("group");
		// Without a family nothing can be loaded or submitted, so the screen logs and closes
		// before any view setup.
		if(family == null)
		{
			Logger2.log("AddDeviceGroupActivity", "family null");
			this.finish();
			return;
		}
		// A missing group extra means create mode; a present group means edit mode.
		creating = group == null;
		initViews();
		loadDevices();
	}

	/**
	 * Validates the name, then either creates a group from the ticked devices or renames the
	 * existing group.
	 */
	public void onSubmit(View view)
	{
		// Only the exact empty string is rejected; a name made of spaces passes.
		if(groupNameEdit.getText().toString().equals(""))
		{
			showToast(getResources().getString(R.string.qsrfzmc));
		}
		else
		{
			if(creating)
			{
				List<Integer> ids = new ArrayList<Integer>();
				// Create mode refuses to submit when no devices are listed or none is ticked, each
				// case with its own toast; with three listed devices and only the second ticked,
				// ids holds just that device's channel id.
				if(devices.size() != 0)
				{
					for(int i = 0; i < devices.size(); i++)
					{
						if(devices.get(i).isSelect())
						{
							ids.add(devices.get(i).getChannelId());
						}
					}
					if(ids.size() == 0)
					{
						showToast(getResources().getString(R.string.myxzsb));
						return;
					}
				}
				else
				{
					showToast(getResources().getString(R.string.mywfzdsb));
					return;
				}
				// The create call sends one JSON string under data, so the global params are
				// copied into the map by hand and turned off on the request itself.
				Map<String, Object> map = new HashMap<String, Object>();
				map.putAll(Http.getConfig(this).getParams());
				map.put("familyId", family.getFamilyId());
				map.put("groupName", groupNameEdit.getText().toString());
				map.put("channelIds", ids);
				HttpRequest<String> request = Http.newRequest("device/group/addGroup");
				request.setUseGlobalParams(false);
				request.addParam("data", JsonUtils.toJson(map));
				request.postAsync(new ProgressDialogCallback<Integer>(this)
				{
					@Override
					public void onSuccess(Integer result,String desc)
					{
						// The Integer result becomes the new group's id, and a fresh DeviceGroup
						// with that id and the typed name goes back with result code 1.
						showMessage(desc);
						Intent intent = new Intent();
						GroupBase deviceGroup = new DeviceGroup();
						deviceGroup.setGroupId(result);
						deviceGroup.setGroupName(groupNameEdit.getText().toString());
						intent.putExtra("group", deviceGroup);
						setResult(1, intent);
						finish();
					}
				});
			}
			else
			{
				// Rename uses plain form parameters and lets the request add the global params.
				HttpRequest<String> request = Http.newRequest("device/group/updateGroupName");
				request.setUseGlobalParams(true);
				request.addParam("familyId", family.getFamilyId());
				request.addParam("groupName", groupNameEdit.getText().toString());
				request.addParam("groupId", group.getGroupId());
				request.postAsync(new ProgressDialogCallback<Object>(this)
				{
					@Override
					public void onSuccess(Object result,String desc)
					{
						showMessage(desc);
						Intent intent = new Intent();
						// The local group takes the new name only after the server call succeeds,
						// then goes back with result code 2.
						group.setGroupName(groupNameEdit.getText().toString());
						intent.putExtra("group", group);
						setResult(2, intent);
						finish();
					}
				});
			}
		}
	}

	// 设置适配器
	private void setupAdapter(ButtonStyle buttonStyle)
	{
		// Creates the shared list and the adapter over it; loadDevices relies on both existing and
		// on this being the list the adapter shows.
		devices = new ArrayList<Device>();
		adapter = new DeviceSwitchAdapter(getApplicationContext(), devices, buttonStyle);
		deviceListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// 初始化顶部标题
	public void initDoubleButtonHeader(String sub_title)
	{
		// Edit-mode header: back on the left and group deletion on the right.
		headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
		headerLayout.setDefaultTitle(sub_title);
		headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, null, new GroupBackListener());
		headerLayout.setRightButton(R.drawable.ico_delect, null, new DeleteGroupListener());
	}

	// 初始化顶部标题
	public void initTitleHeader(String sub_title)
	{
		// Create-mode header has only the back button, so a group that has not been saved offers
		// no delete.
		headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
		headerLayout.setDefaultTitle(sub_title);
		headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, null, new GroupBackListener());
	}

	/**
	 * Asks for confirmation before posting the delete; the negative button has no listener, so it
	 * only dismisses the dialog.
	 */
	private class DeleteGroupListener implements HeaderLayout.OnRightButtonClickListener
	{
		@Override
		public void onClick(View v)
		{
			Builder dialog = new AlertDialog.Builder(AddDeviceGroupActivity.this);
			dialog.setTitle(getResources().getString(R.string.qr));
			dialog.setMessage(getResources().getString(R.string.qrsczgfz));
			dialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialogInterface, int i)
				{
					HttpRequest<String> request = Http.newRequest("device/group/deleteGroup");
					request.setUseGlobalParams(true);
					request.addParam("groupId", group.getGroupId());
					AddDeviceGroupActivity.this.showProgressDialog();
					request.postAsync(new ProgressDialogCallback<Object>(AddDeviceGroupActivity.this)
					{
						@Override
						public void onSuccess(Object result,String desc)
						{
							// Result code 3 reports the deletion and returns the launching intent,
							// which still holds the original group extra.
							setResult(3, getIntent());
							finish();
						}
					});
				}
			});
			dialog.setNegativeButton(getResources().getString(R.string.res_can), null);
			dialog.show();
		}
	}

	/**
	 * Closes the screen without calling setResult here.
	 */
	public class GroupBackListener implements HeaderLayout.OnLeftButtonClickListener
	{
		@Override
		public void onClick2()
		{
			finish();
		}
	}

	// 显示自定义Toast提示(来自String)
	void showToast(String text)
	{
		// The toast is built once, centred with a 100-pixel vertical offset; later calls only
		// change its text before showing it again.
		if(toast == null)
		{
			toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 100);
		}
		else
		{
			toast.setText(text);
		}
		toast.show();
	}
}
