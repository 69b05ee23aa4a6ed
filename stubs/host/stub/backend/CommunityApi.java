/*
 * Part of the backend stand-in: the community endpoints. Complaints (paged list with the admin's
 * replies, new complaint with up to two photos), face registration (status, photo upload that waits
 * for the property's review) and property fees (houses, unpaid bills, history, order status,
 * unified order). Uploaded photos are served back from /cloudhome/files/. The payment help pages
 * are served at the server root (/html/...). Nothing here pays a bill: a unified order is made and
 * signed, and the bill stays unpaid until the payment provider reports otherwise, which this
 * stand-in never does.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvivik.common.util.Md5Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class CommunityApi {
    private static final String FILES = Backend.CONTEXT + "files/";

    private CommunityApi() {
    }

    static void register(Backend b) {
        State s = b.state;
        for (JsonObject file : s.table("community_files")) {
            serveFile(b, file.get("path").getAsString());
        }
        b.on("/html/缴费说明.html", r -> UserApi.page("缴费说明",
                "物业费按月出账。在“缴费账单”中选择账单，核对明细并同意缴费协议后，用微信支付缴纳。"
                        + "支付结果以物业系统的账单状态为准，可在“历史账单”中查看已缴账单。"));
        b.on("/html/缴费协议.html", r -> UserApi.page("缴费协议",
                "业主通过本应用缴纳物业服务费用，应核对账单金额与房号。款项支付成功后不予退回，"
                        + "如有异议请联系物业服务中心。"));

        // ---- complaints
        b.on("pmc/complaint/list", r -> {
            JsonObject user = s.user(r);
            List<JsonObject> mine = s.where("complaints", "phone", str(user, "phone"));
            List<JsonObject> newest = new ArrayList<>(mine);
            newest.sort((x, y) -> {
                int byTime = str(y, "createTime").compareTo(str(x, "createTime"));
                return byTime != 0 ? byTime : y.get("id").getAsInt() - x.get("id").getAsInt();
            });
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("size", 10));
            JsonArray items = new JsonArray();
            for (JsonObject row : State.page(newest, page, size)) {
                JsonObject item = new JsonObject();
                item.addProperty("content", str(row, "content"));
                item.addProperty("createTime", str(row, "createTime"));
                item.add("picture", urls(row.getAsJsonArray("picture")));
                item.add("reply", row.has("reply") ? row.get("reply") : null);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("complaint", items);
            answer.addProperty("page", page);
            answer.addProperty("size", size);
            answer.addProperty("total", newest.size());
            return answer;
        });
        b.on("pmc/complaint/add", r -> {
            JsonObject user = s.user(r);
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(1, "投诉内容不能为空");
            }
            List<byte[]> photos = r.fileLists.getOrDefault("picture", new ArrayList<>());
            if (photos.size() > 2) {
                throw new ApiError(1, "最多上传两张图片");
            }
            int id = s.newId();
            JsonArray paths = new JsonArray();
            for (int i = 0; i < photos.size(); i++) {
                paths.add(saveFile(b, "complaint-" + id + "-" + (i + 1) + ".jpg", photos.get(i)));
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("phone", str(user, "phone"));
            row.addProperty("estatecode", r.require("estatecode"));
            row.addProperty("housecode", r.require("housecode"));
            row.addProperty("content", content);
            row.addProperty("createTime", now());
            row.add("picture", paths);
            row.add("reply", new JsonArray());
            s.table("complaints").add(row);
            return null;
        });

        // ---- face registration, one record per house
        b.on("pmc/face/list", r -> {
            s.user(r);
            String estate = r.require("estatecode");
            String house = r.require("housecode");
            if (s.find("face_unserved_estates", "estatecode", estate) != null) {
                throw new ApiError(2301, "未找到该小区人脸服务器");
            }
            JsonObject row = face(s, estate, house);
            if (row == null) {
                return null;
            }
            JsonObject record = new JsonObject();
            int state = row.get("state").getAsInt();
            record.addProperty("state", state);
            record.addProperty("picture", url(str(row, "picture")));
            if (state > 2300 && state < 2305) {
                throw new ApiError(state, str(row, "reason"), record);
            }
            return record;
        });
        b.on("pmc/face/add", r -> {
            s.user(r);
            String estate = r.require("estatecode");
            String house = r.require("housecode");
            byte[] photo = r.files.get("picture");
            if (photo == null || photo.length == 0) {
                throw new ApiError(1, "请上传人脸照片");
            }
            if (s.find("face_unserved_estates", "estatecode", estate) != null) {
                throw new ApiError(2301, "未找到该小区人脸服务器");
            }
            JsonObject row = face(s, estate, house);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("estatecode", estate);
                row.addProperty("housecode", house);
                s.table("faces").add(row);
            }
            row.addProperty("picture", saveFile(b, "face-" + s.newId() + ".jpg", photo));
            // A new photo waits for the property's review.
            row.addProperty("state", 3);
            row.remove("reason");
            return null;
        });

        // ---- property fees
        b.on("pmc/house/list", r -> {
            JsonObject user = s.user(r);
            JsonArray houses = new JsonArray();
            for (JsonObject row : s.where("houses", "phone", str(user, "phone"))) {
                JsonObject house = new JsonObject();
                house.addProperty("residentName", str(user, "name"));
                house.addProperty("estateName", str(row, "estateName"));
                house.addProperty("estatecode", str(row, "estatecode"));
                house.addProperty("housecode", str(row, "housecode"));
                house.addProperty("houseName", String.join("", nonNull(str(row, "buildingName")),
                        nonNull(str(row, "unitName")), nonNull(str(row, "houseName"))));
                house.addProperty("phone", str(user, "phone"));
                houses.add(house);
            }
            return houses;
        });
        b.on("pmc/bill/unpaid/list", r -> {
            JsonObject house = ownHouse(s, r);
            JsonArray bills = new JsonArray();
            double total = 0;
            for (JsonObject row : bills(s, house)) {
                if (row.get("state").getAsInt() != 1) {
                    bills.add(bill(row));
                    total += row.get("billAmount").getAsDouble();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("housecode", str(house, "housecode"));
            answer.add("bill", bills);
            answer.addProperty("total", total);
            answer.add("payMethod", settings(s).get("payMethod"));
            return answer;
        });
        b.on("pmc/bill/history/list", r -> {
            JsonObject house = ownHouse(s, r);
            String from = r.require("startTime");
            String to = r.require("endTime");
            JsonArray bills = new JsonArray();
            for (JsonObject row : bills(s, house)) {
                String paid = row.getAsJsonObject("billDetails").has("paymentTime")
                        ? str(row.getAsJsonObject("billDetails"), "paymentTime") : "";
                if (row.get("state").getAsInt() == 1 && paid.compareTo(from) >= 0 && paid.compareTo(to) <= 0) {
                    bills.add(bill(row));
                }
            }
            return bills;
        });
        b.on("pmc/order", r -> {
            s.user(r);
            JsonObject row = billOf(s, r.require("billId"));
            JsonObject status = new JsonObject();
            status.addProperty("billId", str(row, "id"));
            status.addProperty("state", row.get("state").getAsInt());
            return status;
        });
        b.on("pmc/pay/unifiedorder", r -> {
            s.user(r);
            JsonObject row = billOf(s, r.require("billId"));
            if (row.get("state").getAsInt() == 1) {
                throw new ApiError(1, "账单已支付");
            }
            JsonObject settings = settings(s);
            int method = r.intParam("payMethod", 0);
            boolean offered = false;
            for (JsonElement m : settings.getAsJsonArray("payMethod")) {
                offered |= m.getAsInt() == method;
            }
            if (!offered) {
                throw new ApiError(1, "请选择支付方式");
            }
            int id = s.newId();
            Map<String, String> order = new TreeMap<>();
            order.put("appid", str(settings, "appid"));
            order.put("partnerid", str(settings, "partnerid"));
            // The prepay id is put together here from the new order id and the bill id, whereas in
            // WeChat Pay it is issued by WeChat's own unified-order call, so the app's payment SDK
            // receives an id that WeChat never issued.
            order.put("prepayid", "wx" + id + str(row, "id"));
            order.put("package", "Sign=WXPay");
            order.put("noncestr", Md5Utils.md5("" + id + System.nanoTime()).substring(0, 16));
            order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : order.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            signed.append("key=").append(str(settings, "key"));
            order.put("sign", Md5Utils.md5(signed.toString()).toUpperCase(Locale.ROOT));

            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("billId", str(row, "id"));
            record.addProperty("payMethod", method);
            record.addProperty("prepayid", order.get("prepayid"));
            s.table("orders").add(record);

            JsonObject answer = new JsonObject();
            for (Map.Entry<String, String> e : order.entrySet()) {
                answer.addProperty(e.getKey(), e.getValue());
            }
            return answer;
        });
    }

    /** The user's house the request names (estatecode and housecode). */
    private static JsonObject ownHouse(State s, Request r) throws ApiError {
        JsonObject user = s.user(r);
        String estate = r.require("estatecode");
        String house = r.require("housecode");
        for (JsonObject row : s.where("houses", "phone", str(user, "phone"))) {
            if (estate.equals(str(row, "estatecode")) && house.equals(str(row, "housecode"))) {
                return row;
            }
        }
        throw new ApiError(1, "房屋不存在");
    }

    /** The bills of a house. */
    private static List<JsonObject> bills(State s, JsonObject house) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject row : s.where("bills", "housecode", str(house, "housecode"))) {
            if (str(house, "estatecode").equals(str(row, "estatecode"))) {
                bills.add(row);
            }
        }
        return bills;
    }

    private static JsonObject billOf(State s, String id) throws ApiError {
        JsonObject row = s.find("bills", "id", id);
        if (row == null) {
            throw new ApiError(1, "账单不存在");
        }
        return row;
    }

    private static JsonObject bill(JsonObject row) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", str(row, "id"));
        bill.add("billAmount", row.get("billAmount"));
        bill.addProperty("createTime", str(row, "createTime"));
        bill.add("billDetails", row.get("billDetails"));
        return bill;
    }

    private static JsonObject settings(State s) {
        return s.table("payment_settings").get(0);
    }

    private static JsonObject face(State s, String estate, String house) {
        for (JsonObject row : s.where("faces", "housecode", house)) {
            if (estate.equals(str(row, "estatecode"))) {
                return row;
            }
        }
        return null;
    }

    /** Keeps an uploaded file in the state and serves it; returns its path. */
    private static String saveFile(Backend b, String name, byte[] data) {
        String path = FILES + name;
        JsonObject file = new JsonObject();
        file.addProperty("path", path);
        file.addProperty("type", "image/jpeg");
        file.addProperty("base64", Base64.getEncoder().encodeToString(data));
        b.state.table("community_files").add(file);
        serveFile(b, path);
        return path;
    }

    private static void serveFile(Backend b, String path) {
        b.on(path, r -> {
            JsonObject file = b.state.find("community_files", "path", path);
            if (file == null) {
                throw new ApiError(404, "not found");
            }
            return new Backend.Raw(str(file, "type"), Base64.getDecoder().decode(str(file, "base64")));
        });
    }

    private static JsonArray urls(JsonArray paths) {
        JsonArray urls = new JsonArray();
        if (paths != null) {
            for (JsonElement p : paths) {
                urls.add(url(p.getAsString()));
            }
        }
        return urls;
    }

    private static String url(String path) {
        return path == null || path.isEmpty() ? path : "http://127.0.0.1:" + Backend.PORT + path;
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

}
