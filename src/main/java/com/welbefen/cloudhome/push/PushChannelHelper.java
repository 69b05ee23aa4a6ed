/*
 * Static helpers that drive the Alibaba cloud push service for this device: binding, listing and
 * unbinding device tags, and turning the push channel on or off. Each method sends an asynchronous
 * request with a CommonCallback whose outcome is only logged, so callers get no result back.
 * queryTags chains into unbindTags, so every tag the service reports gets removed. bindTags works
 * on the service instance it is given, while the other methods fetch it from PushServiceFactory.
 */
package com.welbefen.cloudhome.push;

import android.content.Context;

import com.welbefen.cloudhome.app.AppLogger;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.Arrays;

public class PushChannelHelper {

    /**
     * 绑定
     */
    public static void bindTags(CloudPushService pushService, String[] bindTags, Context context) {
        // A null array sends no request and logs nothing.
        if (bindTags != null) {
            AppLogger.log("目标类型可选值:" + CloudPushService.DEVICE_TARGET);
            AppLogger.log("标签:" + Arrays.toString(bindTags));
            // Tags are bound to the device target, and the success callback logs the same array
            // the caller passed.
            pushService.bindTag(CloudPushService.DEVICE_TARGET, bindTags, null, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    AppLogger.log("设置多列表标签成功:" + Arrays.toString(bindTags));

                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    AppLogger.log("设置标签失败:errorCode: " + errorCode + ", " + "errorMsg:" +
                            errorMessage + "\n");
                }
            });
        }
    }

    /**
     * 关闭通道
     */
    public static void closePushChannel() {
        // The result arrives later in the callback, so this method returns without waiting for the
        // channel state to change.
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.turnOffPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                AppLogger.log("阿里推送:关闭推送:" + responseInfo);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLogger.log("阿里推送:关闭推送失败:" + errorCode + ", " + "errorMsg:" + errorMessage);
            }
        });
    }

    /**
     * 开启
     */
    public static void openPushChannel() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.turnOnPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                AppLogger.log("开启阿里推送状态:" + responseInfo);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLogger.log("开启阿里推送状态失败:" + errorCode + ", " + "errorMsg:" + errorMessage);
            }
        });
    }

    /**
     * 查询Tag，并解绑查到的标签
     */
    public static void queryTags() {
        PushServiceFactory.getCloudPushService().listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                AppLogger.log("查询标签成功:" + s);
                // An empty reply means the device has no tags, so no unbind request is made.
                // Otherwise the reply is split on commas, e.g. "a,b" gives two tags. A reply made
                // only of commas such as ",," splits to an empty array, which the length check
                // skips.
                if (!s.equals("")) {
                    String[] tags = s.split(",");
                    if (tags.length > 0) {
                        unbindTags(tags);
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLogger.log("查询标签失败:errorCode: " + errorCode + ", " + "errorMsg:" +
                        errorMessage + "\n");
            }
        });
    }

    /**
     * 解绑
     */
    public static void unbindTags(String[] bindTags) {
        // Sends one unbind request for the whole array against the device target. An empty array
        // is not filtered out here.
        PushServiceFactory.getCloudPushService().unbindTag(CloudPushService.DEVICE_TARGET, bindTags, null, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                AppLogger.log("解绑标签成功:" + Arrays.toString(bindTags));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLogger.log("解绑标签失败:errorCode: " + errorCode + ", " + "errorMsg:" +
                        errorMessage + "\n");
            }
        });
    }


}
