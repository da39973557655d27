/*
 * Wraps the ad library's interstitial ad. init passes the app key and channel id to AdxTool and
 * keeps the activity, and showScreenView builds a new interstitial on that activity for each call
 * and turns its listener events into ScreenCallback calls. init must run before showScreenView,
 * because the ad is created with the stored activity.
 */
package com.qualatec.twgame.hemedia;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.analytics.sdk.AdxTool;
import com.analytics.sdk.view.InterstitialAd;
import com.analytics.sdk.view.InterstitialAdListener;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.tools.LogUtils;

public class HeMediaManager {
    public static Activity mActivity;
    public static ScreenCallback mCallback;

    public static void init(Activity activity,String appKey,String adChannelId){
        mActivity=activity;
        AdxTool.instance(activity, appKey,adChannelId);
    }

    /**
     * 获取手机唯一标示
     * @param context
     * @return
     */
    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID key from the Settings.System table through the given context's
        // content resolver.
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }

    public static void showScreenView(final ScreenCallback callback) {
        try{
            // This static field is overwritten on every call; each ad's listener answers the
            // callback of its own call.
            mCallback=callback;
            InterstitialAd interstitialAd = new InterstitialAd(mActivity, new InterstitialAdListener() {
                @Override
                public void onAdClick() {
                    LogUtils.i("onAdClick ");
                    callback.onScreenClicked();
                }

                @Override
                public void onAdDismissed() {
                    LogUtils.i("onAdDismissed ");
                    callback.onScreenClosed();
                }

                @Override
                public void onAdFailed(final String reason) {
                    LogUtils.i("onAdFailed "+reason);
                    callback.onScreenPreparedFailed("erroMsg:"+reason);
                }

                @Override
                public void onAdPresent() {
                    LogUtils.i("onAdPresent");
                    callback.onScreenExposure();
                }

                @Override
                public void onAdReady() {
                    // Readiness is only logged; the caller first hears of the ad through
                    // onScreenExposure when it is presented.
                    LogUtils.i("onAdReady");
                }
            });
            interstitialAd.loadAd();
        }catch (Exception e){
            LogUtils.i("failed："+e.getMessage());
            // Only an exception thrown while building the ad or starting the load lands here; its
            // message is passed on raw, without the "erroMsg:" prefix that listener failures
            // carry.
            callback.onScreenPreparedFailed(e.getMessage());
        }

    }
}
