/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: gets the login or account switch result. */
package com.flamingo.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult userResult);
}
