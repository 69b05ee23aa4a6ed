/*
 * Dehumidifier control panel. bindViews must run after construction and before any click, drag or
 * applyStatus, since those all use the views it looks up. Taps on the on/off buttons and releases
 * of the two seek bars each build a small key-value map that goes to the listener's onCommand,
 * while the back button calls onClose instead. applyStatus pushes device values into the text
 * views, the fan-speed bar and the on/off selection.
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

public class DryDelegate extends BaseDelegate implements OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    TextView onButton;
    TextView offButton;

    TextView titleView;
    TextView roomTempView;
    TextView roomDryView;
    TextView dryView;
    Button  backButton;
    TextView seekValueView;

    SeekBar winSeekBar;
    SeekBar warmSeekBar;

    DelegateListener listener;
    View rootView;

    public DryDelegate(Context context,DelegateListener listener) {
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(R.layout.delegate_dry_view,null);
    }

    @Override
    public void bindViews(String title) {
        titleView = (TextView) rootView.findViewById(R.id.text_title);
        titleView.setText(title);
        roomTempView = (TextView) rootView.findViewById(R.id.text_room_tmp);
        dryView = (TextView) rootView.findViewById(R.id.text_dry);
        roomDryView = (TextView) rootView.findViewById(R.id.text_room_dry);
        seekValueView = (TextView)rootView.findViewById(R.id.text_seek_v);
        onButton = (TextView) rootView.findViewById(R.id.btn_on);
        offButton = (TextView) rootView.findViewById(R.id.btn_off);

        backButton = (Button)rootView.findViewById(R.id.top_back_btn);

        winSeekBar = (SeekBar) rootView.findViewById(R.id.seek_win);
        warmSeekBar = (SeekBar) rootView.findViewById(R.id.seek_warm);
        winSeekBar.setOnSeekBarChangeListener(this);
        warmSeekBar.setOnSeekBarChangeListener(this);
        // The fan bar runs 0..4 and is snapped to even positions, so only 0, 2 and 4 remain,
        // standing for speeds 1, 2 and 3.
        winSeekBar.setMax(4);
        // The humidity bar runs 0..69 and is shown and sent with an offset of 30, giving 30..99 %.
        warmSeekBar.setMax(69);

        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        HashMap<String ,String> commandData = new HashMap<String, String>();
        if (id == R.id.btn_on) {
            commandData.put("on-off","1");
            onButton.setSelected(true);
            offButton.setSelected(false);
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
        // Ignores changes made by setProgress, such as the snapping below and applyStatus, so only
        // drags react and the snap does not re-enter itself.
        if (!fromUser) {
            return;
        }
        int id = seekBar.getId();
        if (id == R.id.seek_win) {
            // Rounds odd positions up: 1 becomes 2 and 3 becomes 4.
            progress = progress + progress % 2;
            seekBar.setProgress(progress);
        } else if (id == R.id.seek_warm) {
            seekValueView.setText(progress + 30 + "%");
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int id = seekBar.getId();
        int progress = seekBar.getProgress();
        HashMap <String ,String > commandData = new HashMap<String, String>();
        if (id == R.id.seek_win) {
            // Snaps again on release, then converts position to speed with progress/2 + 1: 0 gives
            // 1, 2 gives 2, 4 gives 3.
            progress = progress + progress % 2;
            seekBar.setProgress(progress);
            commandData.put("speed", ""+(progress/2 + 1));
        } else if (id == R.id.seek_warm) {
            seekValueView.setText(progress + 30 + "%");
            // Position 40 sends humidity 70, the same number the label shows.
            commandData.put("humidity", ""+(progress+30));
        }
        if(listener !=null){
            listener.onCommand(commandData);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        roomTempView.setText(getOrEmpty(status, "indoor_temperature"));
        dryView.setText(status.get("humidity"));
        // The leading "0" lets a missing speed parse as 0. Speeds 1..3 map back to positions 0, 2
        // and 4, and a missing speed gives -2, which SeekBar clamps to 0.
        int speed = new Integer("0"+getOrEmpty(status, "speed"));
        winSeekBar.setProgress(speed * 2 - 2);
        roomDryView.setText(getOrEmpty(status, "indoor_humidity"));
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
