/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: the init result; 0 is ready, 1 a missing id or key. */
package com.flamingo.sdk.access;

public class GPSDKInitResult {
    public int mInitErrCode;
}
