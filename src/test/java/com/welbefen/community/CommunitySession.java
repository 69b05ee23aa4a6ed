package com.welbefen.community;

import android.app.Application;

import com.google.gson.JsonObject;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;

import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

/**
 * The community tests' start: the backend stand-in from its seed, the HTTP layer pointed at it, and
 * the seeded resident logged in (global phone/token params) in the seeded house.
 */
public final class CommunitySession {
    public static final String BASE_URL = "http://127.0.0.1:" + Backend.PORT + "/cloudhome";

    private CommunitySession() {
    }

    public static Backend start() {
        Backend backend = Backend.start();
        backend.reset();
        Application app = RuntimeEnvironment.getApplication();
        Http.init(app, BASE_URL);
        JsonObject user = backend.state.table("users").get(0);
        user.addProperty("token", "community-session");
        HttpConfig.getInstance().getParams().clear();
        HttpConfig.getInstance().addParam("phone", user.get("phone").getAsString());
        HttpConfig.getInstance().addParam("token", "community-session");
        JsonObject house = backend.state.where("houses", "phone", user.get("phone").getAsString()).get(0);
        HouseData.init(app, house.toString());
        return backend;
    }
}
