package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The per-login caches of the camera and smart-home screens (address id, camera list, rooms,
 * scenes, alarm times): String values in one preferences file. A missing key reads as "".
 * get/getString/load and put/putString/save are the names the callers use for the same thing.
 */
public class PrefsStore {
    private static final String FILE = "ipc_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getString(Context context, String key) {
        return get(context, key);
    }

    public static String load(Context context, String key) {
        return get(context, key);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
