/*
 * Part of the backend stand-in: the account endpoints the user module calls (captcha, SMS code,
 * register, login, reset password, nickname, logout), the upgrade check, the agreement pages, and
 * the house, family and defence-zone settings. Tables: users, houses (the seed's resident and
 * houses), captchas and smsCodes (what was issued, by phone), appVersions, families, defenceZones.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class UserApi {
    private static final SecureRandom random = new SecureRandom();
    /** Which segments (a..g) each digit lights on the captcha image. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private UserApi() {
    }

    public static void register(Backend b) {
        State state = b.state;
        b.on("user/getCaptcha", r -> {
            String phone = r.require("phone");
            String code = digits(4);
            issue(state, "captchas", phone, null, code);
            return new Backend.Raw("image/png", captchaImage(code));
        });
        b.on("user/getVerifyCode", r -> {
            String phone = r.require("phone");
            String type = r.require("type");
            JsonObject captcha = issued(state, "captchas", phone, null);
            if (captcha == null || !captcha.get("code").getAsString().equals(r.param("captcha"))) {
                throw new ApiError(4, "图形验证码错误");
            }
            state.table("captchas").remove(captcha);
            boolean registered = state.find("users", "phone", phone) != null;
            if ("1".equals(type) && registered) {
                throw new ApiError(1, "该手机号已注册");
            }
            if (!"1".equals(type) && !registered) {
                throw new ApiError(1, "该手机号未注册");
            }
            // The six-digit code is only stored in smsCodes and nothing is sent to the phone, so a
            // client learns it only from that table, whereas a real SMS code endpoint texts the
            // code to the number.
            issue(state, "smsCodes", phone, type, digits(6));
            return null;
        });
        b.on("user/register", r -> {
            String phone = r.require("phone");
            if (!phone.matches("1[0-9]{10}")) {
                throw new ApiError(1, "手机号码格式不正确");
            }
            if (state.find("users", "phone", phone) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            checkSmsCode(state, phone, "1", r.param("verifyCode"));
            JsonObject user = new JsonObject();
            int id = state.newId();
            user.addProperty("phone", phone);
            user.addProperty("password", r.require("password"));
            user.addProperty("dyId", String.valueOf(id));
            user.addProperty("userId", id);
            user.addProperty("userName", phone);
            user.addProperty("nickName", phone);
            user.addProperty("token", "");
            state.table("users").add(user);
            return null;
        });
        Backend.Handler login = r -> {
            JsonObject user = state.find("users", "phone", r.require("phone"));
            if (user == null) {
                throw new ApiError(1, "账号不存在");
            }
            if (!user.get("password").getAsString().equalsIgnoreCase(r.require("password"))) {
                throw new ApiError(2, "密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"dyId", "token", "userName", "phone", "name", "sex", "userId", "headImagePath", "nickName"}) {
                if (user.has(key)) {
                    info.add(key, user.get(key));
                }
            }
            return info;
        };
        b.on("user/login", login);
        b.on("jf/login", login);
        b.on("user/reveal", r -> {
            JsonObject house = defaultHouse(state, account(state, r));
            return house == null ? new JsonObject() : house.deepCopy();
        });
        b.on("user/logout", r -> {
            account(state, r).addProperty("token", "");
            return null;
        });
        b.on("user/modifyNickName", r -> {
            String name = r.require("nickName");
            if (name.length() > 15) {
                throw new ApiError(1, "昵称不能超过15个字符");
            }
            account(state, r).addProperty("nickName", name);
            return null;
        });
        b.on("user/forgetPassword", r -> {
            String phone = r.require("phone");
            JsonObject user = state.find("users", "phone", phone);
            if (user == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            if (!r.require("newPwd").equals(r.param("reNewPwd"))) {
                throw new ApiError(1, "两次输入的密码不一致");
            }
            if (r.param("oldPwd") != null) {
                account(state, r);
                if (!user.get("password").getAsString().equalsIgnoreCase(r.param("oldPwd"))) {
                    throw new ApiError(2, "旧密码错误");
                }
            }
            checkSmsCode(state, phone, "2", r.param("verifyCode"));
            user.addProperty("password", r.param("newPwd"));
            return null;
        });
        b.on("checkUpdate", r -> {
            JsonObject latest = null;
            for (JsonObject v : state.where("appVersions", "appType", r.require("appType"))) {
                if (latest == null || compareVersions(v.get("version").getAsString(), latest.get("version").getAsString()) > 0) {
                    latest = v;
                }
            }
            if (latest == null || compareVersions(latest.get("version").getAsString(), r.require("version")) <= 0) {
                return null;
            }
            Map<String, String> answer = new HashMap<>();
            for (String key : new String[]{"version", "url", "mustUpdate", "describe", "time"}) {
                if (latest.has(key)) {
                    answer.put(key, latest.get(key).getAsString());
                }
            }
            return answer;
        });
        b.on("/download/cloudhome.apk", r -> {
            int size = 0;
            for (JsonObject v : state.table("appVersions")) {
                size = Math.max(size, v.has("size") ? v.get("size").getAsInt() : 0);
            }
            // The body is an all-zero byte array as long as the largest size of any appVersions
            // row (zero bytes when no row has a size), not an installable package as a real update
            // download serves.
            return new Backend.Raw("application/vnd.android.package-archive", new byte[size]);
        });
        b.on("/html/protocolServiceHtml.html", r -> page("用户协议", "使用本应用即表示您同意遵守小区的用户服务协议。"));
        b.on("/html/protocolSecretHtml.html", r -> page("隐私政策", "我们只为提供小区服务收集您的手机号码和房屋信息。"));

        b.on("opendoor/revealEstate", r -> {
            List<JsonObject> houses = new ArrayList<>();
            for (JsonObject house : state.where("houses", "phone", account(state, r).get("phone").getAsString())) {
                houses.add(house.deepCopy());
            }
            return State.array(houses);
        });
        b.on("opendoor/modifyDefaultRoom", r -> {
            JsonObject user = account(state, r);
            JsonObject house = ownHouse(state, user, r.require("estatecode"), r.require("housecode"));
            user.addProperty("estatecode", house.get("estatecode").getAsString());
            user.addProperty("housecode", house.get("housecode").getAsString());
            return null;
        });
        b.on("opendoor/getBluetoothCode", r -> {
            JsonObject house = defaultHouse(state, account(state, r));
            if (house == null || !house.has("bluetoothCode")) {
                throw new ApiError(1, "未关联房屋");
            }
            return house.get("bluetoothCode").getAsString();
        });
        b.on("defence/revealList", r -> {
            JsonObject house = ownHouse(state, account(state, r), r.require("estatecode"), r.require("housecode"));
            List<JsonObject> zones = new ArrayList<>();
            for (JsonObject zone : state.where("defenceZones", "housecode", house.get("housecode").getAsString())) {
                if (zone.get("estatecode").getAsString().equals(house.get("estatecode").getAsString())) {
                    zones.add(zone);
                }
            }
            zones.sort((x, y) -> Integer.compare(x.get("number").getAsInt(), y.get("number").getAsInt()));
            return State.array(zones);
        });
        b.on("defence/modifyName", r -> {
            JsonObject zone = ownZone(state, account(state, r), r.require("defenceId"));
            zone.addProperty("defenceName", r.require("defenceName"));
            return zone;
        });
        b.on("defence/deletelist", r -> {
            JsonObject user = account(state, r);
            List<JsonObject> zones = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(r.require("defenceId")).getAsJsonArray()) {
                zones.add(ownZone(state, user, id.getAsString()));
            }
            state.table("defenceZones").removeAll(zones);
            return null;
        });
    }

    /**
     * The logged-in account: by phone when the request names one, else by dyId (the nickname and
     * password screens send dyId and token only); -304 when the token is not the current one.
     */
    static JsonObject account(State state, Request r) throws ApiError {
        if (r.param("phone") != null) {
            return state.user(r);
        }
        JsonObject user = state.find("users", "dyId", r.param("dyId"));
        String token = r.param("token");
        if (user == null || token == null || token.isEmpty() || !token.equals(user.get("token").getAsString())) {
            throw new ApiError(-304, "账号已在其他设备登录");
        }
        return user;
    }

    /** The houses row of the account's phone, estatecode and housecode; null when none. */
    static JsonObject defaultHouse(State state, JsonObject user) {
        for (JsonObject house : state.where("houses", "phone", user.get("phone").getAsString())) {
            if (user.has("housecode") && house.get("housecode").getAsString().equals(user.get("housecode").getAsString())
                    && house.get("estatecode").getAsString().equals(user.get("estatecode").getAsString())) {
                return house;
            }
        }
        return null;
    }

    private static JsonObject ownHouse(State state, JsonObject user, String estatecode, String housecode) throws ApiError {
        for (JsonObject house : state.where("houses", "phone", user.get("phone").getAsString())) {
            if (house.get("estatecode").getAsString().equals(estatecode) && house.get("housecode").getAsString().equals(housecode)) {
                return house;
            }
        }
        throw new ApiError(2, "房屋不存在");
    }

    private static JsonObject ownZone(State state, JsonObject user, String defenceId) throws ApiError {
        JsonObject zone = state.find("defenceZones", "defenceId", defenceId);
        if (zone == null) {
            throw new ApiError(2, "防区不存在");
        }
        ownHouse(state, user, zone.get("estatecode").getAsString(), zone.get("housecode").getAsString());
        return zone;
    }

    /** Replaces what was issued before to the phone (for the type) with a new code. */
    private static void issue(State state, String table, String phone, String type, String code) {
        JsonObject old = issued(state, table, phone, type);
        if (old != null) {
            state.table(table).remove(old);
        }
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        if (type != null) {
            row.addProperty("type", type);
        }
        row.addProperty("code", code);
        state.table(table).add(row);
    }

    private static JsonObject issued(State state, String table, String phone, String type) {
        for (JsonObject row : state.where(table, "phone", phone)) {
            if (type == null || type.equals(row.get("type").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The code issued to the phone for the type is the only one accepted, and only once. */
    private static void checkSmsCode(State state, String phone, String type, String code) throws ApiError {
        JsonObject sms = issued(state, "smsCodes", phone, type);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new ApiError(3, "短信验证码错误");
        }
        state.table("smsCodes").remove(sms);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static Backend.Raw page(String title, String text) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
        return new Backend.Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The code's digits drawn as seven-segment figures (no fonts needed), as a PNG. */
    private static byte[] captchaImage(String code) throws ApiError {
        BufferedImage image = new BufferedImage(30 * code.length() + 10, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(30, 60, 150));
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + 30 * i;
            String lit = SEGMENTS[code.charAt(i) - '0'];
            int[][] bars = {{x, 5, 18, 3}, {x + 17, 5, 3, 20}, {x + 17, 25, 3, 20}, {x, 42, 18, 3},
                    {x, 25, 3, 20}, {x, 5, 3, 20}, {x, 24, 18, 3}};
            for (int s = 0; s < 7; s++) {
                if (lit.indexOf('a' + s) >= 0) {
                    g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiError(500, "captcha: " + e);
        }
        return out.toByteArray();
    }
}
