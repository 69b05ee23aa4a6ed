/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): the answer of
 * an asynchronous push-service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
