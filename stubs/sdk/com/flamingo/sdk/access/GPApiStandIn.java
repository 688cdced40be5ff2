/*
 * Stand-in for the platform SDK (com.flamingo.sdk.access), a sign-in and billing service that is
 * not served here and is not rebuilt: it signs in numbered accounts, never takes money (only a
 * test may set paid) and keeps the last payment and the role uploads for tests to read.
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GPApiStandIn implements IGPApi {
    /** The API object that GPApiFactory handed out last. */
    public static GPApiStandIn last;
    /** Whether buy answers paid; only tests set it. */
    public static boolean paid;
    private static int accounts;

    public GPSDKGamePayment payment;
    public final List<GPSDKPlayerInfo> uploads = new ArrayList<>();
    private String loginUin;
    private String loginToken;

    @Override
    public void setLogOpen(boolean open) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv observer) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty() ? 1 : 0;
        observer.onInitFinish(result);
    }

    @Override
    public void login(Context context, IGPUserObsv observer) {
        if (loginUin == null) {
            signIn();
        }
        observer.onFinish(new GPUserResult());
    }

    @Override
    public void reLogin(Context context, IGPUserObsv observer) {
        signIn();
        observer.onFinish(new GPUserResult());
    }

    private void signIn() {
        loginUin = "gp" + (++accounts);
        loginToken = loginUin + "-" + UUID.randomUUID();
    }

    @Override
    public String getLoginUin() {
        return loginUin;
    }

    @Override
    public String getLoginToken() {
        return loginToken;
    }

    @Override
    public void logout() {
        loginUin = null;
        loginToken = null;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv observer) {
        this.payment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = paid ? 0 : -1;
        observer.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv observer) {
        uploads.add(playerInfo);
        observer.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void exit(IGPExitObsv observer) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        observer.onExitFinish(result);
    }
}
