/*
 * Ventilation control panel with on/off buttons and a three-step fan-speed bar. Taps and bar
 * releases become one-entry command maps for the listener, and back calls onClose. applyStatus
 * shows indoor temperature, PM2.5 and humidity, positions the speed bar and selects on or off.
 * bindViews must run before any of these, because they all use the views it looks up.
 */
package com.welbefen.electrical.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.electrical.R;

import java.util.HashMap;
import java.util.Map;

public class VentDelegate extends BaseDelegate implements OnClickListener,SeekBar.OnSeekBarChangeListener {

    TextView onButton;
    TextView offButton;

    TextView titleView;
    TextView roomTempView;
    TextView humidityView;
    TextView pm25View;
    Button backButton;

    SeekBar speedSeekBar;

    DelegateListener listener;
    View rootView;

    public VentDelegate(Context context,DelegateListener listener) {
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(R.layout.delegate_vent_view,null);
    }

    @Override
    public void bindViews(String title) {
        titleView = (TextView) rootView.findViewById(R.id.text_title);
        titleView.setText(title);
        roomTempView = (TextView) rootView.findViewById(R.id.text_room_tmp);
        humidityView = (TextView) rootView.findViewById(R.id.text_dry);
        pm25View = (TextView) rootView.findViewById(R.id.text_pm25);
        onButton = (TextView) rootView.findViewById(R.id.btn_on);
        offButton = (TextView) rootView.findViewById(R.id.btn_off);

        backButton = (Button)rootView.findViewById(R.id.top_back_btn);

        speedSeekBar = (SeekBar) rootView.findViewById(R.id.seek_win);
        speedSeekBar.setOnSeekBarChangeListener(this);
        // The bar runs 0..4 and is snapped to even positions 0, 2 and 4, standing for speeds 1, 2
        // and 3.
        speedSeekBar.setMax(4);

        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        HashMap<String ,String> commandData = new HashMap<String, String>();
        if (id == R.id.btn_on) {
            onButton.setSelected(true);
            offButton.setSelected(false);
            commandData.put("on-off","1");
        } else if (id == R.id.btn_off) {
            commandData.put("on-off","0");
            onButton.setSelected(false);
            offButton.setSelected(true);
        } else if (id == R.id.btn_add) {
        } else if (id == R.id.btn_cut) {

        } else if(id == R.id.top_back_btn){
            if(listener !=null){
                listener.onClose();
            }
            return;
        }
        if(listener !=null){
            listener.onCommand(commandData);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Skips programmatic changes such as the snap below and applyStatus's setProgress, which
        // also keeps the snap from re-entering itself.
        if (!fromUser) {
            return;
        }
        // Rounds odd positions up: 1 becomes 2 and 3 becomes 4.
        progress = progress + progress % 2;
        seekBar.setProgress(progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int id = seekBar.getId();
        // Only the fan bar sends a command; speed is progress/2 + 1, so position 4 sends speed 3.
        if (id == R.id.seek_win) {
            HashMap <String ,String > commandData = new HashMap<String, String>();
            int progress = seekBar.getProgress();
            progress = progress + progress % 2;
            seekBar.setProgress(progress);
            commandData.put("speed", ""+(progress/2 + 1));

            if(listener !=null){
                listener.onCommand(commandData);
            }
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        roomTempView.setText(getOrEmpty(status, "indoor_temperature"));
        // The "ug/m" suffix is appended even when PM25 is missing.
        pm25View.setText(getOrEmpty(status, "PM25") + "ug/m");
        // The leading "0" lets a missing speed parse as 0, giving -2, which SeekBar clamps to 0;
        // speed 2 gives position 2.
        int speed = new Integer("0"+getOrEmpty(status, "speed"));
        speedSeekBar.setProgress(speed * 2 - 2);
        humidityView.setText(status.get("indoor_humidity"));
        // Only an on-off value of 1 shows on; a missing value parses as 0 and shows off.
        if (parseIntValue(getOrEmpty(status,"on-off")) == 1) {
            onButton.setSelected(true);
            offButton.setSelected(false);
        } else {
            onButton.setSelected(false);
            offButton.setSelected(true);
        }
    }
}
