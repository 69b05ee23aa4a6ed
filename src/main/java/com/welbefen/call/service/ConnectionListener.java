/*
 * Callback that receives the connected socket and its target, or two nulls on failure.
 */
package com.welbefen.call.service;

import com.welbefen.call.doorbell.CallTarget;

import java.net.Socket;

public interface ConnectionListener {
    void onConnected(Socket socket, CallTarget callTarget);
}
