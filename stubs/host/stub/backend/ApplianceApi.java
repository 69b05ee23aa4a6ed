/*
 * Part of the backend stand-in: car linkage of the small-appliance part, the resident's cars in a
 * community and the scene each car runs when it enters (state 1) or leaves (state 2). Tables: cars
 * (by phone and community) and carScenes (by car, community and state).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ApplianceApi {
    private ApplianceApi() {
    }

    public static void register(Backend b) {
        State state = b.state;
        b.on("sap/ajb/revealCars", r -> {
            JsonObject user = state.user(r);
            String community = r.require("community_code");
            JsonArray cars = new JsonArray();
            for (JsonObject car : state.where("cars", "phone", user.get("phone").getAsString())) {
                if (!community.equals(car.get("communityCode").getAsString())) {
                    continue;
                }
                JsonObject info = car.deepCopy();
                info.remove("phone");
                info.add("pass", selection(state, car, 1));
                info.add("out", selection(state, car, 2));
                cars.add(info);
            }
            return cars;
        });
        b.on("sap/ajb/config", r -> {
            JsonObject user = state.user(r);
            JsonArray records = JsonParser.parseString(r.require("data")).getAsJsonArray();
            for (JsonElement element : records) {
                JsonObject record = element.getAsJsonObject();
                if (ownCar(state, user, record) == null) {
                    throw new ApiError(1, "车辆不存在");
                }
            }
            for (JsonElement element : records) {
                JsonObject record = element.getAsJsonObject();
                JsonObject row = sceneRow(state, record.get("carNumber").getAsString(),
                        record.get("communityCode").getAsString(), record.get("state").getAsInt());
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("carNumber", record.get("carNumber").getAsString());
                    row.addProperty("communityCode", record.get("communityCode").getAsString());
                    row.addProperty("state", record.get("state").getAsInt());
                    state.table("carScenes").add(row);
                }
                row.add("sceneId", record.get("sceneId"));
                row.add("sceneName", record.get("sceneName"));
            }
            return null;
        });
    }

    private static JsonObject ownCar(State state, JsonObject user, JsonObject record) {
        for (JsonObject car : state.where("cars", "phone", user.get("phone").getAsString())) {
            if (car.get("carNumber").getAsString().equals(record.get("carNumber").getAsString())
                    && car.get("communityCode").getAsString().equals(record.get("communityCode").getAsString())) {
                return car;
            }
        }
        return null;
    }

    private static JsonObject sceneRow(State state, String carNumber, String community, int carState) {
        for (JsonObject row : state.where("carScenes", "carNumber", carNumber)) {
            if (row.get("communityCode").getAsString().equals(community) && row.get("state").getAsInt() == carState) {
                return row;
            }
        }
        return null;
    }

    /** The car's scene for entering or leaving; empty when none is set. */
    private static JsonObject selection(State state, JsonObject car, int carState) {
        JsonObject row = sceneRow(state, car.get("carNumber").getAsString(), car.get("communityCode").getAsString(), carState);
        JsonObject selection = new JsonObject();
        selection.addProperty("sceneId", row == null || row.get("sceneId").isJsonNull() ? "" : row.get("sceneId").getAsString());
        selection.addProperty("sceneName", row == null || row.get("sceneName").isJsonNull() ? "" : row.get("sceneName").getAsString());
        return selection;
    }
}
