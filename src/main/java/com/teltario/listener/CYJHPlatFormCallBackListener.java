/*
 * What the game implements to get the platform's results: code 0 is success, -1 failure.
 */
package com.teltario.listener;

import android.os.Bundle;

public interface CYJHPlatFormCallBackListener {
    void InitCallback(int code, Bundle data);

    void LoginCallback(int code, Bundle data);

    void ChangeAccountCallback(int code, Bundle data);

    void payCallback(int code, Bundle data);

    void LoginOutCallback(int code, Bundle data);
}
