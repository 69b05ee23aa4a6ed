/*
 * Receives the same push-SDK callbacks as ALiPushMessageReceiver, but through an intent service.
 * Each callback is sent to PushNotifier in the same way. Messages become a local notification from
 * title and content. Notification arrival, click and open all reach handlePushMessage, and string
 * extras are parsed from JSON. Arrivals wake the screen, and removals are only logged.
 */
package com.welbefen.cloudhome.push;

import android.content.Context;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.cloudhome.app.AppLogger;
import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class AliPushMessageIntentService extends AliyunMessageIntentService {

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        String message = "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent();
        AppLogger.log("阿里推送AliyunMessageIntentService：接收消息");
        // The screen is woken before the notification is posted.
        NotificationHelper.wakeScreen(context);
        PushNotifier.showPushNotification(context,"",cPushMessage.getTitle(),cPushMessage.getContent(),null);

    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        String message = "收到一条推送通知 ： " + title + ", summary:" + summary;
        AppLogger.log("阿里推送AliyunMessageIntentService：接收通知");
        NotificationHelper.wakeScreen(context);
        PushNotifier.handlePushMessage(context,title,summary,extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        String message = "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap ;
        AppLogger.log("阿里推送AliyunMessageIntentService：无动作通知点击回调");
        // The click callbacks pass extras as a JSON string, and the arrival callbacks pass a map.
        PushNotifier.handlePushMessage(context,title,summary,JsonUtils.parseMap(extraMap));
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        String message = "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap ;

        AppLogger.log("阿里推送AliyunMessageIntentService：从通知栏打开通知的扩展处理");
        PushNotifier.handlePushMessage(context,title,summary,JsonUtils.parseMap(extraMap));
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        String message = "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl;
        AppLogger.log("阿里推送AliyunMessageIntentService：应用处于前台时通知到达回调");
        NotificationHelper.wakeScreen(context);
        PushNotifier.handlePushMessage(context,title,summary,extraMap);

    }

    /**
     * Nothing but a log entry is made for a removed notification.
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        String message = "onNotificationRemoved ： " + messageId ;

        AppLogger.log("阿里推送AliyunMessageIntentService：onNotificationRemoved");
    }

}
