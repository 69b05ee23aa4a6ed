/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): the device's
 * push channel. The members the app calls: register, the device id, the class that takes the pushes,
 * tags bound to the device, the channel on or off.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Tags bound to this device. */
    int DEVICE_TARGET = 1;

    void register(Context context, CommonCallback callback);

    /** The id the push cloud gave this device at register; "" before. */
    String getDeviceId();

    /** Pushes go to this AliyunMessageIntentService instead of the MessageReceiver. */
    void setPushIntentService(Class<? extends AliyunMessageIntentService> service);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    /** Answers the bound tags joined with ",". */
    void listTags(int target, CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);
}
