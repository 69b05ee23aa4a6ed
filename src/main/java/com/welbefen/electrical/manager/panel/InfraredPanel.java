/*
 * Edits the names of an infrared device's six buttons. The constructor inflates six name fields
 * into the container. loadDevice fetches the stored names for the device code and fills the
 * fields. saveName refuses to proceed while any field is empty, then posts the new device name and
 * all six button names as one JSON payload. On success it hands the updated device back to the
 * activity with result code 2 and finishes it; saveName needs loadDevice to have set the device
 * first.
 */
package com.welbefen.electrical.manager.panel;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Device;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class InfraredPanel implements DevicePanel
{
	private Device device;
	/**
	 * Fixed at six entries by buildChannels; fillInputs and saveName index it from 0 to 5.
	 */
	private EditText[] inputs; //intput views
	private Activity activity;
	
	public InfraredPanel(Activity activity, LinearLayout container)
	{
		this.activity = activity;
		buildChannels(container);
	}
	
	void buildChannels(LinearLayout container)
	{
		inputs = new EditText[6];
		for (int i = 0; i < inputs.length; i++)
		{
			View view = LayoutInflater.from(activity).inflate(R.layout.item_device_channel, container, false);
			inputs[i] = (EditText) view.findViewById(R.id.tv_channel_name);
			// Rows 0 and 1 are the main buttons, numbered 1 and 2 and prefilled with default
			// names. Rows 2 to 5 are secondary buttons numbered 1 to 4, since i minus 1 gives 1
			// when i is 2.
			if(i < 2)
			{
				if(i == 0)
					inputs[i].setText("开启");
				if(i == 1)
					inputs[i].setText("关闭");
				((TextView) view.findViewById(R.id.tv_channel_number)).setText(activity.getString(R.string.main_button) + (i + 1) + ":");
			}
			else
			{
				((TextView) view.findViewById(R.id.tv_channel_number)).setText(activity.getString(R.string.secend_button) + (i - 1) + ":");
			}
			container.addView(view);
		}
	}
	
	@Override
	public void loadDevice(int familyId, Device device)
	{
		this.device = device;
		HttpRequest<String> request = Http.newRequest("device/getInfraredInformation");
		request.setUseGlobalParams(true);
		request.addParam("deviceCode", device.getDeviceCode());
		request.postAsync(new ProgressDialogCallback<String[]>(activity)
		{
			@Override
			public void onSuccess(String[] result, String message)
			{
				fillInputs(result);
			}
		});
	}
	
	private void fillInputs(String[] texts) //填入数据
	{
		if(texts == null) return;
		// Fills the fields in order and ignores names past the sixth. Fields with no matching name
		// keep their text. A null element shows as the text null, because of string concatenation.
		for (int i = 0; i < texts.length; i++)
		{
			if(i > 5) break; //no more. STOP!
			inputs[i].setText("" + texts[i]);
		}
	}

	@Override
	public void saveName(final String name)
	{
		String[] keyNames = new String[6];
		boolean hasEmtpy = false;
		// Every field is checked before returning, so each empty one gets an error mark. Focus
		// ends on the last empty field.
		for (int i = 0; i < keyNames.length; i++)
		{
			if(inputs[i].getText().toString().equals(""))
			{
				hasEmtpy = true;
				inputs[i].setError(activity.getString(R.string.xgsb_mcwk) + "  ");
				inputs[i].requestFocus();
			}
			keyNames[i] = inputs[i].getText().toString();
		}
		if(hasEmtpy) return;
		Map<String, Object> data = new HashMap<String, Object>();
		// The global request parameters go inside the JSON body. The device code, the new name and
		// the six button names in field order are added alongside them.
		data.putAll(Http.getConfig(activity).getParams());
		data.put("deviceCode", device.getDeviceCode());
		data.put("deviceName", name);
		data.put("keyNames", keyNames);
		HttpRequest<String> request = Http.newRequest("device/updateInfraredInformation");
		request.addParam("data", JsonUtils.toJson(data));
		request.postAsync(new ProgressDialogCallback<Object>(activity)
		{
			@Override
			public void onSuccess(Object result, String message)
			{
				device.setDeviceName(name);
				Intent intent = activity.getIntent();
				intent.putExtra("deviceNew", device);
				// Result code 2 with the deviceNew extra reports the renamed device to whatever
				// opened this activity.
				activity.setResult(2, intent);
				activity.finish();
			}
		});
	}

}
