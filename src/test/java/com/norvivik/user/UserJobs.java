package com.norvivik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stub.backend.Backend;
import testsupport.Wait;

/**
 * What the user-module job tests share: a fresh backend and login state per test, launching the
 * screens the way the app reaches them, typing, and the codes the backend issued.
 */
abstract class UserJobs {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "123456";

    Application app;
    Backend backend;
    ActivityController<LoginActivity> loginScreen;

    @Before
    public void fresh() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        backend.reset();
        forgetProcessState();
    }

    /** What a new process would not have: the login singletons and the global HTTP params. */
    static void forgetProcessState() throws Exception {
        for (Class<?> type : new Class<?>[]{LoginData.class, HouseData.class}) {
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        HttpConfig.getInstance().getParams().clear();
        HttpConfig.getInstance().setUseGlobalParams(true);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    LoginActivity launchLogin() {
        loginScreen = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        return loginScreen.get();
    }

    /** The screen the last one started, launched with that intent. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Through the login screen, as a user would; returns once the house and BLE code are in. */
    LoginActivity login(String phone, String password) {
        LoginActivity login = launchLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.checked_read)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    LoginActivity loginResident() {
        LoginActivity login = login(PHONE, PASSWORD);
        Wait.until(() -> "440301".equals(HouseData.getInstance(app).getEstatecode())
                && !"".equals(String.valueOf(BluetoothCodeUtils.getUnlockCode(app)).replace("null", "")));
        return login;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The clickable view whose text is the given one. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isClickable() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    JsonObject user(String phone) {
        return backend.state.find("users", "phone", phone);
    }

    /** The code the backend issued to the phone (the captcha image's, or the SMS of the type). */
    String issued(String table, String phone) {
        Wait.until(() -> backend.state.find(table, "phone", phone) != null);
        return backend.state.find(table, "phone", phone).get("code").getAsString();
    }
}
