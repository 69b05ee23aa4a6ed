/*
 * Static JSON conversion backed by one shared Gson instance, which is built lazily the first time
 * any method reaches GsonHolder.
 */
package com.welbefen.cloudhome.push;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return GsonHolder.instance.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> String toJson(Map<String, T> ts) {
        return GsonHolder.instance.toJson(ts);
    }

    public static <T> Map<String, T> parseMap(String json) {
        // The anonymous TypeToken subclass records Map<String, T> as the target type, so the JSON
        // text is expected to be an object.
        return JsonUtils.fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }

    private static class GsonWrapper {
        public GsonWrapper() {
            gson = new Gson();
        }

        Gson gson;

        public <T> T fromJson(String json, Type typeOfT) {
            return gson.fromJson(json, typeOfT);
        }

        public String toJson(Object obj) {
            return gson.toJson(obj);
        }
    }

    private static class GsonHolder {
        private static final GsonWrapper instance = new GsonWrapper();
    }
}
