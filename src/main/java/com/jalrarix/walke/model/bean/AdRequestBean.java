/*
 * Carries one ad request's outcome in a single object: position, ids, success flag, error code and
 * message. The same object also holds the Activity, the view containers and the splash, insert or
 * reward listener.
 */
package com.jalrarix.walke.model.bean;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.sdk.adapter.InsertAds;
import ad.sdk.adapter.RewardAds;
import ad.sdk.adapter.SplashAds;

public class AdRequestBean {

     public Integer success;
     public String requestId;
     public String adId;
     public String adPosition;
     public String errorMsg;
     public String errorCode;

     public Activity activity;
     public ViewGroup viewGroup;
     public FrameLayout mSplashContainer;
     public InsertAds.InsertListener insertListener;
     public RewardAds.RewardListener rewardListener;
     public SplashAds.SplashListener splashListener;

    /**
     * Arguments are positional and follow a different order from the fields: requestId comes
     * before adId, and errorCode before errorMsg. Swapping same-typed strings therefore still
     * compiles.
     */
    public AdRequestBean(String adPosition,String requestId,String adId,Integer success,String errorCode,String errorMsg,
                         ViewGroup viewGroup, Activity activity, FrameLayout mSplashContainer, InsertAds.InsertListener insertListener,
                         RewardAds.RewardListener rewardListener, SplashAds.SplashListener splashListener) {
        this.adPosition = adPosition;
        this.adId = adId;
        this.requestId = requestId;
        this.success = success;
        this.errorMsg = errorMsg;

        this.viewGroup = viewGroup;
        this.activity = activity;
        this.mSplashContainer = mSplashContainer;
        this.insertListener = insertListener;
        this.rewardListener = rewardListener;
        this.splashListener = splashListener;
        this.errorCode = errorCode;

    }
}
