/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: hears of a logout or account switch made inside the SDK. */
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
    void onSdkLogout();

    void onSdkSwitchAccount();
}
