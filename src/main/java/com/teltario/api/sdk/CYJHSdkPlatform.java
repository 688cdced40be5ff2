/*
 * Base of the platform adapters. The game creates an adapter with its Activity, config bean and
 * listener, then calls initPlatform, loginPlatform, changeAccountPlatform, payPlatform, the role
 * reports, exitGame and loginOut; the adapter joins them to its SDK, and the back end's login
 * reply and order number come back through loginGetCallBack and payPaltform.
 */
package com.teltario.api.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltario.http.CYJHRequestManager;
import com.teltario.http.RequestParams;
import com.teltario.http.core.CYJHRequestCallBack;
import com.teltario.listener.CYJHPlatFormCallBackListener;
import com.teltario.model.CYJHConfigBean;
import com.teltario.msdk.CYJHBaseCore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CYJHSdkPlatform {
    /** The game's Activity. */
    protected static Context context;
    protected CYJHConfigBean init;
    protected CYJHPlatFormCallBackListener initListener;
    protected CYJHRequestManager requestManager;
    protected CYJHPlatformPlay platformPlay;
    /** The flag given to initPlatform, reported back as isExit. */
    protected boolean exit;

    public CYJHSdkPlatform(Context cxt, CYJHConfigBean configBean, CYJHPlatFormCallBackListener callBackListener) {
        context = cxt;
        init = configBean;
        initListener = callBackListener;
        requestManager = new CYJHRequestManager(cxt);
        platformPlay = new CYJHPlatformPlay();
    }

    public void initPlatform(boolean exit) {
        this.exit = exit;
        initPaltform(initListener, exit);
    }

    /** Type 1 is a login; the back end's reply comes to loginGetCallBack. */
    public void loginPlatform() {
        loginPaltform(1);
    }

    /**
     * Asks the back end for an order for payMap; its reply goes to payPaltform, and a refusal or
     * failure reports payCallback(-1).
     */
    public void payPlatform(final Context context, final HashMap<String, String> payMap) {
        setPayExtraString(context, payMap);
        final RequestParams params = new RequestParams();
        for (Map.Entry<String, String> entry : payMap.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        requestManager.payPlatformRequst(params, new CYJHRequestCallBack() {
            @Override
            public void onRequestSuccess(String resultForPlatform) {
                try {
                    JSONObject json = new JSONObject(resultForPlatform);
                    if (json.optInt("code", -1) == 0) {
                        payPaltform(params, context, payMap, json);
                        return;
                    }
                } catch (JSONException e) {
                    CYJHBaseCore.sendLog("下单结果无法解析 " + resultForPlatform);
                }
                initListener.payCallback(-1, new Bundle());
            }

            @Override
            public void onRequestError(String errorMsg) {
                initListener.payCallback(-1, new Bundle());
            }

            @Override
            public void onRequestTimeout(String timeoutMsg) {
                initListener.payCallback(-1, new Bundle());
            }
        }, init);
    }

    /**
     * Reads the back end's login reply: code 0 gives its userId and token with code 0, anything
     * else -1; type 1 reports to LoginCallback, other types to ChangeAccountCallback.
     */
    protected void loginGetCallBack(String result, int type) {
        Bundle bundle = new Bundle();
        int code = -1;
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt("code", -1) == 0) {
                bundle.putString("userId", json.getString("userId"));
                bundle.putString("token", json.getString("token"));
                code = 0;
            }
        } catch (JSONException e) {
            CYJHBaseCore.sendLog("登录结果无法解析 " + result);
        }
        if (type == 1) {
            initListener.LoginCallback(code, bundle);
        } else {
            initListener.ChangeAccountCallback(code, bundle);
        }
    }

    public void changeAccountPlatform(Context context) {
        CYJHBaseCore.sendLog("changeAccountPlatform");
    }

    public void sendInfoInGame(String scene, HashMap<String, String> mMapInfo, int serverinfoId) {
        CYJHBaseCore.sendLog("sendInfoInGame " + scene + " " + mMapInfo);
    }

    public void sendInfoAboutGame(String scene, HashMap<String, String> mScreeninfo) {
        CYJHBaseCore.sendLog("sendInfoAboutGame " + scene + " " + mScreeninfo);
    }

    public void loginOut(Context context) {
        initListener.LoginOutCallback(0, new Bundle());
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    protected abstract void initPaltform(CYJHPlatFormCallBackListener callBackListener, boolean exit);

    protected abstract void loginPaltform(int loginType);

    protected abstract void payPaltform(RequestParams payParam, Context context, HashMap<String, String> listMap, JSONObject mJsonObject);

    protected abstract void setPayExtraString(Context context, HashMap<String, String> mGsonBuffer);

    public abstract void exitGame(HashMap<String, String> mExitDateBuffer, Context context);
}
