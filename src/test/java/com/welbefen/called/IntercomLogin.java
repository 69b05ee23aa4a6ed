package com.welbefen.called;

import android.app.Application;

import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;

import stub.backend.Backend;

/**
 * The logged-in state the intercom screens run in: the seeded resident with a token as a login
 * leaves it, the global HTTP params, and the resident's default house from the seed, whose codes the
 * intercom proxy serves (estatecode 6 characters, housecode 8: the door system's 14-character house
 * number).
 */
final class IntercomLogin {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "123456";
    static final String ESTATE = "440301";
    static final String HOUSE = "01030201";

    private IntercomLogin() {
    }

    static Backend login(Application app) {
        Backend backend = Backend.start();
        backend.reset();
        JsonObject user = backend.state.find("users", "phone", PHONE);
        user.addProperty("token", "intercom-token");
        LoginData.init(app, "{\"phone\":\"" + PHONE + "\",\"dyId\":\"10001\",\"token\":\"intercom-token\"}");
        HouseData.init(app, backend.state.where("houses", "phone", PHONE).get(0).toString());
        HttpConfig config = HttpConfig.getInstance();
        config.addParam("phone", PHONE);
        config.addParam("token", "intercom-token");
        config.addParam("dyId", "10001");
        return backend;
    }
}
