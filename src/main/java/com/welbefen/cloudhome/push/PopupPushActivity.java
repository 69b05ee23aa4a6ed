/*
 * Popup activity that the push SDK opens for notifications delivered through a vendor channel. On
 * creation it queues a wake-up that turns the screen on and asks to dismiss the keyguard. If the
 * intent has a title and a summary, it passes them with the parsed extras to PushNotifier. In
 * onResume it then starts MainActivity in a fresh task and finishes itself. The window flags added
 * for waking are cleared again in onDestroy.
 */
package com.welbefen.cloudhome.push;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.cloudhome.MainActivity;
import com.welbefen.cloudhome.app.AppLogger;
import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.HashMap;
import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {
    /**
     * Bound to the looper of the thread that builds the activity, so what 1001 runs on the main
     * thread after the current lifecycle callback returns.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1001:
                    // Window flags that show this activity over the lock screen and keep the
                    // display on while it exists.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    dismissKeyguard();
                    NotificationHelper.wakeScreen(getApplicationContext());
                    break;

            }
            return false;
        }
    });

    private void launchMainActivity(Context context)
    {
        AppLogger.log("直接启动主activity");
        Intent launchIntent = new Intent(context, MainActivity.class);

        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);
        finish(); //finish it self
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Queued rather than run directly, so the wake-up still happens when the extras check below
       // returns early.
       postMessage(handler, 1001, "");
        Intent i = getIntent();
        String title = i.getStringExtra("title");
        String summary = i.getStringExtra("summary");
        String extMap = i.getStringExtra("extMap");
        AppLogger.log("普通推送通道弹出:"+title);
        // Without both title and summary, nothing is passed on and only the wake-up and the
        // redirect in onResume take place.
        if(title==null||summary==null)
        {
            return;
        }

        Map<String,String> extras = new HashMap<>();
        // Extras stay an empty map when the string is missing or empty, so handlePushMessage never
        // gets null from this path.
        if(extMap!=null &&!extMap.equals(""))
        {
            extras = JsonUtils.parseMap(extMap);
        }
        showSysNotice(title,summary,extras);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so this activity never stays shown. The clear-task flags replace
        // any existing task with a fresh MainActivity.
        launchMainActivity(getApplicationContext());
    }

    /**
     * 在消息栏上点击已读后(点击通知)回调
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // The SDK calls this with extras already parsed into a map. It wakes the screen the same
        // way onCreate does.
        postMessage(handler, 1001, "");

        showSysNotice(title,summary,extMap);
    }

    private void showSysNotice(String title,String summary,Map<String,String> extMap)
    {
        String noticeInfo = "OnMiPushSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extMap;
        PushNotifier.handlePushMessage(getApplicationContext(),title,summary,extMap);
    }

    public void dismissKeyguard() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // requestDismissKeyguard exists only from API 26, so older devices rely on
        // FLAG_DISMISS_KEYGUARD alone, and each outcome here is only logged.
        if (Build.VERSION.SDK_INT >= 26) {
            //只在Android O 以上才有

            km.requestDismissKeyguard(PopupPushActivity.this, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissCancelled() {
                    super.onDismissCancelled();
                    AppLogger.log("解锁取消onDismissCancelled");
                }

                @Override
                public void onDismissError() {
                    super.onDismissError();
                    AppLogger.log("解锁失败onDismissError");
                }

                @Override
                public void onDismissSucceeded() {
                    super.onDismissSucceeded();
                    AppLogger.log("解锁成功onDismissSucceeded");
                }
            });

        }


    }

    /**
     * Wraps what and obj in a new Message and queues it on the given handler.
     */
    private void postMessage(Handler handler, int what, Object object) {
        Message message = new Message();
        message.what = what;
        message.obj = object;
        handler.sendMessage(message);
    }
}
