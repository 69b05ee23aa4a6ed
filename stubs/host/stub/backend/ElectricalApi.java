/*
 * Part of the backend stand-in: the smart-appliance ("electrical") endpoints. Families with members
 * and applications, gateways, devices with channels and their states, special panels, device
 * groups, scenes, panel links, alarm and arm/disarm records, notices and the intercom history, all
 * kept in the ele_* tables of the seed. The devices are not there: a control command sets the state
 * the poll then reports, and running a scene sets its channels.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ElectricalApi {
    private final State state;

    private ElectricalApi(State state) {
        this.state = state;
    }

    public static void register(Backend b) {
        ElectricalApi api = new ElectricalApi(b.state);
        // families and members
        b.on("family/revealHostFamily", api::families);
        b.on("family/modifyDefaultFamily", api::chooseFamily);
        b.on("family/addFamily", api::addFamily);
        b.on("family/modifyFamilyName", api::renameFamily);
        b.on("family/deleteFamily", api::deleteFamily);
        b.on("family/applyToFamily", api::apply);
        b.on("family/lookUpMember", api::members);
        b.on("family/viewApplication", api::applications);
        b.on("family/approvalMember", api::approve);
        b.on("family/managingMembers", api::manageMember);
        // gateways
        b.on("gateway/listGateway", api::gateways);
        b.on("gateway/addGateway", api::addGateway);
        b.on("gateway/modifyGateway", api::renameGateway);
        b.on("gateway/deleteGateway", api::deleteGateway);
        // devices and control
        b.on("device/showFamilySingCtrl", api::singleControl);
        b.on("device/controlDevice", api::control);
        b.on("device/listFamilyDeviceState", api::states);
        b.on("device/revealSpecialpanel", api::specialStatus);
        b.on("device/controlSpecialpanel", api::specialControl);
        b.on("device/listFamilyDevice", api::familyDevices);
        b.on("device/listNotGrouped", api::notGrouped);
        b.on("device/listGatewayDevice", api::gatewayDevices);
        b.on("device/getDeviceType", api::deviceType);
        b.on("device/addDevice", api::addDevice);
        b.on("device/replace", api::replace);
        b.on("device/getDeviceDetails", api::details);
        b.on("device/modifyDevice", api::modifyDevice);
        b.on("device/delete", api::deleteDevice);
        b.on("device/viewScenePannel", api::panelScenes);
        b.on("device/updateScenePanel", api::updatePanelScenes);
        b.on("device/getInfraredInformation", api::keyNames);
        b.on("device/updateInfraredInformation", api::updateKeyNames);
        b.on("device/listWiredPanel", api::wiredLinks);
        b.on("device/listModular", api::modules);
        b.on("device/modifyWiredpanel", api::bindWired);
        b.on("device/unbundlingPannel", api::unbindWired);
        // device groups
        b.on("device/group/listGroup", api::groups);
        b.on("device/group/getGroupDevice", api::groupDevices);
        b.on("device/group/addGroup", api::addGroup);
        b.on("device/group/updateGroupName", api::renameGroup);
        b.on("device/group/deleteGroup", api::deleteGroup);
        b.on("device/group/groupAddDevice", r -> api.moveToGroup(r, true));
        b.on("device/group/deleteGroupDevice", r -> api.moveToGroup(r, false));
        // scenes
        b.on("scene/listScenes", api::currentScenes);
        b.on("scene/listSecne", api::familyScenes);
        b.on("scene/controlScene", api::runScene);
        b.on("scene/getScene", api::scene);
        b.on("scene/addScene", api::saveScene);
        b.on("scene/deleteSceneControl", api::deleteScene);
        // messages
        b.on("defence/revealAlarmingLogs", r -> api.logs(r, "ele_alarms"));
        b.on("defence/revealRecordLogs", r -> api.logs(r, "ele_records"));
        b.on("defence/modifyAlarmingRead", r -> api.markRead(r, "ele_alarms"));
        b.on("defence/modifyRecordRead", r -> api.markRead(r, "ele_records"));
        b.on("family/revalInforms", api::informs);
        b.on("family/modifyInformRead", r -> api.markRead(r, "ele_informs"));
        b.on("family/deleteInform", api::deleteInform);
        b.on("talk/history/list", api::talks);
        b.on("talk/history/read", api::talksRead);
    }

    // ---------------------------------------------------------------- helpers

    /** Requests that send everything as one JSON "data" parameter: its fields, login ones included. */
    private JsonObject body(Request r) throws ApiError {
        JsonObject data = JsonParser.parseString(r.require("data")).getAsJsonObject();
        for (String key : new String[]{"phone", "token", "dyId"}) {
            if (r.param(key) == null && data.has(key)) {
                r.params.put(key, data.get(key).getAsString());
            }
        }
        return data;
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private JsonObject need(String table, String field, String value, String message) throws ApiError {
        JsonObject row = value == null ? null : state.find(table, field, value);
        if (row == null) {
            throw new ApiError(1, message);
        }
        return row;
    }

    private boolean isMember(int familyId, String phone) {
        for (JsonObject m : state.where("ele_members", "familyId", "" + familyId)) {
            if (phone.equals(str(m, "phone"))) {
                return true;
            }
        }
        return false;
    }

    /** The family the request names, which the caller must belong to. */
    private JsonObject family(Request r, String familyId) throws ApiError {
        String phone = str(state.user(r), "phone");
        JsonObject family = need("ele_families", "familyId", familyId, "家庭ID不存在");
        if (!isMember(num(family, "familyId"), phone)) {
            throw new ApiError(1, "不是该家庭成员");
        }
        return family;
    }

    private JsonObject adminFamily(Request r) throws ApiError {
        JsonObject family = family(r, r.require("familyId"));
        if (!str(state.user(r), "phone").equals(str(family, "adminPhone"))) {
            throw new ApiError(1, "只有管理员可以操作");
        }
        return family;
    }

    /**
     * The user's current family: the family of the account's default house (the houses row of its
     * phone, estatecode and housecode) when the user belongs to it, else the first family the user
     * belongs to; 0 when none.
     */
    private int currentFamily(Request r) throws ApiError {
        JsonObject user = state.user(r);
        String phone = str(user, "phone");
        JsonObject house = UserApi.defaultHouse(state, user);
        if (house != null && isMember(num(house, "familyId"), phone)) {
            return num(house, "familyId");
        }
        for (JsonObject m : state.where("ele_members", "phone", phone)) {
            return num(m, "familyId");
        }
        return 0;
    }

    private JsonObject device(String code) throws ApiError {
        return need("ele_devices", "deviceCode", code, "设备不存在");
    }

    /** The device the request names, in a family the caller belongs to. */
    private JsonObject ownDevice(Request r, String code) throws ApiError {
        JsonObject device = device(code);
        family(r, "" + num(device, "familyId"));
        return device;
    }

    private JsonObject type(String deviceCode) {
        String key = deviceCode.length() == 18 ? deviceCode.substring(2, 3) : deviceCode.substring(2, 6);
        return state.find("ele_device_types", "code", key);
    }

    /** The channels a user controls: those of plain devices and special panels, not of panels. */
    private List<JsonObject> channels(int familyId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : state.table("ele_channels")) {
            JsonObject device = state.find("ele_devices", "deviceCode", str(ch, "deviceCode"));
            if (device != null && num(device, "familyId") == familyId) {
                rows.add(ch);
            }
        }
        return rows;
    }

    /** A channel as the app's Device model reads it. */
    private JsonObject deviceView(JsonObject ch) {
        JsonObject device = state.find("ele_devices", "deviceCode", str(ch, "deviceCode"));
        JsonObject view = new JsonObject();
        view.addProperty("channelId", num(ch, "channelId"));
        view.addProperty("channelName", str(ch, "channelName"));
        view.addProperty("number", str(ch, "number"));
        view.addProperty("state", num(ch, "state"));
        view.addProperty("deviceCode", str(device, "deviceCode"));
        view.addProperty("deviceName", str(device, "deviceName"));
        view.addProperty("deviceType", str(device, "deviceType"));
        if (device.has("keyNames")) {
            view.add("keyNames", device.get("keyNames"));
        }
        return view;
    }

    private JsonArray deviceViews(List<JsonObject> channels) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels) {
            out.add(deviceView(ch));
        }
        return out;
    }

    private static List<Integer> ints(JsonElement array) {
        List<Integer> ids = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    private static JsonArray toArray(List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (Integer id : ids) {
            out.add(id);
        }
        return out;
    }

    private JsonObject user(String phone) {
        JsonObject account = state.find("users", "phone", phone);
        JsonObject view = new JsonObject();
        view.addProperty("phone", phone);
        String nick = account == null ? null : str(account, "nickName");
        view.addProperty("nickName", nick == null ? phone : nick);
        return view;
    }

    // ---------------------------------------------------------------- families

    private Object families(Request r) throws ApiError {
        String phone = str(state.user(r), "phone");
        JsonArray out = new JsonArray();
        for (JsonObject m : state.where("ele_members", "phone", phone)) {
            JsonObject f = state.find("ele_families", "familyId", str(m, "familyId"));
            JsonObject view = new JsonObject();
            view.addProperty("familyId", num(f, "familyId"));
            view.addProperty("familyName", str(f, "familyName"));
            out.add(view);
        }
        return out;
    }

    /** Keeps the chosen family on the default house, where user/reveal and currentFamily read it. */
    private Object chooseFamily(Request r) throws ApiError {
        JsonObject family = family(r, r.require("familyId"));
        JsonObject house = UserApi.defaultHouse(state, state.user(r));
        if (house == null) {
            throw new ApiError(1, "未关联房屋");
        }
        house.addProperty("familyId", num(family, "familyId"));
        house.addProperty("familyName", str(family, "familyName"));
        return null;
    }

    private Object addFamily(Request r) throws ApiError {
        String phone = str(state.user(r), "phone");
        JsonObject f = new JsonObject();
        f.addProperty("familyId", state.newId());
        f.addProperty("familyName", r.require("familyName"));
        f.addProperty("adminPhone", phone);
        state.table("ele_families").add(f);
        JsonObject m = new JsonObject();
        m.addProperty("familyId", num(f, "familyId"));
        m.addProperty("phone", phone);
        state.table("ele_members").add(m);
        JsonObject view = new JsonObject();
        view.addProperty("familyId", num(f, "familyId"));
        view.addProperty("familyName", str(f, "familyName"));
        return view;
    }

    private Object renameFamily(Request r) throws ApiError {
        JsonObject family = adminFamily(r);
        family.addProperty("familyName", r.require("familyName"));
        // the houses keep the family's name too, for user/reveal
        for (JsonObject house : state.where("houses", "familyId", str(family, "familyId"))) {
            house.addProperty("familyName", str(family, "familyName"));
        }
        return null;
    }

    private Object deleteFamily(Request r) throws ApiError {
        String id = "" + num(adminFamily(r), "familyId");
        for (String table : new String[]{"ele_families", "ele_members", "ele_applications", "ele_gateways", "ele_groups", "ele_scenes"}) {
            state.table(table).removeAll(state.where(table, "familyId", id));
        }
        for (JsonObject d : state.where("ele_devices", "familyId", id)) {
            state.table("ele_channels").removeAll(state.where("ele_channels", "deviceCode", str(d, "deviceCode")));
            state.table("ele_devices").remove(d);
        }
        return null;
    }

    private Object apply(Request r) throws ApiError {
        String phone = str(state.user(r), "phone");
        JsonObject family = need("ele_families", "familyId", r.require("familyId"), "家庭ID不存在");
        int id = num(family, "familyId");
        if (isMember(id, phone)) {
            throw new ApiError(1, "您已是该家庭成员");
        }
        for (JsonObject a : state.where("ele_applications", "familyId", "" + id)) {
            if (phone.equals(str(a, "phone"))) {
                throw new ApiError(1, "已申请，请等待管理员审批");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("familyId", id);
        a.addProperty("phone", phone);
        a.addProperty("remarks", r.require("content"));
        state.table("ele_applications").add(a);
        throw ok("申请已提交");
    }

    private Object members(Request r) throws ApiError {
        JsonObject family = family(r, r.require("familyId"));
        JsonArray out = new JsonArray();
        for (JsonObject m : state.where("ele_members", "familyId", str(family, "familyId"))) {
            JsonObject u = user(str(m, "phone"));
            u.addProperty("admin", str(m, "phone").equals(str(family, "adminPhone")));
            out.add(u);
        }
        return out;
    }

    private Object applications(Request r) throws ApiError {
        JsonObject family = family(r, r.require("familyId"));
        JsonArray out = new JsonArray();
        for (JsonObject a : state.where("ele_applications", "familyId", str(family, "familyId"))) {
            JsonObject u = user(str(a, "phone"));
            u.addProperty("remarks", str(a, "remarks"));
            out.add(u);
        }
        return out;
    }

    private Object approve(Request r) throws ApiError {
        JsonObject family = adminFamily(r);
        String member = r.require("memberPhone");
        JsonObject application = null;
        for (JsonObject a : state.where("ele_applications", "familyId", str(family, "familyId"))) {
            if (member.equals(str(a, "phone"))) {
                application = a;
            }
        }
        if (application == null) {
            throw new ApiError(1, "申请不存在");
        }
        state.table("ele_applications").remove(application);
        if ("1".equals(r.require("state"))) {
            JsonObject m = new JsonObject();
            m.addProperty("familyId", num(family, "familyId"));
            m.addProperty("phone", member);
            state.table("ele_members").add(m);
            throw ok("已同意");
        }
        throw ok("已拒绝");
    }

    private Object manageMember(Request r) throws ApiError {
        JsonObject family = adminFamily(r);
        String member = r.require("memberPhone");
        if (!isMember(num(family, "familyId"), member)) {
            throw new ApiError(1, "该用户不是家庭成员");
        }
        if (member.equals(str(family, "adminPhone"))) {
            throw new ApiError(1, "不能对管理员自己操作");
        }
        if ("2".equals(r.require("state"))) {
            family.addProperty("adminPhone", member);
            throw ok("管理员已转让");
        }
        for (JsonObject m : state.where("ele_members", "familyId", str(family, "familyId"))) {
            if (member.equals(str(m, "phone"))) {
                state.table("ele_members").remove(m);
            }
        }
        throw ok("已删除");
    }

    // ---------------------------------------------------------------- gateways

    private Object gateways(Request r) throws ApiError {
        return State.array(state.where("ele_gateways", "familyId", str(family(r, r.require("familyId")), "familyId")));
    }

    private Object addGateway(Request r) throws ApiError {
        JsonObject family = family(r, r.require("familyId"));
        String code = r.require("gatewayCode");
        if (state.find("ele_gateways", "gatewayCode", code) != null) {
            throw new ApiError(1, "该网关已被添加");
        }
        JsonObject g = new JsonObject();
        g.addProperty("gatewayCode", code);
        g.addProperty("gatewayName", r.require("gatewayName"));
        g.addProperty("familyId", num(family, "familyId"));
        g.addProperty("state", 1);
        state.table("ele_gateways").add(g);
        return g;
    }

    private JsonObject ownGateway(Request r) throws ApiError {
        JsonObject g = need("ele_gateways", "gatewayCode", r.require("gatewayCode"), "网关不存在");
        family(r, str(g, "familyId"));
        return g;
    }

    private Object renameGateway(Request r) throws ApiError {
        JsonObject g = ownGateway(r);
        g.addProperty("gatewayName", r.require("gatewayName"));
        return g;
    }

    private Object deleteGateway(Request r) throws ApiError {
        JsonObject g = ownGateway(r);
        for (JsonObject d : state.where("ele_devices", "gatewayCode", str(g, "gatewayCode"))) {
            removeDevice(d);
        }
        state.table("ele_gateways").remove(g);
        return null;
    }

    // ---------------------------------------------------------------- devices

    private Object singleControl(Request r) throws ApiError {
        int familyId = currentFamily(r);
        List<JsonObject> all = channels(familyId);
        JsonArray out = new JsonArray();
        List<JsonObject> groups = new ArrayList<>();
        JsonObject ungrouped = new JsonObject();
        ungrouped.addProperty("groupId", 0);
        groups.add(ungrouped);
        groups.addAll(state.where("ele_groups", "familyId", "" + familyId));
        for (JsonObject g : groups) {
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject ch : all) {
                if (num(ch, "groupId") == num(g, "groupId")) {
                    members.add(ch);
                }
            }
            if (members.isEmpty()) {
                continue;
            }
            JsonObject view = new JsonObject();
            view.addProperty("groupId", num(g, "groupId"));
            view.addProperty("groupName", str(g, "groupName"));
            view.add("deviceGroup", deviceViews(members));
            out.add(view);
        }
        return out;
    }

    private JsonObject ownChannel(Request r, String channelId) throws ApiError {
        JsonObject ch = need("ele_channels", "channelId", channelId, "设备不存在");
        ownDevice(r, str(ch, "deviceCode"));
        return ch;
    }

    private Object control(Request r) throws ApiError {
        JsonObject ch = ownChannel(r, r.require("channelId"));
        if (num(ch, "state") == 0xFF) {
            throw new ApiError(1, "设备离线");
        }
        ch.addProperty("state", Integer.parseInt(r.require("state")));
        JsonObject out = new JsonObject();
        out.addProperty("state", num(ch, "state"));
        return out;
    }

    private Object states(Request r) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels(currentFamily(r))) {
            JsonObject s = new JsonObject();
            s.addProperty("channelId", num(ch, "channelId"));
            s.addProperty("state", num(ch, "state"));
            out.add(s);
        }
        return out;
    }

    private Object specialStatus(Request r) throws ApiError {
        return ownDevice(r, r.require("deviceCode")).getAsJsonObject("status");
    }

    /** Each command key is stored in the panel's status; the whole status is the answer. */
    private Object specialControl(Request r) throws ApiError {
        JsonObject command = body(r).getAsJsonObject("data");
        JsonObject status = ownDevice(r, str(command, "equipment_id")).getAsJsonObject("status");
        for (Map.Entry<String, JsonElement> e : command.entrySet()) {
            if (!"equipment_id".equals(e.getKey())) {
                status.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        return status;
    }

    private Object familyDevices(Request r) throws ApiError {
        return deviceViews(channels(num(family(r, r.require("familyId")), "familyId")));
    }

    private Object notGrouped(Request r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : channels(num(family(r, r.require("familyId")), "familyId"))) {
            if (num(ch, "groupId") == 0) {
                rows.add(ch);
            }
        }
        return deviceViews(rows);
    }

    private Object gatewayDevices(Request r) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonObject d : state.where("ele_devices", "gatewayCode", str(ownGateway(r), "gatewayCode"))) {
            JsonObject view = new JsonObject();
            for (String f : new String[]{"deviceCode", "deviceName", "deviceType"}) {
                view.addProperty(f, str(d, f));
            }
            out.add(view);
        }
        return out;
    }

    private Object deviceType(Request r) throws ApiError {
        state.user(r);
        String code = r.require("deviceCode");
        if (state.find("ele_devices", "deviceCode", code) != null) {
            throw new ApiError(1, "该设备已被添加");
        }
        JsonObject type = type(code);
        if (type == null) {
            throw new ApiError(1, "无法识别的设备编码");
        }
        JsonObject out = new JsonObject();
        out.addProperty("deviceType", str(type, "name"));
        out.addProperty("typeResult", "1");
        return out;
    }

    private Object addDevice(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject gateway = need("ele_gateways", "gatewayCode", str(body, "gatewayCode"), "网关不存在");
        family(r, str(gateway, "familyId"));
        for (JsonElement e : body.getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject();
            String code = str(item, "deviceCode");
            JsonObject type = type(code);
            if (type == null || state.find("ele_devices", "deviceCode", code) != null) {
                throw new ApiError(1, "设备无法添加");
            }
            JsonObject d = new JsonObject();
            d.addProperty("deviceCode", code);
            d.addProperty("deviceName", str(item, "deviceName"));
            d.addProperty("deviceType", str(type, "name"));
            d.addProperty("gatewayCode", str(gateway, "gatewayCode"));
            d.addProperty("familyId", num(gateway, "familyId"));
            state.table("ele_devices").add(d);
            // Panels (scene, wired) have no channels of their own to control.
            if (num(type, "gangs") > 0) {
                for (JsonElement c : item.getAsJsonArray("channel")) {
                    JsonObject ch = new JsonObject();
                    ch.addProperty("channelId", state.newId());
                    ch.addProperty("deviceCode", code);
                    ch.addProperty("number", str(c.getAsJsonObject(), "number"));
                    ch.addProperty("channelName", str(c.getAsJsonObject(), "channelName"));
                    ch.addProperty("state", 0);
                    ch.addProperty("groupId", 0);
                    state.table("ele_channels").add(ch);
                }
            }
        }
        return null;
    }

    private Object replace(Request r) throws ApiError {
        JsonObject d = ownDevice(r, r.require("oldDeviceCode"));
        String code = r.require("newDeviceCode");
        JsonObject type = type(code);
        if (type == null || !str(type, "name").equals(str(d, "deviceType"))) {
            throw new ApiError(1, "新设备与原设备类型不同");
        }
        if (state.find("ele_devices", "deviceCode", code) != null) {
            throw new ApiError(1, "该设备已被添加");
        }
        for (JsonObject ch : state.where("ele_channels", "deviceCode", str(d, "deviceCode"))) {
            ch.addProperty("deviceCode", code);
        }
        d.addProperty("deviceCode", code);
        throw ok("设备已更换");
    }

    private Object details(Request r) throws ApiError {
        JsonObject d = ownDevice(r, r.require("deviceCode"));
        JsonObject out = new JsonObject();
        for (String f : new String[]{"deviceCode", "deviceName", "deviceType"}) {
            out.addProperty(f, str(d, f));
        }
        JsonArray list = new JsonArray();
        for (JsonObject ch : state.where("ele_channels", "deviceCode", str(d, "deviceCode"))) {
            JsonObject c = new JsonObject();
            c.addProperty("channelId", num(ch, "channelId"));
            c.addProperty("channelName", str(ch, "channelName"));
            c.addProperty("number", str(ch, "number"));
            list.add(c);
        }
        out.add("channelList", list);
        return out;
    }

    private Object modifyDevice(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject d = ownDevice(r, str(body, "deviceCode"));
        d.addProperty("deviceName", str(body, "deviceName"));
        for (JsonElement e : body.getAsJsonArray("channelList")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonObject ch : state.where("ele_channels", "deviceCode", str(d, "deviceCode"))) {
                if (str(c, "number").equals(str(ch, "number"))) {
                    ch.addProperty("channelName", str(c, "channelName"));
                }
            }
        }
        return null;
    }

    private void removeDevice(JsonObject d) {
        List<JsonObject> channels = state.where("ele_channels", "deviceCode", str(d, "deviceCode"));
        for (JsonObject scene : state.table("ele_scenes")) {
            Iterator<JsonElement> it = scene.getAsJsonArray("content").iterator();
            while (it.hasNext()) {
                if (str(d, "deviceCode").equals(str(it.next().getAsJsonObject(), "deviceCode"))) {
                    it.remove();
                }
            }
        }
        state.table("ele_channels").removeAll(channels);
        state.table("ele_devices").remove(d);
    }

    private Object deleteDevice(Request r) throws ApiError {
        removeDevice(ownDevice(r, r.require("deviceCode")));
        return null;
    }

    /** Type 0: a scene panel (device); type 1: a gateway. Both keep the linked scene ids. */
    private JsonObject linkHolder(Request r, String code, String type) throws ApiError {
        if ("1".equals(type)) {
            JsonObject g = need("ele_gateways", "gatewayCode", code, "网关不存在");
            family(r, str(g, "familyId"));
            return g;
        }
        return ownDevice(r, code);
    }

    private Object panelScenes(Request r) throws ApiError {
        return linkHolder(r, r.require("deviceCode"), r.require("type")).get("sceneIds");
    }

    private Object updatePanelScenes(Request r) throws ApiError {
        JsonObject body = body(r);
        String type = str(body, "type");
        JsonObject holder = linkHolder(r, str(body, "deviceCode"), type);
        holder.add("sceneIds", toArray(ints(body.get("listSceneId"))));
        if (str(body, "deviceName") != null) {
            holder.addProperty("1".equals(type) ? "gatewayName" : "deviceName", str(body, "deviceName"));
        }
        return null;
    }

    private Object keyNames(Request r) throws ApiError {
        return ownDevice(r, r.require("deviceCode")).get("keyNames");
    }

    private Object updateKeyNames(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject d = ownDevice(r, str(body, "deviceCode"));
        d.addProperty("deviceName", str(body, "deviceName"));
        d.add("keyNames", body.get("keyNames"));
        return null;
    }

    /** A wired panel's gangs bound to module channels: {number, channelId}, shown with the channel's name. */
    private Object wiredLinks(Request r) throws ApiError {
        JsonObject d = ownDevice(r, r.require("deviceCode"));
        JsonArray out = new JsonArray();
        if (d.has("wired")) {
            for (JsonElement e : d.getAsJsonArray("wired")) {
                JsonObject link = e.getAsJsonObject();
                JsonObject ch = state.find("ele_channels", "channelId", str(link, "channelId"));
                if (ch != null) {
                    out.add(moduleView(ch, str(link, "number")));
                }
            }
        }
        return out;
    }

    private JsonObject moduleView(JsonObject ch, String number) {
        JsonObject device = state.find("ele_devices", "deviceCode", str(ch, "deviceCode"));
        JsonObject c = new JsonObject();
        c.addProperty("channelId", num(ch, "channelId"));
        c.addProperty("channelName", str(device, "deviceName") + "-" + str(ch, "channelName"));
        c.addProperty("number", number);
        return c;
    }

    /** The wired module channels of the family (main codes 43xx) a wired panel can be bound to. */
    private Object modules(Request r) throws ApiError {
        ownDevice(r, r.require("deviceCode"));
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels(num(family(r, r.require("familyId")), "familyId"))) {
            String code = str(ch, "deviceCode");
            if (code.length() == 16 && code.startsWith("43", 2)) {
                out.add(moduleView(ch, str(ch, "number")));
            }
        }
        return out;
    }

    private Object bindWired(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject d = ownDevice(r, str(body, "deviceCode"));
        JsonArray wired = d.has("wired") ? d.getAsJsonArray("wired") : new JsonArray();
        for (JsonElement e : body.getAsJsonArray("channelList")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject ch = need("ele_channels", "channelId", str(c, "channelId"), "设备不存在");
            removeLink(wired, str(c, "number"));
            JsonObject link = new JsonObject();
            link.addProperty("number", str(c, "number"));
            link.addProperty("channelId", num(ch, "channelId"));
            wired.add(link);
        }
        d.add("wired", wired);
        return null;
    }

    private static void removeLink(JsonArray wired, String number) {
        Iterator<JsonElement> it = wired.iterator();
        while (it.hasNext()) {
            if (number.equals(str(it.next().getAsJsonObject(), "number"))) {
                it.remove();
            }
        }
    }

    private Object unbindWired(Request r) throws ApiError {
        JsonObject d = ownDevice(r, r.require("deviceCode"));
        if (d.has("wired")) {
            removeLink(d.getAsJsonArray("wired"), r.require("number"));
        }
        throw ok("已解绑");
    }

    // ---------------------------------------------------------------- device groups

    private Object groups(Request r) throws ApiError {
        return State.array(state.where("ele_groups", "familyId", str(family(r, r.require("familyId")), "familyId")));
    }

    private JsonObject ownGroup(Request r, String groupId) throws ApiError {
        JsonObject g = need("ele_groups", "groupId", groupId, "分组不存在");
        family(r, str(g, "familyId"));
        return g;
    }

    private Object groupDevices(Request r) throws ApiError {
        JsonObject g = ownGroup(r, r.require("groupId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : channels(num(g, "familyId"))) {
            if (num(ch, "groupId") == num(g, "groupId")) {
                rows.add(ch);
            }
        }
        return deviceViews(rows);
    }

    private void setGroup(Request r, int familyId, List<Integer> channelIds, int groupId) throws ApiError {
        for (Integer id : channelIds) {
            JsonObject ch = ownChannel(r, "" + id);
            if (num(device(str(ch, "deviceCode")), "familyId") != familyId) {
                throw new ApiError(1, "设备不属于该家庭");
            }
            ch.addProperty("groupId", groupId);
        }
    }

    private Object addGroup(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject family = family(r, str(body, "familyId"));
        String name = str(body, "groupName");
        if (name == null || name.isEmpty()) {
            throw new ApiError(1, "分组名称不能为空");
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupId", state.newId());
        g.addProperty("groupName", name);
        g.addProperty("familyId", num(family, "familyId"));
        setGroup(r, num(family, "familyId"), ints(body.get("channelIds")), num(g, "groupId"));
        state.table("ele_groups").add(g);
        return num(g, "groupId");
    }

    private Object renameGroup(Request r) throws ApiError {
        ownGroup(r, r.require("groupId")).addProperty("groupName", r.require("groupName"));
        throw ok("修改成功");
    }

    private Object deleteGroup(Request r) throws ApiError {
        JsonObject g = ownGroup(r, r.require("groupId"));
        for (JsonObject ch : state.where("ele_channels", "groupId", str(g, "groupId"))) {
            ch.addProperty("groupId", 0);
        }
        state.table("ele_groups").remove(g);
        return null;
    }

    private Object moveToGroup(Request r, boolean add) throws ApiError {
        JsonObject body = body(r);
        JsonObject g = ownGroup(r, str(body, "groupId"));
        List<Integer> ids = ints(body.get("channelIds"));
        if (!add) {
            for (Integer id : ids) {
                if (num(ownChannel(r, "" + id), "groupId") != num(g, "groupId")) {
                    throw new ApiError(1, "设备不在该分组");
                }
            }
        }
        setGroup(r, num(g, "familyId"), ids, add ? num(g, "groupId") : 0);
        return null;
    }

    // ---------------------------------------------------------------- scenes

    /** The family's scenes under their device group (0: the whole home), groups without scenes left out. */
    private JsonArray sceneGroups(int familyId) {
        List<JsonObject> groups = new ArrayList<>();
        JsonObject whole = new JsonObject();
        whole.addProperty("groupId", 0);
        whole.addProperty("groupName", "全屋");
        groups.add(whole);
        groups.addAll(state.where("ele_groups", "familyId", "" + familyId));
        JsonArray out = new JsonArray();
        for (JsonObject g : groups) {
            JsonArray scenes = new JsonArray();
            for (JsonObject s : state.where("ele_scenes", "familyId", "" + familyId)) {
                if (num(s, "groupId") == num(g, "groupId")) {
                    JsonObject view = new JsonObject();
                    view.addProperty("sceneId", num(s, "sceneId"));
                    view.addProperty("sceneName", str(s, "sceneName"));
                    view.addProperty("picture", num(s, "picture"));
                    scenes.add(view);
                }
            }
            if (scenes.size() > 0) {
                JsonObject view = new JsonObject();
                view.addProperty("groupId", num(g, "groupId"));
                view.addProperty("groupName", str(g, "groupName"));
                view.add("scenes", scenes);
                out.add(view);
            }
        }
        return out;
    }

    private Object currentScenes(Request r) throws ApiError {
        return sceneGroups(currentFamily(r));
    }

    private Object familyScenes(Request r) throws ApiError {
        return sceneGroups(num(family(r, r.require("familyId")), "familyId"));
    }

    private JsonObject ownScene(Request r, String sceneId) throws ApiError {
        JsonObject s = need("ele_scenes", "sceneId", sceneId, "情景不存在");
        family(r, str(s, "familyId"));
        return s;
    }

    private Object runScene(Request r) throws ApiError {
        for (JsonElement e : ownScene(r, r.require("sceneId")).getAsJsonArray("content")) {
            JsonObject target = e.getAsJsonObject();
            JsonObject ch = state.find("ele_channels", "channelId", str(target, "channelId"));
            if (ch != null && num(ch, "state") != 0xFF) {
                ch.addProperty("state", num(target, "state"));
            }
        }
        throw ok("情景已执行");
    }

    private Object scene(Request r) throws ApiError {
        JsonObject s = ownScene(r, r.require("sceneId"));
        JsonObject out = new JsonObject();
        out.add("scene", s.get("content"));
        out.addProperty("picture", num(s, "picture"));
        return out;
    }

    private Object saveScene(Request r) throws ApiError {
        JsonObject body = body(r);
        JsonObject family = family(r, str(body, "familyId"));
        JsonObject data = body.getAsJsonObject("data");
        JsonObject s;
        if (num(body, "sceneId") == 0) {
            s = new JsonObject();
            s.addProperty("sceneId", state.newId());
            s.addProperty("familyId", num(family, "familyId"));
            state.table("ele_scenes").add(s);
        } else {
            s = ownScene(r, str(body, "sceneId"));
        }
        s.addProperty("sceneName", str(body, "sceneName"));
        s.addProperty("picture", num(body, "picture"));
        s.addProperty("groupId", num(data, "groupId"));
        s.add("content", data.getAsJsonArray("content"));
        return num(s, "sceneId");
    }

    private Object deleteScene(Request r) throws ApiError {
        JsonObject s = ownScene(r, r.require("sceneId"));
        state.table("ele_scenes").remove(s);
        for (String table : new String[]{"ele_devices", "ele_gateways"}) {
            for (JsonObject holder : state.table(table)) {
                if (holder.has("sceneIds")) {
                    List<Integer> ids = ints(holder.get("sceneIds"));
                    ids.remove(Integer.valueOf(num(s, "sceneId")));
                    holder.add("sceneIds", toArray(ids));
                }
            }
        }
        throw ok("已删除");
    }

    // ---------------------------------------------------------------- messages

    /** Rows [start, end) of the user's records, newest first. */
    private Object logs(Request r, String table) throws ApiError {
        List<JsonObject> rows = new ArrayList<>(state.where(table, "phone", str(state.user(r), "phone")));
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        int start = Math.max(0, r.intParam("start", 0));
        int end = Math.min(rows.size(), r.intParam("end", rows.size()));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject view = rows.get(i).deepCopy();
            view.remove("phone");
            out.add(view);
        }
        return out;
    }

    private JsonObject ownMessage(Request r, String table) throws ApiError {
        JsonObject row = need(table, "id", r.require("id"), "消息不存在");
        if (!str(state.user(r), "phone").equals(str(row, "phone"))) {
            throw new ApiError(1, "消息不存在");
        }
        return row;
    }

    private Object markRead(Request r, String table) throws ApiError {
        ownMessage(r, table).addProperty("isRead", 1);
        return null;
    }

    private Object informs(Request r) throws ApiError {
        return logsOf(state.where("ele_informs", "phone", str(state.user(r), "phone")));
    }

    private static JsonArray logsOf(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject view = row.deepCopy();
            view.remove("phone");
            out.add(view);
        }
        return out;
    }

    private Object deleteInform(Request r) throws ApiError {
        state.table("ele_informs").remove(ownMessage(r, "ele_informs"));
        throw ok("已删除");
    }

    /** The intercom calls of the estate, newest first, rows [start, end). */
    private Object talks(Request r) throws ApiError {
        state.user(r);
        List<JsonObject> rows = new ArrayList<>(state.where("ele_talks", "estatecode", r.require("estatecode")));
        rows.sort((a, b) -> str(b, "callTime").compareTo(str(a, "callTime")));
        int start = Math.max(0, r.intParam("start", 0));
        int end = Math.min(rows.size(), r.intParam("end", rows.size()));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private Object talksRead(Request r) throws ApiError {
        state.user(r);
        for (JsonObject row : state.where("ele_talks", "estatecode", r.require("estatecode"))) {
            row.addProperty("read", 1);
        }
        return null;
    }

    /** A success envelope (result 0) with a message of its own, which the app shows as a toast. */
    private static ApiError ok(String message) {
        return new ApiError(0, message);
    }
}
