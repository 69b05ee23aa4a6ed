/*
 * Manages the channels of a wired panel, each of which can be linked to a device channel in the
 * family. loadDevice must run first: it stores the family and device, builds one row per channel,
 * and asks the server which channels are already linked. Linked rows get their names filled and
 * their unbind buttons enabled. Tapping a free channel fetches the linkable options and shows a
 * single-choice picker, whose pick bindChannel posts; tapping unbind removes a link. Channel
 * numbers are 1-based on the server and 0-based in the arrays.
 */
package com.welbefen.electrical.manager.panel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.model.ChannelInfo;
import com.welbefen.electrical.model.Device;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WiredPanel
		implements DevicePanel
{
	//wired panel
	private TextView[] unbindViews;
	/**
	 * Parallel to unbindViews, with the same length and index. A channel counts as bound while its
	 * unbind view is enabled.
	 */
	private TextView[] channelViews;
	private Activity activity;
	private Device device;
	private int familyId;
	/**
	 * Bound channels by 0-based index, filled on load and after each bind.
	 */
	private SparseArray<ChannelInfo> boundChannels = new SparseArray<>();
	/**
	 * Options from the last loadChannelOptions reply, in picker order, so a picked position
	 * indexes straight into this list.
	 */
	private ArrayList<ChannelInfo> channelOptions = new ArrayList<>();  //to bind
	private LinearLayout container;

	public WiredPanel(Activity activity, LinearLayout container)
	{
		this.activity = activity;
		this.container = container;
	}

	/**
	 * Sends the 1-based channel number, so index 0 goes out as 1. On success the row returns to
	 * unbound: its unbind view is disabled and its name cleared.
	 */
	private void unbindChannel(final int channelIndex)
	{
		HttpRequest<String> request = Http.newRequest("device/unbundlingPannel");
		request.setUseGlobalParams(true);
		request.addParam("deviceCode", device.getDeviceCode());
		request.addParam("number", channelIndex + 1);
		request.postAsync(new ProgressDialogCallback<Object>(activity)
		{
			@Override
			public void onSuccess(Object result, String message)
			{
				unbindViews[channelIndex].setEnabled(false);
				channelViews[channelIndex].setText("");
				showToast(message);
			}
		});
	}

	private void showChannelPicker(final int channelIndex)
	{
		String[] names = new String[channelOptions.size()];
		for (int i = 0; i < channelOptions.size(); i++)
		{
			names[i] = channelOptions.get(i).getChannelName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("选择要关联的设备");
		// -1 preselects nothing. Tapping an entry starts the bind at once with the option at the
		// same position.
		builder.setSingleChoiceItems(names, -1, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface diallog, int selected)
			{
				//bind channel
				bindChannel(channelIndex, channelOptions.get(selected));
			}
		});
		// A null listener means the negative button just closes the dialog.
		builder.setNegativeButton(activity.getString(R.string.off), null).create();
		builder.show();
	}

	@Override
	public void loadDevice(int familyId, Device device)
	{
		this.familyId = familyId;
		this.device = device;
		//创建通道
		buildChannelViews();
		//请求关联设备列表
		HttpRequest<String> request = Http.newRequest("device/listWiredPanel");
		request.setUseGlobalParams(true);
		request.addParam("deviceCode", device.getDeviceCode());
		request.postAsync(new ProgressDialogCallback<ChannelInfo[]>(activity)
		{
			@Override
			public void onSuccess(ChannelInfo[] result, String message)
			{
				if(result != null) for (ChannelInfo channel : result)
				{
					// The server numbers channels from 1, so number 1 fills row 0. The number must
					// parse as a decimal within the built channel count.
					int index = Integer.parseInt(channel.getNumber()) - 1;
					//激活解绑
					channelViews[index].setText(channel.getChannelName());
					unbindViews[index].setEnabled(true);
					boundChannels.put(index, channel);
				}
			}
		});
	}
	
	/**
	 * Reads the device code, so loadDevice must have set the device first. Each row's views carry
	 * their index in the tag, so the shared click handlers know which channel was tapped.
	 */
	public void buildChannelViews()
	{
		int channelCount = 0 - DeviceCatalog.getGangCount(device.getDeviceCode());
		channelViews = new TextView[channelCount];
		unbindViews = new TextView[channelCount];
		for(int i = 0 ; i <channelCount ; i++)
		{
			View view = LayoutInflater.from(activity).inflate(R.layout.item_device_yxkg, container, false);
			unbindViews[i] = (TextView) view.findViewById(R.id.tv_un_bind);
			unbindViews[i].setTag(i); //channelIndex
			unbindViews[i].setEnabled(false); //cannot unbind
			unbindViews[i].setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					final int channelIndex = (Integer) view.getTag();
					unbindChannel(channelIndex);
				}
			});
			channelViews[i] = (TextView) view.findViewById(R.id.tv_channel);
			channelViews[i].setTag(i); //channelIndex
			channelViews[i].setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					int channelIndex = (Integer) v.getTag();
					// An enabled unbind view means the channel is already bound, so a toast is
					// shown instead of the picker.
					if(unbindViews[channelIndex].isEnabled())
					{
						Toast.makeText(activity, activity.getString(R.string.panel_jbts), Toast.LENGTH_SHORT).show();
						return;
					}
					loadChannelOptions(channelIndex);
				}
			});
			TextView num = (TextView) view.findViewById(R.id.tv_channel_number);
			// Labels count from 1, matching the channel number sent to the server.
			num.setText(activity.getString(R.string.button_one)+ (i+1) + activity.getString(R.string.name_channel));
			container.addView(view);
		}
	}
	
	/**
	 * Fetches the family's channels that can be linked to this panel; the picker opens only when
	 * at least one comes back.
	 */
	private void loadChannelOptions(final int channelIndex)
	{
		HttpRequest<String> request = Http.newRequest("device/listModular");
		request.setUseGlobalParams(true);
		request.addParam("deviceCode", device.getDeviceCode());
		request.addParam("familyId", familyId);
		request.postAsync(new ProgressDialogCallback<ChannelInfo[]>(activity)
		{
			@Override
			public void onSuccess(ChannelInfo[] result, String message)
			{
				// Cleared first so that an empty reply leaves no stale options behind.
				channelOptions.clear();
				if(result == null || result.length <= 0)
				{
					showToast("无可关联设备");
					return;
				}
				Collections.addAll(channelOptions, result);
				showChannelPicker(channelIndex);
			}
		});
	}
	
	private void bindChannel(final int channelIndex, final ChannelInfo channel)
	{
		Map<String, Object> data = new HashMap<String, Object>();
		data.putAll(Http.getConfig(activity).getParams());
		data.put("deviceCode", device.getDeviceCode());
		// Stamps the chosen option with this panel's 1-based channel number before serialising it.
		// This changes the object held in channelOptions.
		channel.setNumber(String.valueOf(channelIndex + 1));
		data.put("deviceName", device.getDeviceName());
		data.put("channelList", Collections.singletonList(channel));
		HttpRequest<String> request = Http.newRequest("device/modifyWiredpanel");
		// The global parameters are already merged into the JSON body, so they are not added again
		// as request parameters.
		request.setUseGlobalParams(false);
		request.addParam("data", JsonUtils.toJson(data));
		request.postAsync(new ProgressDialogCallback<Object>(activity)
		{
			@Override
			public void onSuccess(Object result, String message)
			{
				unbindViews[channelIndex].setEnabled(true);
				channelViews[channelIndex].setText(channel.getChannelName());
				boundChannels.put(channelIndex, channel);
			}
		});
	}
	
	@Override
	public void saveName(final String name)
	{
		Map<String, Object> data = new HashMap<String, Object>();
		data.putAll(Http.getConfig(activity).getParams());
		// The payload carries an empty channel list. Links are changed through bindChannel and
		// unbindChannel instead.
		data.put("channelList", new ArrayList<>());
		data.put("deviceCode", device.getDeviceCode());
		data.put("deviceName", name);
		HttpRequest<String> request = Http.newRequest("device/modifyDevice");
		request.setUseGlobalParams(false);
		request.addParam("data", JsonUtils.toJson(data));
		request.postAsync(new ProgressDialogCallback<Object>(activity)
		{
			@Override
			public void onSuccess(Object result, String message)
			{
				device.setDeviceName(name);
				Intent intent = activity.getIntent();
				intent.putExtra("deviceNew", device);
				// Returns result code 2 with the deviceNew extra, as the other panels do.
				activity.setResult(2, intent);
				activity.finish();
			}
		});
	}

}
