/*
 * Alarm page reached through the "alarm" route. It shows the intent's "message" text, wakes and
 * unlocks the screen, and blinks the text while the page is resumed. Tapping the text routes to
 * "electrical/message" and closes the page.
 */
package com.welbefen.electrical;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

@Route("alarm")
public class AlarmActivity extends BaseActivity {


    private TextView alarmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        Window win = getWindow();
        // These flags let the alarm show over the lock screen, turn the display on and keep it on
        // until the blink limit is reached.
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        alarmText = (TextView) this.findViewById(R.id.tv_alarm);
        alarmText.setText(getIntent().getStringExtra("message"));

        alarmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "baojing" flag and request code 1 are passed to the message route. finish()
                // then removes the alarm from the back stack.
                IRouter router = Router.build("electrical/message").with("baojing", true).requestCode(1);
                getActivity();
                router.go(AlarmActivity.this);

                finish();
            }
        });
    }

    private int blinkCount;

    Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself first, so it keeps toggling every 500 ms until onPause
            // removes it.
            alarmText.postDelayed(blinkRunnable, 500);
            alarmText.setSelected(!alarmText.isSelected());
            blinkCount++;

            // After 200 ticks, about 100 seconds of resumed time, the keep-screen-on flag is
            // dropped but the blinking continues. blinkCount is never reset, so this fires once
            // per activity instance.
            if (blinkCount == 200) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        alarmText.removeCallbacks(blinkRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so one blink chain runs while the page is visible.
        alarmText.postDelayed(blinkRunnable, 500);
    }
}
