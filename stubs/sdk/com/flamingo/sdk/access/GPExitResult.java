/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: the exit result; 1 lets the game exit. */
package com.flamingo.sdk.access;

public class GPExitResult {
    public int mResultCode;
}
