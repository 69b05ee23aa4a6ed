/*
 * Receives push-SDK callbacks through a broadcast receiver and sends each one to PushNotifier.
 * Plain messages are turned into a local notification from their title and content. Notification
 * events pass title, summary and extras to handlePushMessage. When the SDK gives extras as a JSON
 * string, they are parsed into a map first. Arrivals wake the screen, clicks do not, and removals
 * are only logged.
 */
package com.welbefen.cloudhome.push;

import android.content.Context;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.cloudhome.app.AppLogger;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class ALiPushMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        String message = "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent();
        AppLogger.log("阿里推送：接收消息");
        // Only arrival callbacks wake the screen, and click or open callbacks leave it as is.
        NotificationHelper.wakeScreen(context);
        // A message carries no extras here, so null extras and an empty first argument are passed.
        PushNotifier.showPushNotification(context,"",cPushMessage.getTitle(),cPushMessage.getContent(),null);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        String message = "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap;
        AppLogger.log("阿里推送：接收通知");
        NotificationHelper.wakeScreen(context);
        PushNotifier.handlePushMessage(context,title,summary,extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        String message = "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap;
        AppLogger.log("阿里推送：ClickedWithNoAction");
        // The SDK gives these extras as a JSON string, so they are parsed into the map form that
        // handlePushMessage takes.
        PushNotifier.handlePushMessage(context,title,summary,JsonUtils.parseMap(extraMap));
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        String message = "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl;
        AppLogger.log("阿里推送：ReceivedInApp");
        NotificationHelper.wakeScreen(context);
        PushNotifier.handlePushMessage(context,title,summary,extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        String message = "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap;
        AppLogger.log("阿里推送：点击通知");
        AppLogger.log("阿里推送：Open");

        PushNotifier.handlePushMessage(context,title,summary,JsonUtils.parseMap(extraMap));

    }

    /**
     * A removed notification is only logged, with no other handling.
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        AppLogger.log("阿里推送：Removed");
    }
}
