/*
 * Application subclass whose onCreate sets up the shared CYJHExceptionLogPost singleton with the
 * application context.
 */
package com.teltario.api.sdk;

import android.app.Application;

import com.teltario.toolspublic.CYJHExceptionLogPost;

public class CYJHAplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CYJHExceptionLogPost.getInstance().init(getApplicationContext());
    }
}
