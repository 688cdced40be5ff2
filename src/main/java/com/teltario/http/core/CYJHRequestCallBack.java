/*
 * Gets the outcome of a request to the back end, on the main thread.
 */
package com.teltario.http.core;

public interface CYJHRequestCallBack {
    void onRequestSuccess(String resultForPlatform);

    void onRequestError(String errorMsg);

    void onRequestTimeout(String timeoutMsg);
}
