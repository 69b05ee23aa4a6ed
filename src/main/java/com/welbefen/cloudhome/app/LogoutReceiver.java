package com.welbefen.cloudhome.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvivik.common.model.LoginData;
import com.norvivik.user.LoginActivity;

/**
 * Sent (with the package name as category) when the server answers -304, the account being logged
 * in elsewhere: the session ends and the login screen comes back with the "logged in elsewhere"
 * dialog (extra isReLogin).
 */
public class LogoutReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.welbefen.cloudhome.app.LogoutReceiver.Logout";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("logged in elsewhere");
        LoginData.getInstance(context).setToken("");
        Intent login = new Intent(context, LoginActivity.class);
        login.putExtra("isReLogin", true);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(login);
    }
}
