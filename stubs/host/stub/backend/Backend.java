/*
 * Stand-in for the app's HTTP backend (the real server can't be had here): a JDK HTTP server on
 * 127.0.0.1 that answers the {result, message, data} envelope ResultCallback reads. Its state starts
 * from stubs/backend-seed.json and lives in memory. Each part of the app registers its own endpoints
 * (one *Api class each, listed in MODULES).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    /** The port the app's backend_url setting names. */
    public static final int PORT = 18080;
    /** The context path of the API; pages (agreement, payment help, mall) are served beside it. */
    public static final String CONTEXT = "/cloudhome/";

    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    public interface Module {
        void register(Backend backend);
    }

    /** Every part's endpoints. */
    private static final Module[] MODULES = {
            HubApi::register,
            UserApi::register,
            ApplianceApi::register,
            OpendoorApi::register,
            ElectricalApi::register,
            CommunityApi::register,
            IntercomApi::register,
    };

    /** A reply that is not the JSON envelope: an image, a page, plain text. */
    public static final class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static Backend running;

    public final State state;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final HttpServer server;

    private Backend() throws IOException {
        state = new State();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        for (Module module : MODULES) {
            module.register(this);
        }
        server.start();
    }

    /** Starts the server once per process, with the seed state. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start on port " + PORT, e);
            }
        }
        return running;
    }

    /** Puts the state back to the seed, for tests that must not see each other's changes. */
    public synchronized void reset() {
        state.reset();
    }

    /** Registers an API path (below CONTEXT, e.g. "user/login") or a page path (starting with "/"). */
    public void on(String path, Handler handler) {
        handlers.put(path.startsWith("/") ? path : CONTEXT + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = Request.read(exchange);
        Handler handler = handlers.get(exchange.getRequestURI().getPath());
        if (handler == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (this) {
                data = handler.handle(request);
            }
            if (data instanceof Raw) {
                send(exchange, 200, ((Raw) data).contentType, ((Raw) data).body);
                return;
            }
            envelope.addProperty("result", 0);
            envelope.addProperty("message", "success");
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiError error) {
            envelope.addProperty("result", error.code);
            envelope.addProperty("message", error.getMessage());
            envelope.add("data", gson.toJsonTree(error.data));
        } catch (RuntimeException e) {
            envelope.addProperty("result", 500);
            envelope.addProperty("message", String.valueOf(e));
        }
        send(exchange, 200, "application/json;charset=utf-8",
                gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
