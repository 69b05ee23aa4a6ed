/*
 * Request callback: optional start and progress hooks plus a required response handler.
 */
package com.norvivik.common.http;

public abstract class Callback<T> {
    public void onStart(HttpCall call) {
    }

    public void onProgress(long total, long progress) {
    }

    public abstract void onResponse(Response<T> response);
}
