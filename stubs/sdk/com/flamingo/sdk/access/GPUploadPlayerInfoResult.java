/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: the role upload result; 0 is uploaded. */
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
    public int mResultCode;
}
