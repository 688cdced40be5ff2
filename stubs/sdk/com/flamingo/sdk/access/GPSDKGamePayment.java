/* Stand-in for the platform SDK (com.flamingo.sdk.access), which is not served here: an order to pay. */
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
    public String mItemName;
    public String mPaymentDes;
    public float mItemPrice;
    public float mItemOrigPrice;
    public int mItemCount;
    public String mSerialNumber;
    public String mItemId;
    public String mReserved;
    public Activity mCurrentActivity;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public int mRate;
}
