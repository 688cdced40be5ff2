/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: the payment result; 0 is paid. */
package com.flamingo.sdk.access;

public class GPPayResult {
    public int mErrCode;
}
