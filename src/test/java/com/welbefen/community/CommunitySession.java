package com.welbefen.community;

import android.app.Application;

import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;

import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

/**
 * The community tests' start: the backend stand-in from its seed (the app's start class points the
 * HTTP layer at it), and the seeded resident logged in (global phone/token params) in the house
 * the account has chosen.
 */
public final class CommunitySession {
    private CommunitySession() {
    }

    public static Backend start() {
        Backend backend = Backend.start();
        backend.reset();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = backend.state.find("users", "phone", "13800000000");
        user.addProperty("token", "community-session");
        HttpConfig.getInstance().getParams().clear();
        HttpConfig.getInstance().addParam("phone", user.get("phone").getAsString());
        HttpConfig.getInstance().addParam("token", "community-session");
        JsonObject house = backend.state.find("houses", "housecode", user.get("housecode").getAsString());
        HouseData.init(app, house.toString());
        return backend;
    }
}
