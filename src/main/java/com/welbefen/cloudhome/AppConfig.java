package com.welbefen.cloudhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The function list that the home grid (its first seven) and the More screen (all of it) share.
 * Each item opens a router path (or a web page when the route starts with http). The order the
 * user drags on the More screen is saved and read back at the next start.
 */
public class AppConfig {
    private static final String PREFS = "app_config";
    private static final String KEY_ORDER = "order";
    private static final String FACE_ROUTE = "face";
    private static AppConfig instance;

    public static class ConfigItem {
        public String title;
        public int iconRes;
        public String route;

        ConfigItem(String title, int iconRes, String route) {
            this.title = title;
            this.iconRes = iconRes;
            this.route = route;
        }
    }

    /** One list, reordered in place by the More screen. */
    public final List<ConfigItem> configItems = new ArrayList<>();
    private final Context app;
    private boolean faceRegistered;

    private AppConfig(Context context) {
        app = context;
        List<ConfigItem> defaults = new ArrayList<>(Arrays.asList(
                new ConfigItem("手机开门", R.drawable.ic_fn_door, "openDoor/owner"),
                new ConfigItem("访客邀请", R.drawable.ic_fn_visitor, "openDoor/visitor"),
                new ConfigItem("物业缴费", R.drawable.ic_fn_payment, "payment"),
                new ConfigItem("物业维护", R.drawable.ic_fn_complaint, "complaint"),
                new ConfigItem("人脸注册", R.drawable.ic_fn_face, FACE_ROUTE),
                new ConfigItem("智能锁车", R.drawable.ic_fn_car_lock, "carLock"),
                new ConfigItem("车辆联动", R.drawable.ic_fn_car_linkage, "carLinkage"),
                new ConfigItem("呼叫电梯", R.drawable.ic_fn_lift, "callLift")));
        String order = prefs(context).getString(KEY_ORDER, "");
        for (String route : TextUtils.split(order, ",")) {
            for (ConfigItem item : defaults) {
                if (item.route.equals(route)) {
                    defaults.remove(item);
                    configItems.add(item);
                    break;
                }
            }
        }
        configItems.addAll(defaults);
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the current order for the next start. */
    public void save(Context context) {
        List<String> routes = new ArrayList<>();
        for (ConfigItem item : configItems) {
            routes.add(item.route);
        }
        prefs(context).edit().putString(KEY_ORDER, TextUtils.join(",", routes)).apply();
    }

    public void setFaceRegistered(boolean faceRegistered) {
        this.faceRegistered = faceRegistered;
    }

    /** Brings the items' titles in line with the house's state (face registered or not). */
    public void refresh(Context context) {
        for (ConfigItem item : configItems) {
            if (FACE_ROUTE.equals(item.route)) {
                item.title = faceRegistered ? "人脸已注册" : "人脸注册";
            }
        }
    }
}
