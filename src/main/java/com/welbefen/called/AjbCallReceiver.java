/*
 * Handles the calling broadcast. It copies the host, the TCP and UDP ports and the ssrc into an
 * intent for CalledActivity and stores the call-in flag. Then it either starts that activity or
 * posts a notification that opens it. Intents with any other action are ignored.
 */
package com.welbefen.called;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.call.doorbell.PreferenceStore;
import com.norvivik.common.util.ToastUtils;

public class AjbCallReceiver extends BroadcastReceiver {
    //广播action
    private String callingAction="com.welbefen.call.action.CALLING.Receiver";

    private void showCallNotification(Context context, Intent intent){
        // The fixed NotificationHelper.notificationId with FLAG_UPDATE_CURRENT means a later call
        // updates the extras of the existing pending intent instead of making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotificationHelper.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelIdInput = "AJBAjjy";

        int channelImportanceInput = NotificationHelper.channelImportance(true);
        CharSequence tickerInput = "呼叫...";
        CharSequence titleInput = "新的呼叫进入...";
        NotificationHelper.showCallNotification(context, channelIdInput,
                R.drawable.ic_launcher,
                tickerInput,
                titleInput,
                pendingIntent,channelImportanceInput,11,true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //抓取发送过来的数据
        String action=intent.getAction();
        if(action.equals(callingAction)){
            String host = intent.getStringExtra("HOST_IP");
            // Missing extras default to TCP port 6081, UDP port 9091 and ssrc 0.
            int port = intent.getIntExtra("PORT", 6081);
            int udpPort = intent.getIntExtra("UDP_PORT", 9091);
            int ssrc = intent.getIntExtra("ssrc", 0);
            ToastUtils.log("端口："+port+"---"+udpPort+"---"+ssrc);
            //开启Activity代码写在这里
            Intent it = new Intent();
            it.setAction("com.welbefen.call.action.CALLING");
            // The explicit component names CalledActivity inside this app's package. NEW_TASK is
            // needed because a receiver's context has no activity task to start into.
            it.setComponent(new ComponentName(context.getPackageName(), "com.welbefen.called.CalledActivity"));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.addCategory(context.getPackageName());
            it.addCategory(Intent.CATEGORY_DEFAULT);
            PreferenceStore preferenceStore = new PreferenceStore(context);
            preferenceStore.putBoolean("isCallIn",true);
            it.putExtra("HOST_IP", host);
            it.putExtra("PORT",port);
            it.putExtra("UDP_PORT",udpPort);
            it.putExtra("ssrc",ssrc);
            // From Android 10 on, the call goes to a notification when the app is in the
            // background. Otherwise the activity starts directly.
            // Earlier versions always start it directly.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                boolean isAllowed = NotificationHelper.isAppInBackground(context);
                // isAllowed holds the background check, so true means the app is in the background
                // and the notification path is taken.
                if(isAllowed){
                    ToastUtils.log("启动activity");
                    showCallNotification(context,it);
                }else{
                    context.startActivity(it);
                }
            }else {
                context.startActivity(it);
            }

        }
    }

}
