/*
 * Core helpers shared by the platform adapters; sendLog writes a message to the Android log.
 */
package com.teltario.msdk;

import android.util.Log;

public class CYJHBaseCore {
    private static final String TAG = "CYJHSdk";

    public static void sendLog(String msg) {
        Log.d(TAG, msg);
    }
}
