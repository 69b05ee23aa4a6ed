/*
 * Floor-heating control panel that keeps a target temperature the user can step up or down by one
 * degree while the on button is selected. Clicks build a key-value command for the listener; the
 * clock button opens ExtendDeviceActivity for this device instead, and back calls onClose.
 * applyStatus copies indoor and target temperatures and the on/off state into the views. The step
 * buttons read the displayed target label rather than keeping their own copy, so the label is the
 * single source of the current target.
 */
package com.welbefen.electrical.control;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Device;
import com.norvivik.common.util.SingleToast;

import java.util.HashMap;
import java.util.Map;

public class FloorHeatDelegate extends BaseDelegate implements OnClickListener {
	/**
	 * Used for the toasts and to start the clock-settings activity.
	 */
	private Context context;
    private TextView indoorTempView;
    private TextView targetTempView;
    private TextView onButton;
    private TextView offButton;
    private View rootView;
    private DelegateListener listener;
    /**
     * Passed whole to the clock screen as the "device" extra.
     */
    private Device device;

    public FloorHeatDelegate(Context context,DelegateListener listener,Device device) {
        rootView = View.inflate(context,R.layout.delegate_floor_heat,null);
        this.listener = listener;
        this.context = context;
        this.device = device;
    }

    private void openClockSettings() {
        Intent intent = new Intent(context, ExtendDeviceActivity.class);
        intent.putExtra("device",device);
        intent.putExtra("heateClock",1024);
        context.startActivity(intent);
    }

    @Override
    public View getView() { return rootView; }

    @Override
    public void onClick(View v) {
        HashMap<String, String> commandData = new HashMap<String, String>();

        int id = v.getId();
        if (id == R.id.btn_on) {
            commandData.put("on-off", "1");
            onButton.setSelected(true);
            offButton.setSelected(false);
        } else if (id == R.id.btn_off) {
            commandData.put("on-off", "0");
            onButton.setSelected(false);
            offButton.setSelected(true);
        } else if (id == R.id.reduce_temp) {
        	// Stepping is refused while the on button is not selected; that selection reflects the
        	// last click or status, not a device reply.
        	boolean onSelected = onButton.isSelected();
        	if(!onSelected){
        		SingleToast.show(context, "请先点击下方开启按钮开启设备");
        		return;
        	}
        	// An empty target label parses as 0, so reducing is then refused by the bound below.
        	int temperature = parseIntValue(targetTempView.getText().toString());
        	// At or below the bound only the toast shows, and nothing is sent.
        	if(temperature<=10){ //最小 10℃. 
        		SingleToast.show(context, "地暖设备温度不能低于10℃");
        		return;
        	} else {
                // The pre-decrement puts the same value into the label and the command: 21 becomes
                // 20 and sends temperature 20.
                targetTempView.setText("" + (--temperature));
                commandData.put("temperature", ""+temperature);
            }
        } else if (id == R.id.add_temp) {
        	boolean onSelected = onButton.isSelected();
        	if(!onSelected){
        		SingleToast.show(context, "请先点击下方开启按钮开启设备");
        		return;
        	}
        	int temperature = parseIntValue(targetTempView.getText().toString());
        	// At exactly 30 the toast shows and nothing is sent; 29 steps to 30.
        	if(temperature==30){ //最大 30℃. 
        		SingleToast.show(context, "地暖设备温度不能高于30℃");
        		return;
        	} else {
                targetTempView.setText("" + (++temperature));
                commandData.put("temperature", ""+temperature);
            }
        } else if (id == R.id.btn_clock) {
            // 时钟设置
            openClockSettings();
            // Returns so that opening the clock screen sends no command.
            return;
        }else if(id == R.id.top_back_btn){
            if(listener !=null){
                listener.onClose();
            }
            return;
        }
        // Reached by on/off presses and successful steps, each with a one-entry map.
        if(listener !=null){
            listener.onCommand(commandData);
        }
    }

    @Override
    public void bindViews(String deviceName) {
        indoorTempView = (TextView) rootView.findViewById(R.id.text_indoor_temp);
        targetTempView = (TextView) rootView.findViewById(R.id.text_target_temp);
        onButton = (TextView) rootView.findViewById(R.id.btn_on);
        offButton = (TextView) rootView.findViewById(R.id.btn_off);
        rootView.findViewById(R.id.reduce_temp).setOnClickListener(this);
        rootView.findViewById(R.id.add_temp).setOnClickListener(this);
        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
        rootView.findViewById(R.id.btn_clock).setOnClickListener(this);
        rootView.findViewById(R.id.top_back_btn).setOnClickListener(this);
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        indoorTempView.setText(getOrEmpty(status, "indoor_temperature"));
        targetTempView.setText(getOrEmpty(status, "temperature"));
        // An on-off that parses as 0 shows off, and a missing or empty value also parses as 0; any
        // other number shows on.
        if (parseIntValue(getOrEmpty(status,"on-off")) == 0) {
            onButton.setSelected(false);
            offButton.setSelected(true);
        } else {
            onButton.setSelected(true);
            offButton.setSelected(false);
        }
    }
}
