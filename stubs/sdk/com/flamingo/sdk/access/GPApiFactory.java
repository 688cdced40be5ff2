/*
 * Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: hands a new
 * GPApiStandIn to the callback before it returns.
 */
package com.flamingo.sdk.access;

import android.content.Context;

public class GPApiFactory {
    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        GPApiStandIn.last = new GPApiStandIn();
        callback.onCallBack(GPApiStandIn.last);
    }
}
