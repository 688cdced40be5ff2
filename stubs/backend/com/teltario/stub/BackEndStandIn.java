/*
 * Stand-in for the project's back end, a server that can't be had here: an HTTP server on
 * loopback, at the port of SERVER_URL in assets/ChenyouJHPlatformConfigPro, that tests and the
 * example start and stop. /login gives one user id per game and uin and a new token, /order a new
 * order number for a positive money, /log keeps each crash log; a refusal is {"code":1,...}.
 */
package com.teltario.stub;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.teltario.http.CYJHRequestManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BackEndStandIn implements HttpHandler {
    /** The crash logs received, in order. */
    public final List<String> logs = new CopyOnWriteArrayList<>();
    private final Map<String, String> userIds = new HashMap<>();
    private int orders;
    private HttpServer server;

    public void start(Context context) throws IOException {
        int port = new URL(CYJHRequestManager.serverUrl(context)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] reply;
        try {
            reply = answer(exchange.getRequestURI().getPath(), body, contentType).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            reply = ("{\"code\":1,\"msg\":\"bad request\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized String answer(String path, String body, String contentType) throws JSONException {
        if ("/log".equals(path)) {
            logs.add(body);
            return "{\"code\":0}";
        }
        Map<String, String> request = contentType.startsWith("application/json") ? jsonFields(body) : formFields(body);
        String gameId = request.get("gameId");
        if ("/login".equals(path)) {
            String uin = request.get("loginUin");
            if (isEmpty(gameId) || isEmpty(uin) || isEmpty(request.get("loginToken"))) {
                return refusal("gameId, loginUin and loginToken are needed");
            }
            String user = gameId + "/" + uin;
            if (!userIds.containsKey(user)) {
                userIds.put(user, String.valueOf(10000 + userIds.size()));
            }
            return new JSONObject().put("code", 0).put("userId", userIds.get(user))
                    .put("token", UUID.randomUUID().toString()).toString();
        }
        if ("/order".equals(path)) {
            double money;
            try {
                money = Double.parseDouble(request.get("money"));
            } catch (NumberFormatException | NullPointerException e) {
                money = 0;
            }
            if (isEmpty(gameId) || !(money > 0)) {
                return refusal("gameId and a positive money are needed");
            }
            return new JSONObject().put("code", 0).put("order_no", gameId + "-" + System.currentTimeMillis() + "-" + (++orders)).toString();
        }
        return refusal("no such path: " + path);
    }

    private static Map<String, String> jsonFields(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        Map<String, String> fields = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, json.getString(key));
        }
        return fields;
    }

    private static Map<String, String> formFields(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String refusal(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg).toString();
    }
}
