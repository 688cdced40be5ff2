/*
 * What the platform does on the game's behalf; exitGameSucess ends the game by finishing the
 * Activity that CYJHSdkPlatform holds.
 */
package com.teltario.api.sdk;

import android.app.Activity;

public class CYJHPlatformPlay {
    public void exitGameSucess() {
        ((Activity) CYJHSdkPlatform.context).finish();
    }
}
