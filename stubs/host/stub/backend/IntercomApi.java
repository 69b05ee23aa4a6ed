/*
 * Part of the backend stand-in: the intercom part's endpoints. The intercom proxy's lookup
 * (/proxyserver/ProxyServlet?houseCode=..., plain text "host,tcpPort,udpPort" of the DoorStation
 * stand-in, empty for a code the proxy doesn't serve), door cameras, the secure-zone mode of a
 * house, the password check before disarming, and the owner's cars with their lock alerts.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stub.intercom.DoorStation;

final class IntercomApi {
    private IntercomApi() {
    }

    static void register(Backend b) {
        State state = b.state;
        b.on("/proxyserver/ProxyServlet", r -> {
            String code = r.param("houseCode");
            String answer = "";
            if (code != null && (state.find("intercomCodes", "code", code) != null || isCamera(state, code))) {
                DoorStation station = DoorStation.start();
                answer = "127.0.0.1," + station.tcpPort() + "," + station.udpPort();
            }
            return new Backend.Raw("text/plain;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        });
        b.on("ipcamera/revealIpcamera", r -> {
            state.user(r);
            List<JsonObject> cameras = new ArrayList<>();
            for (JsonObject row : state.where("ipcameras", "estatecode", r.require("estatecode"))) {
                JsonObject camera = row.deepCopy();
                camera.remove("estatecode");
                cameras.add(camera);
            }
            return State.array(cameras);
        });
        b.on("defence/revealState", r -> {
            state.user(r);
            JsonObject row = mode(state, r.require("estatecode"), r.require("housecode"));
            return row == null ? 3 : row.get("state").getAsInt();
        });
        b.on("defence/controlAlarm", r -> {
            state.user(r);
            int mode = r.intParam("state", -1);
            if (mode < 0 || mode > 3) {
                throw new ApiError(1, "布防模式无效");
            }
            String estatecode = r.require("estatecode");
            String housecode = r.require("housecode");
            JsonObject row = mode(state, estatecode, housecode);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("estatecode", estatecode);
                row.addProperty("housecode", housecode);
                state.table("defenceModes").add(row);
            }
            row.addProperty("state", mode);
            return null;
        });
        b.on("user/verifyPassword", r -> {
            JsonObject user = state.user(r);
            if (!r.require("password").equals(user.get("password").getAsString())) {
                throw new ApiError(1, "密码错误");
            }
            return null;
        });
        b.on("parking/reveAllOwerCar", r -> {
            JsonObject user = state.user(r);
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject row : state.where("cars", "phone", user.get("phone").getAsString())) {
                JsonObject car = new JsonObject();
                car.add("carNumber", row.get("carNumber"));
                car.add("state", row.get("state"));
                cars.add(car);
            }
            return State.array(cars);
        });
        b.on("parking/lockCar", r -> {
            JsonObject user = state.user(r);
            int lock = r.intParam("isLock", -1);
            if (lock != 0 && lock != 1) {
                throw new ApiError(1, "参数错误");
            }
            for (JsonObject row : state.where("cars", "carNumber", r.require("carNumber"))) {
                if (row.get("phone").getAsString().equals(user.get("phone").getAsString())) {
                    row.addProperty("state", lock);
                    return null;
                }
            }
            throw new ApiError(1, "车辆不存在");
        });
    }

    /** A public camera's code is its vrHouseCode followed by its aes_url. */
    private static boolean isCamera(State state, String code) {
        for (JsonObject row : state.table("ipcameras")) {
            if (code.equals(row.get("vrHouseCode").getAsString() + row.get("aes_url").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject mode(State state, String estatecode, String housecode) {
        for (JsonObject row : state.where("defenceModes", "estatecode", estatecode)) {
            if (housecode.equals(row.get("housecode").getAsString())) {
                return row;
            }
        }
        return null;
    }
}
