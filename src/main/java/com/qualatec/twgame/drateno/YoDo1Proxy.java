/*
 * Adapts an interstitial advert SDK to the game's common SDK base. init reads an app key from an
 * assets config, starts the SDK and keeps the activity for later calls. Both showScreenView
 * variants first check connectivity, then show an interstitial and turn each SDK event into the
 * matching ScreenCallback call. Lifecycle events are forwarded to the SDK. The media and native-ad
 * methods do nothing, apart from a log line in showMedia.
 */
package com.qualatec.twgame.drateno;

import android.app.Activity;
import android.content.Context;

import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.sdk.ITwGameSDKBase;
import com.qualatec.twgame.tools.LogUtils;
import com.qualatec.twgame.tools.Tools;
import com.drateno.advert.callback.InterstitialCallback;
import com.drateno.advert.entity.AdErrorCode;
import com.drateno.advert.open.Yodo1Advert;

/**
 * @doc yodo1广告代理类
 */
public class YoDo1Proxy extends ITwGameSDKBase {

    /**
     * Only init sets this field, and the show methods later cast it to Activity. So init must run
     * with an Activity before any showScreenView call.
     */
    private Context mContext;

    @Override
    public void init(Activity activity) {
        mContext = activity;
        // The key comes from the appKey entry of an XML file in the app's assets. It is handed to
        // the SDK as read and is also written to the log.
        String appKey = Tools.getChannelFromAssets(activity, "TWYoDo1ProxyConfig.xml", "appKey");
        Yodo1Advert.initSDK(activity, appKey);
        Yodo1Advert.setOnLog(true);
        LogUtils.i("Yodo1初始化! appKey:" + appKey);

    }

    @Override
    public void showScreenView(final ScreenCallback callback) {
        LogUtils.i("DrateNo showScreenView begin");
        // With no connection the request fails at once through onScreenPreparedFailed, and no SDK
        // call is made.
        if (!Tools.haveInternet(mContext)) {
            LogUtils.i("没有网络链接");
            callback.onScreenPreparedFailed("没有网络连接");
        } else {
            Yodo1Advert.showInterstitial((Activity) mContext, new InterstitialCallback() {

                @Override
                public void onInterstitialShowFailed(AdErrorCode adErrorCode) {
                    // Reduces the SDK error object to its integer code, so that both failure paths
                    // share the int overload below.
                    onInterstitialShowFailed(adErrorCode.getErrorCode());
                }

                // This is not an interface method. It is the shared failure path and reports show
                // failures through onScreenPreparedFailed, with the code embedded in the message.
                public void onInterstitialShowFailed(int error) {
                    LogUtils.i("展示插屏广告失败!erroCode:" + error);
                    callback.onScreenPreparedFailed("错误码：" + error);
                }

                @Override
                public void onInterstitialShowSucceeded() {
                    LogUtils.i("展示插屏广告成功给展示成功的回调!");
                    // A successful show is reported to the caller as an exposure.
                    callback.onScreenExposure();
                }

                @Override
                public void onInterstitialClosed() {
                    LogUtils.i("关闭插屏广告!");
                    callback.onScreenClosed();
                }

                @Override
                public void onInterstitialClicked() {
                    LogUtils.i("点击插屏广告!");
                    callback.onScreenClicked();
                }

            });
        }

    }

    @Override
    public void showMedia(final MediaCallback callback) {
        LogUtils.i("drateno showMedia begin");

    }

    /**
     * Resume, pause and destroy of the host activity are passed straight through to the Drateno SDK.
     */
    @Override
    public void onResume(Activity activity) {
        Yodo1Advert.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Yodo1Advert.onPause(activity);
    }

    @Override
    public void onDestory(Activity activity) {
        Yodo1Advert.onDestroy(activity);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Same flow as the one-argument variant. The position is only logged and is not passed to the
     * SDK.
     */
    @Override
    public void showScreenView(final ScreenCallback callback, int screenViewPosition) {
        LogUtils.i("DrateNo showScreenView begin, screenViewPosition:" + screenViewPosition);
        if (!Tools.haveInternet(mContext)) {
            LogUtils.i("没有网络链接");
            callback.onScreenPreparedFailed("没有网络连接");
        } else {
            Yodo1Advert.showInterstitial((Activity) mContext, new InterstitialCallback() {

                @Override
                public void onInterstitialShowFailed(AdErrorCode adErrorCode) {
                    onInterstitialShowFailed(adErrorCode.getErrorCode());
                }

                public void onInterstitialShowFailed(int error) {
                    LogUtils.i("展示插屏广告失败!erroCode:" + error);
                    callback.onScreenPreparedFailed("错误码：" + error);
                }

                @Override
                public void onInterstitialShowSucceeded() {
                    LogUtils.i("展示插屏广告成功给展示成功的回调!");
                    callback.onScreenExposure();
                }

                @Override
                public void onInterstitialClosed() {
                    LogUtils.i("关闭插屏广告!");
                    callback.onScreenClosed();
                }

                @Override
                public void onInterstitialClicked() {
                    LogUtils.i("点击插屏广告!");
                    callback.onScreenClicked();
                }

            });
        }
    }

    /**
     * The three native-ad methods have empty bodies, so native calls to this proxy have no effect.
     */
    @Override
    public void showNativeAD(NativeCallback callback) {

    }

    @Override
    public void onClickNativeAD() {

    }

    @Override
    public void flashNativeAD() {

    }
}
