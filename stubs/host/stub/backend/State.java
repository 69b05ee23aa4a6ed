/*
 * Part of the backend stand-in: the server's data in memory, as named tables of JSON records seeded
 * from stubs/backend-seed.json, and the account check every logged-in endpoint makes.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class State {
    public static final String SEED = "stubs/backend-seed.json";

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextId;

    State() {
        reset();
    }

    synchronized void reset() {
        tables.clear();
        nextId = 1000;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> rows = table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    /** The table's rows, in insertion order; an unknown table starts empty. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized int newId() {
        return nextId++;
    }

    /**
     * The account the request's phone and token belong to; -304 (logged in elsewhere) when the token
     * is not the one the last login issued.
     */
    public JsonObject user(Request request) throws ApiError {
        JsonObject user = find("users", "phone", request.param("phone"));
        String token = request.param("token");
        if (user == null || token == null || token.isEmpty() || !token.equals(user.get("token").getAsString())) {
            throw new ApiError(-304, "账号已在其他设备登录");
        }
        return user;
    }

    /** A page of rows: page counted from 1 (or the offset a caller passes), size rows each. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
