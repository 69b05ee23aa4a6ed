/*
 * Part of the backend stand-in: the door-opening endpoints (owner QR code, visitor passes, health
 * passes, pass history and delete). Passes live in the "visitorPasses" table; a health pass keeps
 * the encrypted request as it came and is told apart by its residentPhone.
 * opendoor/getBluetoothCode belongs to UserApi.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class OpendoorApi {
    static final String PASSES = "visitorPasses";
    /** How long the owner's own QR code is valid, in minutes. */
    static final int HOST_CODE_MINUTES = 5;
    /** How long a visitor pass is valid after it is made. */
    static final long PASS_MILLIS = 24L * 60 * 60 * 1000;

    private OpendoorApi() {
    }

    static void register(Backend b) {
        State state = b.state;
        b.on("opendoor/findQRCodeForHost", r -> {
            state.user(r);
            house(state, r);
            JsonObject code = new JsonObject();
            code.addProperty("tempass", "H" + r.param("housecode") + "-" + UserApi.digits(12));
            code.addProperty("valiateTime", String.valueOf(HOST_CODE_MINUTES));
            return code;
        });
        b.on("opendoor/getTempPassAndQRCode", r -> {
            JsonObject user = state.user(r);
            house(state, r);
            String guest = r.require("guestName");
            int type = r.intParam("isQRorTP", 1);
            Date now = new Date();
            JsonObject pass = new JsonObject();
            pass.addProperty("id", String.valueOf(state.newId()));
            pass.addProperty("ownerPhone", user.get("phone").getAsString());
            pass.addProperty("estatecode", r.param("estatecode"));
            pass.addProperty("housecode", r.param("housecode"));
            pass.addProperty("guestName", guest);
            pass.addProperty("carNumber", r.param("carNumber"));
            pass.addProperty("identityCard", r.param("identityCard"));
            pass.addProperty("isQRorTP", type);
            pass.addProperty("isQRorTemPass", type);
            pass.addProperty("tempPass", type == 2 ? "V" + UserApi.digits(16) : UserApi.digits(6));
            pass.addProperty("createTime", format(now));
            pass.addProperty("valiateTime", format(new Date(now.getTime() + PASS_MILLIS)));
            state.table(PASSES).add(pass);
            return withState(pass, now);
        });
        b.on("opendoor/vist/suikang/code", r -> {
            JsonObject user = state.user(r);
            house(state, r);
            JsonObject pass = new JsonObject();
            pass.addProperty("id", String.valueOf(state.newId()));
            pass.addProperty("ownerPhone", user.get("phone").getAsString());
            pass.addProperty("residentPhone", user.get("phone").getAsString());
            pass.addProperty("estatecode", r.param("estatecode"));
            pass.addProperty("housecode", r.param("housecode"));
            pass.addProperty("startTime", r.require("startTime"));
            pass.addProperty("endTime", r.require("endTime"));
            pass.addProperty("data", r.require("data"));
            pass.addProperty("createTime", format(new Date()));
            state.table(PASSES).add(pass);
            JsonObject answer = new JsonObject();
            answer.add("id", pass.get("id"));
            answer.add("startTime", pass.get("startTime"));
            answer.add("endTime", pass.get("endTime"));
            return answer;
        });
        b.on("opendoor/getTempQRPassRecode", r -> {
            state.user(r);
            house(state, r);
            Date now = new Date();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pass : state.where(PASSES, "housecode", r.param("housecode"))) {
                rows.add(withState(pass, now));
            }
            return State.array(rows);
        });
        b.on("opendoor/deleteTempPass", r -> {
            JsonObject user = state.user(r);
            JsonObject pass = state.find(PASSES, "id", r.require("id"));
            if (pass == null || !pass.get("ownerPhone").getAsString().equals(user.get("phone").getAsString())) {
                throw new ApiError(1, "通行证不存在");
            }
            state.table(PASSES).remove(pass);
            // result 0 with the message the screens show
            throw new ApiError(0, "删除成功");
        });
    }

    /** The house the request names; error 2 (room number does not exist) when there is none. */
    private static JsonObject house(State state, Request r) throws ApiError {
        JsonObject house = state.find("houses", "housecode", r.require("housecode"));
        if (house == null) {
            throw new ApiError(2, "房号不存在");
        }
        return house;
    }

    /** A copy with state 1 (valid) or 3 (expired) for a visitor pass, from its end time. */
    private static JsonObject withState(JsonObject pass, Date now) {
        JsonObject copy = pass.deepCopy();
        if (pass.has("valiateTime")) {
            copy.addProperty("state", format(now).compareTo(pass.get("valiateTime").getAsString()) <= 0 ? 1 : 3);
        }
        return copy;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
