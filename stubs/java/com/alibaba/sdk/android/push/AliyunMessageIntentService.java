/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): the service
 * that takes the pushes once CloudPushService.setPushIntentService names it. It is started with the
 * intent MessageReceiver.pushIntent builds and hands it to the same callbacks, then stops.
 */
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final AliyunMessageIntentService service = this;
            new MessageReceiver() {
                @Override
                public void onMessage(Context context, CPushMessage message) {
                    service.onMessage(context, message);
                }

                @Override
                public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
                    service.onNotification(context, title, summary, extraMap);
                }

                @Override
                protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
                    service.onNotificationClickedWithNoAction(context, title, summary, extraMap);
                }

                @Override
                protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                                           Map<String, String> extraMap, int openType,
                                                           String openActivity, String openUrl) {
                    service.onNotificationReceivedInApp(context, title, summary, extraMap, openType, openActivity, openUrl);
                }

                @Override
                public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
                    service.onNotificationOpened(context, title, summary, extraMap);
                }

                @Override
                protected void onNotificationRemoved(Context context, String messageId) {
                    service.onNotificationRemoved(context, messageId);
                }
            }.onReceive(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
