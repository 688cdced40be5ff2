/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: gets the role upload result. */
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
    void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult);
}
