package com.teltario.api.sdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.teltario.listener.CYJHPlatFormCallBackListener;

import java.util.HashMap;
import java.util.Map;

/** The game's listener in tests and the example: prints each callback and keeps its code and data. */
public class RecordingListener implements CYJHPlatFormCallBackListener {
    private final Map<String, Integer> codes = new HashMap<>();
    public final Map<String, Bundle> data = new HashMap<>();

    private void record(String callback, int code, Bundle bundle) {
        System.out.println(callback + "(" + code + ", " + bundle + ")");
        codes.put(callback, code);
        data.put(callback, bundle);
    }

    /** Idles the main looper until the callback comes, for ten seconds at most; gives its code once. */
    public Integer await(String callback) throws InterruptedException {
        for (int i = 0; i < 1000 && !codes.containsKey(callback); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return codes.remove(callback);
    }

    @Override
    public void InitCallback(int code, Bundle data) {
        record("InitCallback", code, data);
    }

    @Override
    public void LoginCallback(int code, Bundle data) {
        record("LoginCallback", code, data);
    }

    @Override
    public void ChangeAccountCallback(int code, Bundle data) {
        record("ChangeAccountCallback", code, data);
    }

    @Override
    public void payCallback(int code, Bundle data) {
        record("payCallback", code, data);
    }

    @Override
    public void LoginOutCallback(int code, Bundle data) {
        record("LoginOutCallback", code, data);
    }
}
