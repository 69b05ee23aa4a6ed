/*
 * Edits a heating schedule: a timer switch, start and end times picked in time dialogs, weekday
 * toggles and a temperature bar. applyStatus fills these views from device status, the user edits
 * them in place, and saveSettings reads them back into one command map that goes to the listener
 * when save is pressed. bindViews must run first, since every handler uses the views it looks up.
 * The repetition layout is cast child by child to CircleView, so it must hold only those toggles.
 */
package com.welbefen.electrical.control;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welbefen.electrical.R;
import com.welbefen.electrical.view.CircleView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HeatClockDelegate extends BaseDelegate implements OnClickListener {

    private TextView startTimeView;
    private TextView endTimeView;
    private TextView tempView;
    private LinearLayout repetitionLayout;
    private SeekBar tempSeekBar;
    private ImageView switchImage;
    /**
     * Local switch state, flipped by taps on the switch image and sent as "timer" on save.
     */
    private Boolean timerEnabled = true;
    private Context context;
    private View rootView;
    private DelegateListener listener;

    /**
     * Captured once at construction, so the time dialogs open at that moment's hour and minute
     * rather than at the time shown.
     */
    private Calendar calendar;
    private int timerState;

    public HeatClockDelegate(Context context,DelegateListener listener) {
        rootView = View.inflate(context, R.layout.delegate_heat_clock_set, null);
        this.context = context;
        this.listener = listener;
        calendar = Calendar.getInstance();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.rel_start_time) {
            showTimePicker(startTimeView);
        } else if (id == R.id.rel_end_time) {
            showTimePicker(endTimeView);
        } else if (id == R.id.iv_switch) {
            timerEnabled = !timerEnabled;
            switchImage.setImageResource(timerEnabled?R.drawable.ico_switch_on : R.drawable.ico_switch_off);
        } else if (id == R.id.btn_save) {
            saveSettings();
        }else if(id == R.id.top_back_btn){
            if(listener !=null){
                listener.onClose();
            }
        }

    }

    private void saveSettings() {
        // Reads the first seven children and appends i + 1 for each open one: open toggles at
        // positions 0, 2 and 6 give "137", and none open gives an empty string.
        StringBuilder repetitions = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            CircleView child = (CircleView) repetitionLayout.getChildAt(i);
            if (child.isOpen()) {
                repetitions.append(i + 1);
            }
        }
        HashMap<String , String > maps = new HashMap<String, String>();
        maps.put("timer", timerEnabled?"1":"0");
        maps.put("Boot_time", startTimeView.getText().toString());
        maps.put("Off_time", endTimeView.getText().toString());
        maps.put("Repetition", repetitions.toString());
        // A label set by the bar holds a value from 10 to 30, always two digits, followed by ℃, so
        // keeping the first two characters drops the sign: "25℃" sends "25".
        maps.put("timer_temperature", tempView.getText().toString().substring(0, 2));
        if(listener != null){
            listener.onCommand(maps);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bindViews(String deviceName) {
        startTimeView = (TextView) rootView.findViewById(R.id.text_start_time);
        endTimeView = (TextView) rootView.findViewById(R.id.text_end_time);
        tempView = (TextView) rootView.findViewById(R.id.text_temp);
        repetitionLayout = (LinearLayout) rootView.findViewById(R.id.line_repetition);
        tempSeekBar = (SeekBar) rootView.findViewById(R.id.seek_temp);

        switchImage = (ImageView) rootView.findViewById(R.id.iv_switch);
        switchImage.setOnClickListener(this);

        rootView.findViewById(R.id.rel_start_time).setOnClickListener(this);
        rootView.findViewById(R.id.rel_end_time).setOnClickListener(this);
        rootView.findViewById(R.id.top_back_btn).setOnClickListener(this);
        rootView.findViewById(R.id.btn_save).setOnClickListener(this);
        tempSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales progress by 20/100, rounds half up, then adds 10: progress 37 gives 7.4,
                // rounded to 7, so 17℃; progress 100 gives 30℃.
                float value =  progress*20/100.0f;
                int temp = (int) (value + 0.5f) + 10 ;
                tempView.setText(temp+"℃");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        // A missing timer value parses as 0, so the switch shows off.
        timerState = parseIntValue(getOrEmpty(status, "timer"));
        // The switch toggles and saves timerEnabled, so it starts from the state shown.
        timerEnabled = timerState == 1;
        if (timerState == 1) {
            switchImage.setImageResource(R.drawable.ico_switch_on);
        } else {
            switchImage.setImageResource(R.drawable.ico_switch_off);
        }
        startTimeView.setText(getOrEmpty(status, "Boot_time"));
        endTimeView.setText(getOrEmpty(status, "Off_time"));
        String repetition = getOrEmpty(status, "Repetition");
        // An empty Repetition leaves the toggles as they were; otherwise all are cleared first, so
        // any day not listed shows closed.
        if (!TextUtils.isEmpty(repetition)) {
            for (int i = 0; i < repetitionLayout.getChildCount(); i++) {
                CircleView childAt = (CircleView) repetitionLayout.getChildAt(i);
                childAt.setOpen(false);
            }

            for (int i = 0; i < repetition.length(); i++) {
                // Each character is one day number, one above its child position: "25" opens
                // children 1 and 4.
                int index = Integer.parseInt(repetition.substring(i, i + 1));
                CircleView childAt = (CircleView) repetitionLayout.getChildAt(index - 1);
                childAt.setOpen(true);
            }
        }
        String temp = getOrEmpty(status, "timer_temperature");

        tempView.setText(temp + "℃");
        // Inverse of the bar's mapping: 20℃ gives (20 - 10) * 100 / 20 = 50. A missing temperature
        // parses as 0 and gives -50, which SeekBar clamps to 0.
        int progress = (parseIntValue(temp) - 10 ) *100 / 20  ;
        // When the position changes, setProgress runs the bar listener, which rewrites the label
        // from the position, so 50 shows 20℃ again.
        tempSeekBar.setProgress(progress);


    }

    private void showTimePicker(final TextView target) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // Called only when 选择 confirms the time; 取消 leaves it unchanged.
                        // Zero-pads to HH:mm, so 7 and 5 give "07:05".
                        String hourStr = hourOfDay > 9 ? hourOfDay + "" : "0"
                                + hourOfDay;
                        String minuteStr = minute > 9 ? minute + "" : "0"
                                + minute;
                        target.setText(hourStr + ":" + minuteStr);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        // Tapping outside or pressing back dismisses the dialog without setting a time.
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.setCancelable(true);
        timePickerDialog.setTitle("选择时间");
        timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "选择",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Before API 26 this listener replaces the dialog's own, which sets the time.
                        ((TimePickerDialog) dialog).onClick(dialog, which);
                    }
                });
        // A null listener makes this button only dismiss the dialog.
        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (DialogInterface.OnClickListener) null);
        timePickerDialog.show();
    }

}
