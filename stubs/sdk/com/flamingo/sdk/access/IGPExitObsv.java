/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: gets the exit result. */
package com.flamingo.sdk.access;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult exitResult);
}
