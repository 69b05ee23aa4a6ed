/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): the app's
 * receiver of pushes. A push reaches the app as the intent pushIntent builds (action ACTION, extra
 * "kind" naming the callback, title, summary, extras as JSON); onReceive hands it to the callback.
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String MESSAGE = "message";
    public static final String NOTIFICATION = "notification";
    public static final String IN_APP = "inApp";
    public static final String OPENED = "opened";
    public static final String CLICKED_NO_ACTION = "clickedNoAction";
    public static final String REMOVED = "removed";

    /** The intent of one push; extras may be null. */
    public static Intent pushIntent(String kind, String messageId, String title, String summary,
                                    Map<String, String> extras) {
        return new Intent(ACTION)
                .putExtra("kind", kind)
                .putExtra("messageId", messageId)
                .putExtra("title", title)
                .putExtra("summary", summary)
                .putExtra("extraMap", extras == null ? null : new JSONObject(extras).toString());
    }

    static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            // not JSON: no extras
        }
        return map;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extras = intent.getStringExtra("extraMap");
        String kind = String.valueOf(intent.getStringExtra("kind"));
        switch (kind) {
            case MESSAGE:
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, summary));
                break;
            case NOTIFICATION:
                onNotification(context, title, summary, parse(extras));
                break;
            case IN_APP:
                // This stub always passes open type 0 and a null activity and URL, whereas the
                // Aliyun SDK passes the open settings carried by the push.
                onNotificationReceivedInApp(context, title, summary, parse(extras), 0, null, null);
                break;
            case OPENED:
                onNotificationOpened(context, title, summary, extras);
                break;
            case CLICKED_NO_ACTION:
                onNotificationClickedWithNoAction(context, title, summary, extras);
                break;
            case REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
        }
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType,
                                               String openActivity, String openUrl) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
