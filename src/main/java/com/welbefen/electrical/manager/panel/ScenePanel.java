/*
 * Lets the user choose which of a family's scenes a scene panel device, or a gateway, can trigger.
 * loadDevice or loadGateway stores the target and mode, then loadScenes fetches the grouped scene
 * list. Only after that does markSelectedScenes fetch the target's current scene ids and flag the
 * matching scenes, because marking searches the loaded list. Taps toggle a scene's state within
 * the selection limits. saveName posts every scene whose state is 1, together with the target code
 * and mode.
 */
package com.welbefen.electrical.manager.panel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.SceneControlAdapter;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.model.Scene;
import com.welbefen.electrical.model.SceneGroup;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScenePanel implements DevicePanel
{
	private SceneControlAdapter adapter;
	private Activity activity;
	private List<SceneGroup> scenes = new ArrayList<>();
	/**
	 * Ids of the chosen scenes, keyed by the id as text; its size drives the selection limits in
	 * the click listener.
	 */
	private Map<String, Integer> selectedScenes = new LinkedHashMap<>();
	private Device device;
	/**
	 * 0 (the default) for a device target and 1 for a gateway. It decides which code is sent and
	 * is passed to the server as the type.
	 */
	private int mode;
	private Gateway gateway;
	
	public ScenePanel(Activity activity, LinearLayout container)
	{
		this.activity = activity;
		adapter = new SceneControlAdapter(activity, scenes, new SceneItemClickListener());
		ExpandableListView lv = new ExpandableListView(activity)
		{
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
			{
				// The largest size a MeasureSpec can hold, with AT_MOST, lets the list measure to
				// the full height of all its rows, expanded groups included, instead of a smaller
				// height.
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		};
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lv.setLayoutParams(params);
		container.addView(lv);
		lv.setGroupIndicator(null);
		lv.setAdapter(adapter);
		lv.setDivider(null);
	}

	@Override
	public void loadDevice(int familyId, Device device)
	{
		this.device = device;
		//request scene list
		loadScenes(familyId);
	}
	
	public void loadGateway(int familyId, Gateway gateway)
	{
		this.gateway = gateway;
		mode = 1;
		loadScenes(familyId);
	}

	private void markSelectedScenes()
	{
		HttpRequest<String> request = Http.newRequest("device/viewScenePannel");
		request.setUseGlobalParams(true);
		request.addParam("deviceCode", mode == 1 ? gateway.getGatewayCode() : device.getDeviceCode());
		request.addParam("type", mode);
		request.postAsync(new ProgressDialogCallback<Integer[]>(activity)
		{
			@Override
			public void onSuccess(Integer[] result, String message)
			{
				selectedScenes.clear();
				if(result != null)
				{
					// For each returned id, the labelled break ends both inner loops at the first
					// matching scene. Ids with no match are dropped, so selectedScenes only holds
					// ids present in the list.
					for (Integer key : result)
					{
						scenes:
						for (SceneGroup scene : scenes)
						{
							List<Scene> list = scene.getScenes();
							if(list == null || list.size() == 0) continue;
							for (Scene child : list)
							{
								if(child.getSceneId() == key)
								{
									child.setState(1);
									selectedScenes.put("" + key, key);
									break scenes;
								}
							}
						}
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
	
	private void loadScenes(int familyId)
	{
		HttpRequest<String> request = Http.newRequest("scene/listSecne");
		request.setUseGlobalParams(true);
		request.addParam("familyId", familyId);
		request.postAsync(new ProgressDialogCallback<SceneGroup[]>(activity)
		{
			@Override
			public void onSuccess(SceneGroup[] result, String message)
			{
				// Cleared and refilled in place because the adapter holds this same list object.
				scenes.clear();
				if(result != null)
					java.util.Collections.addAll(scenes, result);
				// Marking has to follow the new list, since it searches scenes for the returned
				// ids.
				markSelectedScenes();
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void saveName(final String name)
	{
		// Selections are read from the scene states rather than from selectedScenes, scanning
		// every group.
		List<Integer> originIds = new ArrayList<>();
		for(SceneGroup group : scenes)
		{
			List<Scene> list = group.getScenes();
			if(list == null || list.size() == 0) continue;
			for (Scene scene : list)
			{
				if(scene.getState() == 1)
					originIds.add(scene.getSceneId());
			}
		}
		Map<String, Object> data = new HashMap<String, Object>();
		data.putAll(Http.getConfig(activity).getParams());
		data.put("deviceCode", mode == 1 ? gateway.getGatewayCode() : device.getDeviceCode());
		if(!TextUtils.isEmpty(name)) //名称不为空时提交
			data.put("deviceName", name);
		data.put("type", mode);
		data.put("listSceneId", originIds);
		HttpRequest<String> request = Http.newRequest("device/updateScenePanel");
		request.addParam("data", JsonUtils.toJson(data));
		request.postAsync(new ProgressDialogCallback<Object>(activity)
		{
			@Override
			public void onSuccess(Object result, String message)
			{
				// Only device mode reports the renamed device back with result code 2. In gateway
				// mode the activity finishes without a result being set here.
				if(mode == 0)
				{
					device.setDeviceName(name);
					Intent intent = activity.getIntent();
					intent.putExtra("deviceNew", device);
					activity.setResult(2, intent);
				}
				activity.finish();
			}
		});
	}
	
	private class SceneItemClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// The adapter stores the row's Scene in the view tag.
			Scene scene = (Scene) v.getTag();
			if(scene.getState() == 0) //选中
			{
			
				// Characters 2 to 5 of the device code give the device type. Gateway mode uses an
				// empty string, so only the general limit applies.
				String deviceType = mode == 1 ? "" : device.getDeviceCode().substring(2, 6);
				// A size above 7 blocks the tap, so these two types allow at most 8 scenes: with 8
				// chosen, 8 > 7 shows the toast.
				if (("0443".equals(deviceType)||"4423".equals(deviceType))
						&& selectedScenes.size() > 7)
				{
					SingleToast.show(activity,
							activity.getString(R.string.bwqjmbzd));
					return;
				}
				// The limit for every target is at most 32 scenes, since a 33rd tap finds size 32
				// > 31.
				if (selectedScenes.size() > 31)
				{
					SingleToast.show(activity, activity.getString(R.string.qjmbzd));
					return;
				}
				scene.setState(1);
				v.setSelected(true);
				selectedScenes.put(""+scene.getSceneId(), scene.getSceneId());
			}else{
				scene.setState(0);
				v.setSelected(false);
				selectedScenes.remove(""+scene.getSceneId());
			}
		}
	}
	
}
