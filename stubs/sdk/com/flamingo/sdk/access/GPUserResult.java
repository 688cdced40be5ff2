/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: the login or account switch result; 0 is signed in. */
package com.flamingo.sdk.access;

public class GPUserResult {
    public int mErrCode;
}
