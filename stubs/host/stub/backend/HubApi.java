/*
 * Part of the backend stand-in: the main screens' endpoints (notices, banners, the mall page,
 * the unread smart-home talk history, the push device id). Tables: notices, advertisements, malls,
 * push_devices; a user's estates are those of its rows in houses.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HubApi {
    private HubApi() {
    }

    static void register(Backend b) {
        State state = b.state;
        b.on("pmc/notice/list", r -> State.array(ofEstates(state, "notices", estates(state, r))));
        b.on("notice/revealAdvertising", r -> {
            Set<String> estates = estates(state, r);
            estates.add("");
            return State.array(ofEstates(state, "advertisements", estates));
        });
        b.on("pmc/mall/reveal", r -> {
            String estatecode = r.require("estatecode");
            if (!estates(state, r).contains(estatecode) || state.find("malls", "estatecode", estatecode) == null) {
                throw new ApiError(1, "本小区暂未开通商城");
            }
            Map<String, String> data = new HashMap<>();
            data.put("mailUrl", "http://127.0.0.1:" + Backend.PORT + Backend.CONTEXT + "mall.html?estatecode=" + estatecode);
            return data;
        });
        b.on(Backend.CONTEXT + "mall.html", r -> {
            JsonObject mall = state.find("malls", "estatecode", String.valueOf(r.param("estatecode")));
            String name = mall == null ? "商城" : mall.get("name").getAsString();
            String page = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                    + name + "</h1></body></html>";
            return new Backend.Raw("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        // talk/history/read (marking them read) is ElectricalApi's, over the same ele_talks table
        b.on("talk/history/count", r -> {
            Map<String, Integer> data = new HashMap<>();
            data.put("count", unread(state, r).size());
            return data;
        });
        b.on("opendoor/addPushID", r -> {
            JsonObject user = state.user(r);
            String phone = user.get("phone").getAsString();
            state.table("push_devices").removeAll(state.where("push_devices", "phone", phone));
            JsonObject device = new JsonObject();
            device.addProperty("phone", phone);
            device.addProperty("pushID", r.require("pushID"));
            device.addProperty("phoneType", r.param("phoneType"));
            state.table("push_devices").add(device);
            return null;
        });
    }

    /** The estate codes of the logged-in user's houses. */
    private static Set<String> estates(State state, Request r) throws ApiError {
        JsonObject user = state.user(r);
        Set<String> estates = new HashSet<>();
        for (JsonObject house : state.where("houses", "phone", user.get("phone").getAsString())) {
            estates.add(house.get("estatecode").getAsString());
        }
        return estates;
    }

    private static List<JsonObject> ofEstates(State state, String table, Set<String> estates) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : state.table(table)) {
            if (estates.contains(row.has("estatecode") ? row.get("estatecode").getAsString() : "")) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The unread smart-home talk history of the request's estate (ElectricalApi's ele_talks). */
    private static List<JsonObject> unread(State state, Request r) throws ApiError {
        state.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : state.where("ele_talks", "estatecode", r.require("estatecode"))) {
            if (!row.has("read") || row.get("read").getAsInt() == 0) {
                rows.add(row);
            }
        }
        return rows;
    }
}
