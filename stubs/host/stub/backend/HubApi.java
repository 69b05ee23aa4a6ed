/*
 * Part of the backend stand-in: the main screens' endpoints (notices, banners and their pictures, the
 * mall and repair pages, the unread smart-home talk history, the push device id). Tables: notices,
 * advertisements, malls, push_devices; a user's estates are those of its rows in houses.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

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
            return UserApi.page(mall == null ? "商城" : mall.get("name").getAsString(), "");
        });
        b.on(Backend.CONTEXT + "repair.html", r -> UserApi.page("报修整改", ""));
        // the pictures the seeded notices and banners name: one plain colour each
        int[] colours = {0x2196F3, 0x4CAF50, 0xFF9800, 0x9C27B0};
        String[] pictures = {"notice1", "notice2", "banner1", "banner2"};
        for (int i = 0; i < pictures.length; i++) {
            final int colour = colours[i];
            b.on(Backend.CONTEXT + "img/" + pictures[i] + ".png", r -> new Backend.Raw("image/png", png(colour)));
        }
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

    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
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
