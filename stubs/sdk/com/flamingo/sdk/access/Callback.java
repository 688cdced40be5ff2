/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: hands over the API object. */
package com.flamingo.sdk.access;

public interface Callback {
    void onCallBack(IGPApi igpApi);
}
