/*
 * Adapts the HeMedia interstitial to the ITwGameSDK interface. init reads the app key and channel
 * id from an asset config and starts HeMediaManager, and both showScreenView overloads check
 * connectivity before asking HeMediaManager for an ad. Only the interstitial path does work; the
 * other overrides are empty or only log.
 */
package com.qualatec.twgame.hemedia;

import android.app.Activity;
import android.content.Context;

import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.sdk.ITwGameSDKBase;
import com.qualatec.twgame.tools.LogUtils;
import com.qualatec.twgame.tools.Tools;

public class HeMediaProxy extends ITwGameSDKBase {
    private Context mContext;

    //初始化SDK
    @Override
    public void init(Activity activity) {
        // mContext is stored here and read by the connectivity checks, so init has to come first.
        mContext = activity;
        String appKey = Tools.getChannelFromAssets(activity, "TWHeMediaProxyConfig.xml", "appKey");
        // Both values come from TWHeMediaProxyConfig.xml in assets; the second key is spelled
        // AdChannelid, with a lower-case i.
        String adChannelId = Tools.getChannelFromAssets(activity, "TWHeMediaProxyConfig.xml", "AdChannelid");
        HeMediaManager.init(activity,appKey,adChannelId);

    }

    @Override
    public void showScreenView(ScreenCallback callback) {
        LogUtils.i("HeMedia showScreenView begin");
        // Without a connection the callback gets a failure at once and no ad request is made.
        if (!Tools.haveInternet(mContext)) {
            LogUtils.i("没有网络链接");
            callback.onScreenPreparedFailed("没有网络连接");
            return;
        }
        HeMediaManager.showScreenView(callback);
    }
    @Override
    public void showMedia(MediaCallback callback) {
        LogUtils.i("Hemedia showMedia begin");
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestory(Activity activity) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void showScreenView(ScreenCallback callback, int screenViewPosition) {
        // The position is only logged, so every position gets the same interstitial as the
        // one-argument overload.
        LogUtils.i("HeMedia showScreenView begin,screenViewPosition:" + screenViewPosition);
        if (!Tools.haveInternet(mContext)) {
            LogUtils.i("没有网络链接");
            callback.onScreenPreparedFailed("没有网络连接");
            return;
        }
        HeMediaManager.showScreenView(callback);
    }

    @Override
    public void showNativeAD(NativeCallback callback) {
    }

    @Override
    public void onClickNativeAD() {
    }

    @Override
    public void flashNativeAD(){

    }
}
