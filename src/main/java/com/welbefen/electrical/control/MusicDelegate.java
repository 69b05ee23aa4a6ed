/*
 * Music player panel that turns each press into one numeric code sent as "button" to the listener:
 * 0 for off, 1 for on, 2 play, 3 pause, 4 prev_music, 5 next_music, 6 btn_music_add, 7
 * btn_music_reduce, and 8..10 for the play mode. The play toggle and the mode cycling keep local
 * state in playing and mode, so the icons follow each press, and applyStatus resyncs that state
 * from the code the device reports. bindViews must run before any click or status.
 */
package com.welbefen.electrical.control;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.welbefen.electrical.R;

import java.util.HashMap;
import java.util.Map;

public class MusicDelegate extends BaseDelegate implements OnClickListener {
    private TextView onButton;
    private TextView offButton;
    private View rootView;

    private TextView modeText;
    /**
     * Flipped on each play press to choose code 2 or 3; applyStatus sets it from codes 2 and 3.
     */
    private boolean playing = false;
    private Button playButton;

    private Button modeButton;
    /**
     * The current play mode, 8..10, taken from the device's status. Before any status arrives it is
     * 8, so a mode press then sends 9.
     */
    private int mode = 8;
    private DelegateListener listener;

    /**
     * Maps mode codes, as strings, to their display labels; keys other than 8..10 have no entry.
     */
    HashMap<String ,String> modeLabels = new HashMap<String, String>();
    public  MusicDelegate(Context context,DelegateListener listener) {
        rootView = View.inflate(context,R.layout.delgate_music_view,null);
        this.listener = listener;
        modeLabels.put("8","单曲循环");
        modeLabels.put("9","随机循环");
        modeLabels.put("10","顺序循环");
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        HashMap<String ,String> commandData = new HashMap<String, String>();
        // Stays 0 for the off button, which is how off is sent.
        int button = 0 ;

        int i = v.getId();
        if (i == R.id.btn_off) {
            onButton.setSelected(false);
            offButton.setSelected(true);

        } else if (i == R.id.btn_on) {
            button = 1;
            onButton.setSelected(true);
            offButton.setSelected(false);
        } else if (i == R.id.play_music) {
            playing = !playing;
            if (playing) {
                button = 2;
                playButton.setBackgroundResource(R.drawable.music_pause_selector);
            } else {
                button = 3;
                playButton.setBackgroundResource(R.drawable.music_play_selector);
            }
        } else if (i == R.id.prev_music) {
            button = 4;
        } else if (i == R.id.next_music) {
            button = 5;
        } else if (i == R.id.btn_music_add) {
            button = 6;
        } else if (i == R.id.btn_music_reduce) {
            button = 7;
        } else if (i == R.id.btn_music_open_mode) {
            // Cycles 8 → 9 → 10 → 8, and the new mode itself is the code sent, so a press from 10
            // sends 8.
            mode = mode + 1;
            if(mode > 10){
                mode = 8;
            }
            button = mode;

            if(mode == 8){
                modeButton.setBackgroundResource(R.drawable.music_singlr_play);
            }else if(mode == 9){
                modeButton.setBackgroundResource(R.drawable.music_random_play);
            }else if(mode == 10){
                modeButton.setBackgroundResource(R.drawable.music_order_play);
            }
            modeText.setText(modeLabels.get(""+mode));
        } else if(i == R.id.top_back_btn){
            if(listener !=null){
                listener.onClose();
            }
            return;
        }
        // The code is put into the map and sent only when a listener is set.
        if (listener != null) {
            commandData.put("button", ""+button);
            listener.onCommand(commandData);
        }


    }

    @Override
    public void bindViews(String deviceName) {
        playButton = (Button) rootView.findViewById(R.id.play_music);
        modeButton = (Button)rootView.findViewById(R.id.btn_music_open_mode);
        modeText = (TextView)rootView.findViewById(R.id.text_play_mode);
        onButton = (TextView) rootView.findViewById(R.id.btn_on);
        offButton = (TextView) rootView.findViewById(R.id.btn_off);

        rootView.findViewById(R.id.top_back_btn).setOnClickListener(this);
        rootView.findViewById(R.id.prev_music).setOnClickListener(this);
        rootView.findViewById(R.id.next_music).setOnClickListener(this);
        rootView.findViewById(R.id.btn_music_reduce).setOnClickListener(this);
        rootView.findViewById(R.id.btn_music_add).setOnClickListener(this);

        playButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
    }

    @Override
    public void applyStatus(Map<String, String> status) {
        int buttonFlag = parseIntValue(getOrEmpty(status,"button"));
        // Each status code updates one group of views: on/off, play state or mode icon; codes 4..7
        // and unlisted values change nothing here.
        switch (buttonFlag){
            case 0://off
                offButton.setSelected(true);
                onButton.setSelected(false);
                break;
            case 1:
                onButton.setSelected(true);
                offButton.setSelected(false);
                break;
            case 2:
                playing = true;
                playButton.setBackgroundResource(R.drawable.music_pause_selector);
                break;
            case 3:
                playing = false;
                playButton.setBackgroundResource(R.drawable.music_play_selector);
                break;
            case 8:
                modeButton.setBackgroundResource(R.drawable.music_singlr_play);
                break;
            case 9:
                modeButton.setBackgroundResource(R.drawable.music_random_play);
                break;
            case 10:
                modeButton.setBackgroundResource(R.drawable.music_order_play);
                break;
        }


        // 显示播放模式
        if(buttonFlag > 7 && buttonFlag < 11){
            mode = buttonFlag;
            modeText.setText(modeLabels.get(""+buttonFlag));
        }

    }
}
