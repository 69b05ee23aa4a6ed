package com.welbefen.cloudhome.app;

import android.app.Application;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chenenyu.router.Router;
import com.chenenyu.router.apt.AppRouteTable;
import com.chenenyu.router.apt.SmallappliancesRouteTable;
import com.chenenyu.router.apt.OpendoorRouteTable;
import com.chenenyu.router.apt.CalledRouteTable;
import com.chenenyu.router.apt.ElectricalRouteTable;
import com.chenenyu.router.apt.UserRouteTable;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.LoginData;
import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.cloudhome.R;

/**
 * The app's start: the backend URL (string setting backend_url), the login params of a stored
 * session, the module route tables, the notification channels of door calls and pushes, the
 * receiver that ends a session logged in elsewhere, and this device's push registration.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HttpConfig config = Http.init(this, getString(R.string.backend_url));
        // A stored session sends its login params as a fresh login does (LoginPresenter).
        LoginData loginData = LoginData.getInstance(this);
        if (!TextUtils.isEmpty(loginData.getToken())) {
            config.addParam("phone", loginData.getPhone());
            config.addParam("token", loginData.getToken());
            config.addParam("dyId", loginData.getDyId());
            config.setUseGlobalParams(false);
        }
        Router.initialize(new UserRouteTable(), new OpendoorRouteTable(), new ElectricalRouteTable(),
                new SmallappliancesRouteTable(), new CalledRouteTable(), new AppRouteTable());
        NotificationHelper.createNotificationChannel(this, "AJBAjjy", "门口机呼叫", "门口机来电", true);
        NotificationHelper.createNotificationChannel(this, "AJBAjjyMusic", "消息推送", "小区消息推送", false);

        IntentFilter filter = new IntentFilter(LogoutReceiver.ACTION);
        filter.addCategory(getPackageName());
        registerReceiver(new LogoutReceiver(), filter);
        // this device's push channel (MainActivity registers its id with the backend)
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String deviceId) {
                AppLogger.log("push registered: " + deviceId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLogger.log("push register failed: " + errorCode + " " + errorMessage);
            }
        });
        AppLogger.log("started, backend " + config.getBaseUrl());
    }
}
