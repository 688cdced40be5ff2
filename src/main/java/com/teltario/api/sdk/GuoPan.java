/*
 * Connects a game platform's IGPApi SDK to the CYJHSdkPlatform base. initPaltform gets the API
 * object from a factory callback, stores it in mIGPApi and starts SDK initialization, which
 * reports to the given listener. Login and account switch first run the SDK's own flow, then
 * loginToMy sends the SDK uin and token to the server; the reply goes to loginGetCallBack, or to a
 * failure callback chosen by the type value. Payment builds an SDK order from the game's map and
 * the server's order JSON, and reduces the SDK result codes to 0 or -1. Role data reported in some
 * scenes is uploaded and kept in infoMap, so exitGame can make one last upload before the SDK
 * exit, and every call on mIGPApi needs the factory callback to have run first.
 */
package com.teltario.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltario.http.RequestParams;
import com.teltario.http.core.CYJHRequestCallBack;
import com.teltario.listener.CYJHPlatFormCallBackListener;
import com.teltario.model.CYJHConfigBean;
import com.teltario.msdk.CYJHBaseCore;
import com.teltario.toolspublic.CYJHToolClass;
import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GuoPan extends CYJHSdkPlatform {
    /**
     * Last role map given to sendInfoInGame or to the createRoleInfo and enterGameView scenes;
     * exitGame reuses it for its final upload and skips that upload while it is still null.
     */
    private HashMap<String, String> infoMap;
    /**
     * SDK handle, null until the factory callback in initPaltform assigns it; the other methods
     * use it without a null check.
     */
    private IGPApi mIGPApi;

    public GuoPan(Context cxt, CYJHConfigBean tdgmConfigBean, CYJHPlatFormCallBackListener callBackListener) {
        super(cxt, tdgmConfigBean, callBackListener);
    }

    @Override
    protected void payPaltform(RequestParams payParam, Context context, HashMap<String, String> listMap, JSONObject mJsonObject) {
        GPSDKGamePayment payParamGP = new GPSDKGamePayment();
        payParamGP.mItemName = listMap.get("goodName");
        payParamGP.mPaymentDes = listMap.get("goodDescribe");
        // Float.valueOf and Integer.valueOf throw on a missing or non-numeric value, so money and
        // goodsNum must be numeric strings; both price fields get the same amount, e.g. "6" gives
        // 6.0f.
        payParamGP.mItemPrice = Float.valueOf(listMap.get("money"));
        payParamGP.mItemOrigPrice = Float.valueOf(listMap.get("money"));
        payParamGP.mItemCount = Integer.valueOf(listMap.get("goodsNum"));
        payParamGP.mSerialNumber = mJsonObject.optString("order_no");
        payParamGP.mItemId = listMap.get("goodsId");
        payParamGP.mReserved = mJsonObject.optString("order_no");
        // The cast needs the static context held by CYJHSdkPlatform to be an Activity, or it
        // throws ClassCastException.
        payParamGP.mCurrentActivity = (Activity) CYJHSdkPlatform.context;
        payParamGP.mPlayerId = listMap.get("roleId");
        payParamGP.mPlayerNickName = listMap.get("roleName");
        payParamGP.mServerId = listMap.get("serverId");
        payParamGP.mServerName = listMap.get("serverName");
        // pay_ratio comes from the ChenyouJHPlatformConfigPro properties and defaults to "10" when
        // the key is absent; parseInt throws on a non-integer value, and e.g. "10" sets mRate to
        // 10.
        String pay_init = CYJHToolClass.readPropertites(CYJHSdkPlatform.context, "ChenyouJHPlatformConfigPro").getProperty("pay_ratio", "10");
        int pay_ratio = Integer.parseInt(pay_init);
        CYJHBaseCore.sendLog("比例" + pay_ratio);
        payParamGP.mRate = pay_ratio;
        // SDK result codes fold into two outcomes: 0 and 7 report success (0) to initListener,
        // every other code, including -2, 1000 and unlisted ones, reports -1, and a null result
        // reports nothing.
        mIGPApi.buy(payParamGP, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult payResult) {
                if (payResult != null)
                    switch (payResult.mErrCode) {
                        case -2:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case -1:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 0:
                            initListener.payCallback(0, new Bundle());
                            break;
                        case 1:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 2:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 3:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 4:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 5:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 6:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 7:
                            initListener.payCallback(0, new Bundle());
                            break;
                        case 8:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 9:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        case 1000:
                            initListener.payCallback(-1, new Bundle());
                            break;
                        default:
                            initListener.payCallback(-1, new Bundle());
                            break;
                    }
            }
        });
    }

    @Override
    public void changeAccountPlatform(Context context) {
        super.changeAccountPlatform(context);
        // Code 0 sends the new uin and token through loginToMy with type 2, so its failures come
        // back as ChangeAccountCallback; code 1 reports -1 directly and other codes report
        // nothing.
        mIGPApi.reLogin(context, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult userResult) {
                switch (userResult.mErrCode) {
                    case 0:
                        loginToMy(mIGPApi.getLoginUin(), mIGPApi.getLoginToken(), 2);
                        break;
                    case 1:
                        initListener.ChangeAccountCallback(-1, new Bundle());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void sendInfoInGame(String scene, HashMap<String, String> mMapInfo, int serverinfoId) {
        super.sendInfoInGame(scene, mMapInfo, serverinfoId);
        // infoMap holds the caller's map object itself, so later changes made by the caller show
        // up in the exit upload.
        infoMap = mMapInfo;
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        // The role fields are the same in every upload in this class; only mType changes: 101
        // here, 102 for createRoleInfo, 100 for enterGameView and 103 in exitGame.
        playerInfo.mType = 101;
        playerInfo.mGameLevel = mMapInfo.get("roleLevel");
        playerInfo.mPlayerId = mMapInfo.get("roleId");
        playerInfo.mPlayerNickName = mMapInfo.get("roleName");
        playerInfo.mServerId = mMapInfo.get("serverId");
        playerInfo.mServerName = mMapInfo.get("serverName");
        playerInfo.mBalance = 0;//玩家持有游戏币数量
        playerInfo.mGameVipLevel = mMapInfo.get("vip");
        // Party name is a fixed string, not taken from the map.
        playerInfo.mPartyName = "无";

        // The upload result is only logged; the log step is posted to the UI thread of context,
        // which must therefore be an Activity.
        mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (gpUploadPlayerInfoResult.mResultCode == 0) {
                            CYJHBaseCore.sendLog("角色信息上报成功");
                        } else {
                            CYJHBaseCore.sendLog("角色信息上报失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void sendInfoAboutGame(String scene, HashMap<String, String> mScreeninfo) {
        super.sendInfoAboutGame(scene, mScreeninfo);
        // Only createRoleInfo and enterGameView upload and update infoMap; loginServer,
        // postRoleLevel and any other scene do nothing beyond the base call.
        if ("loginServer".equals(scene)) {
            //选服时不上报
        } else if ("createRoleInfo".equals(scene)) {
            infoMap = mScreeninfo;
            GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
            // Same upload as in sendInfoInGame, marked with mType 102.
            playerInfo.mType = 102;
            playerInfo.mGameLevel = mScreeninfo.get("roleLevel");
            playerInfo.mPlayerId = mScreeninfo.get("roleId");
            playerInfo.mPlayerNickName = mScreeninfo.get("roleName");
            playerInfo.mServerId = mScreeninfo.get("serverId");
            playerInfo.mServerName = mScreeninfo.get("serverName");
            playerInfo.mBalance = 0;//玩家持有游戏币数量
            playerInfo.mGameVipLevel = mScreeninfo.get("vip");
            playerInfo.mPartyName = "无";

            mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
                @Override
                public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gpUploadPlayerInfoResult.mResultCode == 0) {
                                CYJHBaseCore.sendLog("角色信息上报成功");
                            } else {
                                CYJHBaseCore.sendLog("角色信息上报失败");
                            }
                        }
                    });
                }
            });
        } else if ("postRoleLevel".equals(scene)) {
            //等级提升时不上报
        } else if ("enterGameView".equals(scene)) {
            infoMap = mScreeninfo;
            GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
            // Same upload again, marked with mType 100.
            playerInfo.mType = 100;
            playerInfo.mGameLevel = mScreeninfo.get("roleLevel");
            playerInfo.mPlayerId = mScreeninfo.get("roleId");
            playerInfo.mPlayerNickName = mScreeninfo.get("roleName");
            playerInfo.mServerId = mScreeninfo.get("serverId");
            playerInfo.mServerName = mScreeninfo.get("serverName");
            playerInfo.mBalance = 0;//玩家持有游戏币数量
            playerInfo.mGameVipLevel = mScreeninfo.get("vip");
            playerInfo.mPartyName = "无";

            mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
                @Override
                public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gpUploadPlayerInfoResult.mResultCode == 0) {
                                CYJHBaseCore.sendLog("角色信息上报成功");
                            } else {
                                CYJHBaseCore.sendLog("角色信息上报失败");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class; the SDK's onCreate is called from
     * the factory callback in initPaltform, and no other SDK lifecycle hook is called here.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void setPayExtraString(Context context, HashMap<String, String> mGsonBuffer) {

    }

    @Override
    protected void initPaltform(final CYJHPlatFormCallBackListener callBackListener, final boolean exit) {
        // The factory hands over the API object in a callback, where it is stored, SDK logging is
        // turned off, onCreate gets the Activity, and a logout made inside the SDK is passed on as
        // LoginOutCallback(0).
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                mIGPApi = igpApi;
                mIGPApi.setLogOpen(false);
                mIGPApi.onCreate((Activity) context);
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        initListener.LoginOutCallback(0, new Bundle());
                    }

                    @Override
                    public void onSdkSwitchAccount() {

                    }
                });
            }
        });
        // APP_ID and APP_KEY come from the same properties file, which is read twice; a missing
        // key passes null to initSdk.
        mIGPApi.initSdk(context, CYJHToolClass.readPropertites(context, "ChenyouJHPlatformConfigPro").getProperty("APP_ID"), CYJHToolClass.readPropertites(context, "ChenyouJHPlatformConfigPro").getProperty("APP_KEY"), new IGPSDKInitObsv() {
            @Override
            public void onInitFinish(GPSDKInitResult initResult) {
                Bundle bundle = new Bundle();
                // Init codes 0 and 3 count as success and pass a bundle whose isExit comes from
                // this instance's exit field; codes 1 and 2 report -1, and any other code reports
                // nothing.
                switch (initResult.mInitErrCode) {
                    case 0:
                        bundle.putBoolean("isExit", GuoPan.this.exit);
                        callBackListener.InitCallback(0, bundle);
                        break;
                    case 1:
                        callBackListener.InitCallback(-1, new Bundle());
                        break;
                    case 2:
                        callBackListener.InitCallback(-1, new Bundle());
                        break;
                    case 3:
                        bundle.putBoolean("isExit", GuoPan.this.exit);
                        callBackListener.InitCallback(0, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void loginPaltform(final int loginType) {
        // loginType is passed on to loginToMy, so when it is 1 a failed server check reports
        // LoginCallback.
        mIGPApi.login(CYJHSdkPlatform.context, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult userResult) {
                // Only code 0 goes on to server verification; 1 reports LoginCallback(-1) and
                // other codes are ignored.
                switch (userResult.mErrCode) {
                    case 0:
                        loginToMy(mIGPApi.getLoginUin(), mIGPApi.getLoginToken(), loginType);
                        break;
                    case 1:
                        initListener.LoginCallback(-1, new Bundle());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends the SDK uin and token as a JSON string through requestManager; success hands the reply
     * and type to loginGetCallBack, while error and timeout report -1 to LoginCallback when type
     * is 1 and to ChangeAccountCallback otherwise.
     */
    private void loginToMy(String loginUin, String loginToken, final int type) {
        JSONObject jsonObject = new JSONObject();
        // The keys are literals, so put is not expected to throw here; with Android's JSONObject,
        // a null uin or token simply leaves that key out.
        try {
            jsonObject.put("loginUin", loginUin);
            jsonObject.put("loginToken", loginToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestManager.loginPlatformRequst(jsonObject.toString(), new CYJHRequestCallBack() {
            @Override
            public void onRequestSuccess(String resultForPlatform) {
                loginGetCallBack(resultForPlatform, type);
            }

            @Override
            public void onRequestError(String errorMsg) {
                // Error and timeout are handled the same way, so either failure ends the login or
                // switch attempt with -1.
                if (type == 1) {
                    initListener.LoginCallback(-1, new Bundle());
                } else {
                    initListener.ChangeAccountCallback(-1, new Bundle());
                }
            }

            @Override
            public void onRequestTimeout(String timeoutMsg) {
                if (type == 1) {
                    initListener.LoginCallback(-1, new Bundle());
                } else {
                    initListener.ChangeAccountCallback(-1, new Bundle());
                }
            }
        }, init);
    }

    @Override
    public void exitGame(HashMap<String, String> mExitDateBuffer, final Context context) {
        if (infoMap != null) {
            GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
            playerInfo.mType = 103;
            playerInfo.mGameLevel = infoMap.get("roleLevel");
            playerInfo.mPlayerId = infoMap.get("roleId");
            playerInfo.mPlayerNickName = infoMap.get("roleName");
            playerInfo.mServerId = infoMap.get("serverId");
            playerInfo.mServerName = infoMap.get("serverName");
            playerInfo.mBalance = 0;//玩家持有游戏币数量
            playerInfo.mGameVipLevel = infoMap.get("vip");
            playerInfo.mPartyName = "无";
            mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
                @Override
                public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gpUploadPlayerInfoResult.mResultCode == 0) {
                                CYJHBaseCore.sendLog("角色信息上报成功");
                            } else {
                                CYJHBaseCore.sendLog("角色信息上报失败");
                            }
                        }
                    });
                }
            });
        }
        // Only result code 1 tells platformPlay the game may exit; any other code leaves the game
        // running and sends no callback.
        mIGPApi.exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult exitResult) {
                switch (exitResult.mResultCode) {
                    case 1:
                        platformPlay.exitGameSucess();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loginOut(Context context) {
        // The SDK session is closed before the base logout runs.
        mIGPApi.logout();
        super.loginOut(context);
    }
}
