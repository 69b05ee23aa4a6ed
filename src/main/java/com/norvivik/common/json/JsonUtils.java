/*
 * Wraps one shared Gson instance to turn objects into JSON and back, and parses the server's
 * response envelope into ApiResponse. parseResponse reads message, result and data with org.json,
 * then hands the data text to Gson unless a String is wanted. Parse failures are printed and
 * turned into null instead of being thrown.
 */
package com.norvivik.common.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.norvivik.common.model.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String toJson(Object value) {
        return GsonHolder.codec.toJson(value);
    }

    public static <T> ApiResponse<T> parseResponse(String json, Type type) {
        ApiResponse<T> rb = new ApiResponse<T>();
        if (json == null || json.equals(""))
            return null;

        String dataStr = null;
        // A missing message or result, or malformed JSON, throws JSONException and makes the whole
        // call return null; a missing or JSON-null data yields a response with null data.
        try {
            JSONObject jo = new JSONObject(json);
            rb.setMsg(jo.getString("message"));
            rb.setResult(jo.getInt("result"));
            // For an object value optString returns its JSON text, e.g. data {"id":3} gives the
            // string {"id":3}, which Gson then parses below.
            dataStr = jo.isNull("data") ? null : jo.optString("data", null);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (dataStr == null)
            return rb;
        if (String.class == type) {
            rb.setData((T) dataStr);
        } else {
            rb.setData(JsonUtils.<T>fromJson(dataStr, type));
        }
        return rb;
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GsonHolder.codec.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> Map<String, T> parseMap(String json) {
        // T is erased, so the captured type holds the type variable T and not the caller's value
        // type.
        Type type = new TypeToken<Map<String, T>>() {
        }.getType();
        return fromJson(json, type);
    }


    private static class JsonCodec {
        Gson gson = new Gson();

        public <T> T fromJson(String json, Type type) {
            return (T) gson.fromJson(json, type);
        }

        public String toJson(Object object) {
            return gson.toJson(object);
        }
    }

    // lazily created shared codec
    private static class GsonHolder {
        private static final JsonCodec codec = new JsonCodec();
    }
}
