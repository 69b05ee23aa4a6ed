/*
 * A request, run started or synchronously, that can be cancelled.
 */
package com.norvivik.common.http;

public abstract interface HttpCall {
    public abstract boolean cancel();

    public abstract Response execute();

    public abstract void start();
}
