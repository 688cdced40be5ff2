/*
 * Sends the platform's requests to the back end at SERVER_URL (assets/ChenyouJHPlatformConfigPro):
 * a POST on a background thread whose outcome is handed to the callback on the main thread. HTTP
 * 200 gives onRequestSuccess with the body, a socket timeout onRequestTimeout, any other failure
 * onRequestError.
 */
package com.teltario.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.teltario.http.core.CYJHRequestCallBack;
import com.teltario.model.CYJHConfigBean;
import com.teltario.toolspublic.CYJHToolClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request gets its own new thread, so requests made close together run at once and their
 * callbacks can arrive in any order.
 */
public class CYJHRequestManager {
    /**
     * Applies to the connect and, separately, to each read, so a whole request can take longer
     * than ten seconds.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    private final String serverUrl;
    /**
     * Tied to the main looper whatever thread builds the manager, so every callback posted through
     * it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CYJHRequestManager(Context context) {
        // Read once here, so a change to the asset afterwards is not seen. A missing SERVER_URL
        // gives null, and then a URL like "null/login" fails in post with a MalformedURLException,
        // which is an IOException and so reaches onRequestError.
        serverUrl = serverUrl(context);
    }

    /**
     * Static, so the crash handler and the test server can find the address without a manager.
     */
    public static String serverUrl(Context context) {
        return CYJHToolClass.readPropertites(context, "ChenyouJHPlatformConfigPro").getProperty("SERVER_URL");
    }

    /** Posts the login JSON, with the game's gameId added, to /login. */
    public void loginPlatformRequst(String json, CYJHRequestCallBack callBack, CYJHConfigBean configBean) {
        String body;
        try {
            // put replaces any gameId the caller's JSON already had.
            body = new JSONObject(json).put("gameId", configBean.getGameId()).toString();
        } catch (JSONException e) {
            // This error comes at once on the caller's thread, not posted to the main thread like
            // the other outcomes.
            callBack.onRequestError(e.toString());
            return;
        }
        request("/login", body, "application/json", callBack);
    }

    /** Asks /order for an order number for the payment in params, with the game's gameId added. */
    public void payPlatformRequst(RequestParams params, CYJHRequestCallBack callBack, CYJHConfigBean configBean) {
        // Changes the caller's params in place. The same object goes on to payPaltform in
        // CYJHSdkPlatform, so it carries gameId there too.
        params.put("gameId", configBean.getGameId());
        request("/order", params.toFormBody(), "application/x-www-form-urlencoded", callBack);
    }

    private void request(final String path, final String body, final String contentType, final CYJHRequestCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    final String reply = post(serverUrl + path, body, contentType);
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            callBack.onRequestSuccess(reply);
                        }
                    };
                } catch (final SocketTimeoutException e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            callBack.onRequestTimeout(e.toString());
                        }
                    };
                } catch (final IOException e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            callBack.onRequestError(e.toString());
                        }
                    };
                }
                mainHandler.post(answer);
            }
        }).start();
    }

    /** Posts body to url on the calling thread and gives the reply; anything but HTTP 200 throws. */
    public static String post(String url, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // For example, "application/json" is sent as "application/json; charset=utf-8",
            // matching the UTF-8 bytes written below.
            connection.setRequestProperty("Content-Type", contentType + "; charset=utf-8");
            // getOutputStream opens the connection, so connect failures and connect timeouts are
            // thrown from here.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            // Any status but 200, including other 2xx codes, throws without reading the body, so
            // the caller sees onRequestError.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            // The reply is decoded as UTF-8 whatever charset the server declares.
            return reply.toString("UTF-8");
        } finally {
            // Runs on every path, including the non-200 throw, so the connection is released
            // either way.
            connection.disconnect();
        }
    }
}
