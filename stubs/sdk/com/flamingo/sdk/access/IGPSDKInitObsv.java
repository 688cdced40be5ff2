/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: gets the init result. */
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult initResult);
}
