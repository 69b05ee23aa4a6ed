/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): init at the
 * app's start and the one CloudPushService. This device's push state (id given at register, bound
 * tags, channel on or off) is kept in the app's preferences; a push is delivered (see
 * MessageReceiver.pushIntent) only while the device is registered and its channel is on.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.prefs = context.getApplicationContext().getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
        SERVICE.intentService = null;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /** The push state the push cloud checks before it delivers. */
    public static final class LocalPushService implements CloudPushService {
        private SharedPreferences prefs;
        private Class<? extends AliyunMessageIntentService> intentService;
        private final Handler main = new Handler(Looper.getMainLooper());

        private SharedPreferences prefs() {
            if (prefs == null) {
                throw new IllegalStateException("PushServiceFactory.init was not called");
            }
            return prefs;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            String id = prefs().getString("deviceId", "");
            if (id.isEmpty()) {
                // This stub makes the device id locally as a random UUID with its dashes removed,
                // without any network call, whereas the Aliyun service gets the id from its push
                // server when it registers.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString("deviceId", id).putBoolean("channel", true).apply();
            }
            answer(callback, id);
        }

        @Override
        public String getDeviceId() {
            return prefs().getString("deviceId", "");
        }

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> service) {
            intentService = service;
        }

        public Class<? extends AliyunMessageIntentService> getPushIntentService() {
            return intentService;
        }

        @Override
        public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
            // This stub keeps tags only as one comma-joined string in the app's preferences, and
            // it ignores target and alias, whereas the Aliyun service binds tags on its server.
            Set<String> bound = getTags();
            bound.addAll(Arrays.asList(tags));
            saveTags(bound, callback);
        }

        @Override
        public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            Set<String> bound = getTags();
            bound.removeAll(Arrays.asList(tags));
            saveTags(bound, callback);
        }

        @Override
        public void listTags(int target, CommonCallback callback) {
            if (checkRegistered(callback)) {
                answer(callback, TextUtils.join(",", getTags()));
            }
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            setChannel(true, callback);
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            setChannel(false, callback);
        }

        public Set<String> getTags() {
            String joined = prefs().getString("tags", "");
            Set<String> tags = new LinkedHashSet<>();
            if (!joined.isEmpty()) {
                tags.addAll(Arrays.asList(joined.split(",")));
            }
            return tags;
        }

        public boolean isChannelOn() {
            return prefs().getBoolean("channel", false);
        }

        private void saveTags(Set<String> tags, CommonCallback callback) {
            if (checkRegistered(callback)) {
                prefs().edit().putString("tags", TextUtils.join(",", tags)).apply();
                answer(callback, TextUtils.join(",", tags));
            }
        }

        private void setChannel(boolean on, CommonCallback callback) {
            if (checkRegistered(callback)) {
                prefs().edit().putBoolean("channel", on).apply();
                answer(callback, on ? "on" : "off");
            }
        }

        private boolean checkRegistered(final CommonCallback callback) {
            if (!getDeviceId().isEmpty()) {
                return true;
            }
            if (callback != null) main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed("-1", "device not registered");
                }
            });
            return false;
        }

        private void answer(final CommonCallback callback, final String response) {
            if (callback != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                    }
                });
            }
        }
    }
}
