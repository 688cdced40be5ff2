/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: gets the payment result. */
package com.flamingo.sdk.access;

public interface IGPPayObsv {
    void onPayFinish(GPPayResult payResult);
}
