/*
 * Renders an air-conditioner control panel from an inflated layout and turns taps and wind-speed
 * drags into small key/value command maps for the DelegateListener. The constructor only inflates
 * the layout. bindViews must run next: it looks up every widget and attaches this object as click
 * and seek listener, and onClick and applyStatus rely on those fields. Outgoing commands use the
 * keys on-off, temperature, mode and speed, and applyStatus reads the same keys, plus
 * indoor_temperature, from a status map to redraw the panel.
 */
package com.welbefen.electrical.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.electrical.R;

import java.util.HashMap;
import java.util.Map;

public class AirViewDelegate extends BaseDelegate implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    DelegateListener listener;
    /**
     * Indexed by the mode code, so code 0 shows position 0 and so on; code 4 has no button here,
     * but applyStatus can still display it.
     */
    String[] modeNames = new String[]{"制冷", "抽湿", "通风", "制热", "新风"};
    /**
     * Indexed by speed 1 to 3; position 0 is blank because speeds start at 1.
     */
    String[] winNames = new String[]{"", "低", "中", "高"};
    TextView wind_textview;
    TextView mode_textview;
    TextView temp_textview;
    TextView indoor_textview;
    TextView top_title;
    Button back;
    ImageButton btn_cut;
    ImageButton btn_add;
    TextView btn_on;
    TextView btn_off;
    TextView btn_cold;
    TextView btn_vent;
    TextView btn_dry;
    TextView btn_warm;
    SeekBar seek_win;
    View rootView;

    public AirViewDelegate(Context context, DelegateListener listener) {
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the widget fields stay null until bindViews looks them up.
        rootView = inflater.inflate(R.layout.delegate_air_view, null);
    }

    @Override
    public void bindViews(String title) {
        top_title = rootView.findViewById(R.id.text_title);
        top_title.setText(title);
        temp_textview = rootView.findViewById(R.id.tv_temperature);
        indoor_textview = rootView.findViewById(R.id.text_temp);
        wind_textview = rootView.findViewById(R.id.text_win);
        mode_textview = rootView.findViewById(R.id.text_mode);

        btn_on = rootView.findViewById(R.id.btn_on);
        btn_off = rootView.findViewById(R.id.btn_off);
        btn_add = rootView.findViewById(R.id.btn_add);
        btn_cut = rootView.findViewById(R.id.btn_cut);
        btn_cold = rootView.findViewById(R.id.btn_cold);

        btn_vent = rootView.findViewById(R.id.btn_vent);
        btn_dry = rootView.findViewById(R.id.btn_dry);
        btn_warm = rootView.findViewById(R.id.btn_warm);

        back = rootView.findViewById(R.id.top_back_btn);

        seek_win = rootView.findViewById(R.id.seek_win);
        seek_win.setOnSeekBarChangeListener(this);
        // Range 0 to 4, of which only the even stops 0, 2 and 4 are used, standing for speeds 1, 2
        // and 3.
        seek_win.setMax(4);

        btn_on.setOnClickListener(this);
        btn_off.setOnClickListener(this);
        back.setOnClickListener(this);
        btn_cold.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_cut.setOnClickListener(this);
        btn_vent.setOnClickListener(this);
        btn_dry.setOnClickListener(this);
        btn_warm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch puts exactly one key, and it changes selection or text locally before the
        // command is sent, so the panel does not wait for the device.
        HashMap<String, String> data = new HashMap<>();
        if (id == R.id.btn_on) {// 开
            data.put("on-off", "1");
            btn_on.setSelected(true);
            btn_off.setSelected(false);
        } else if (id == R.id.btn_off) {// 关
            data.put("on-off", "0");
            btn_on.setSelected(false);
            btn_off.setSelected(true);
        } else if (id == R.id.btn_add) {
            // Steps from the number currently displayed, so the shown text is the only temperature
            // state: with 26 shown, a tap displays and sends 27.
            int num = parseIntValue(this.temp_textview.getText().toString());
            temp_textview.setText("" + (num + 1));
            data.put("temperature", "" + (num + 1));
        } else if (id == R.id.btn_cut) {
            int num = parseIntValue(this.temp_textview.getText().toString());
            temp_textview.setText("" + (num - 1));
            data.put("temperature", "" + (num - 1));
        } else if (id == R.id.btn_warm) {
            data.put("mode", "3");//制热
            mode_textview.setText(modeNames[3]);
        } else if (id == R.id.btn_cold) {
            mode_textview.setText(modeNames[0]);
            data.put("mode", "0");//制冷
        } else if (id == R.id.btn_vent) {
            mode_textview.setText(modeNames[2]);
            data.put("mode", "2");//通风
        } else if (id == R.id.btn_dry) {
            mode_textview.setText(modeNames[1]);//抽湿
            data.put("mode", "1");
        } else if (id == R.id.top_back_btn) {
            if (listener != null) {
                listener.onClose();
            }
            // Back goes to onClose and sends no command.
            return;
        }
        // Reached by every branch except back, which returned above.
        if (listener != null)
            listener.onCommand(data);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are snapped, which also stops the setProgress below from acting again
        // through this callback; odd positions go up to the next even one, so 1 becomes 2 and 3
        // becomes 4.
        if (!fromUser) return;
        int p = progress;
        int i = p % 2;
        p += i;
        seekBar.setProgress(p);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        final int id = seekBar.getId();
        if (id == R.id.seek_win) {
            HashMap<String, String> data = new HashMap<>();
            int p = seekBar.getProgress();
            // Snaps again in case the bar was released on an odd value, then maps stops 0, 2 and 4
            // to speeds 1, 2 and 3 through p / 2 + 1.
            p = p + p % 2;
            seekBar.setProgress(p);
            p = p / 2 + 1;
            data.put("speed", p + "");
            if (listener != null)
                listener.onCommand(data);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        int lingNum;
        indoor_textview.setText(getOrEmpty(status, "indoor_temperature") + "\u2103");
        // Shown as received, without parsing.
        temp_textview.setText(status.get("temperature"));
        lingNum = parseIntValue(getOrEmpty(status, "mode"));
        // Guards the modeNames lookup against codes above 4.
        if (lingNum < 5) {
            mode_textview.setText(modeNames[lingNum]);
            if (lingNum == 3) btn_cold.setSelected(true);
            if (lingNum == 0) btn_cold.setSelected(false);
        }

        lingNum = parseIntValue(getOrEmpty(status, "speed"));
        if (lingNum < 4) {
            // Inverse of the drag mapping: speed 2 gives progress 2, and speed 3 gives 4.
            seek_win.setProgress(2 * lingNum - 2);
            wind_textview.setText(winNames[lingNum]);
        }
        lingNum = parseIntValue(getOrEmpty(status, "on-off"));
        // Any value other than 1, including a missing key, shows the panel as off.
        if (lingNum == 1) {
            btn_on.setSelected(true);
            btn_off.setSelected(false);
        } else {
            btn_on.setSelected(false);
            btn_off.setSelected(true);
        }
    }

}
