package com.welbefen.cloudhome.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.cloudhome.MainActivity;
import com.welbefen.cloudhome.R;
import com.welbefen.cloudhome.app.AppLogger;
import com.welbefen.cloudhome.image.Constants;
import com.welbefen.cloudhome.service.AJBPlayService;
import com.chenenyu.router.Router;

import java.util.Map;

public class PushNotifier {

    /**
     * 推送处理
     */
    public static void handlePushMessage(Context context, String title, String content, Map<String, String> maps) {
        // No extras (null) or a missing "type" key falls back to an empty type and drops the
        // extras, so pushExtras is not updated.
        String type = maps == null ? null : maps.get("type");
        if (type != null) {
            showPushNotification(context, type, title, content, maps);
        } else {
            showPushNotification(context, "", title, content, null);
        }
    }

    /**
     * 显示
     */
    public static void showPushNotification(Context context, String type, String title, String content, Map<String, String> maps) {
        // A push counts as a call when type is "CT" or the title is exactly "Calling". This
        // decides both channel importance and the launch below.
        boolean callType = type.equals("CT") || title.equals("Calling");
        // These are static fields for later reads; pushExtras keeps its previous value when maps is
        // null.
        Constants.pushType = type;
        Constants.pushContent = title;
        String jsonMap = "";
        if (maps != null) {
            jsonMap = JsonUtils.toJson(maps);
            Constants.pushExtras = jsonMap;
        }
        NotificationHelper.showCallNotification(context,
                "AJBAjjyMusic",
                R.drawable.ic_launcher,
                title,
                content,
                NotificationHelper.buildFullScreenIntent(context, MainActivity.class, type, title, jsonMap),
                NotificationHelper.channelImportance(callType),
                22,
                callType);
        if (callType) {
            // the ring of an incoming call, played once
            context.startService(new Intent(context, AJBPlayService.class));
        }
        AppLogger.log("推送jsonMap:" + jsonMap);
        AppLogger.log("推送type:" + type);
        AppLogger.log("推送title:" + title);
        AppLogger.log("推送isBackground:" + NotificationHelper.isAppInBackground(context));
        AppLogger.log("推送VERSION:" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q));
        // For calls, the main route is opened directly when the app is in the foreground, or on
        // any API below Q regardless of state.
        if ((type.equals("CT") || title.equals("Calling")) && (!NotificationHelper.isAppInBackground(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            Router.build("main").go(context);
        }
    }
}
