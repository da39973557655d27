/*
 * Plugs one interstitial ad channel into the shared adapter base by forwarding activity lifecycle
 * calls to the channel's Tool API and turning its Listener callbacks into the generic show and
 * reload callbacks. onCreate starts the channel core and registers the listener.
 * showIntersititalAdvert stores the show callback and asks for display. Later listener events
 * report display, close, click or failure through whichever callbacks were stored last.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;

import cn.redmobi.api.game.main.Listener;
import cn.redmobi.api.game.main.Tool;

import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.plugin.ny.AdvertCoreNy;
import com.drateno.sdk.kit.YLog;

public class AdvertAdapterny extends AdInterstitialAdapterBase {
    private boolean isInitSuccess = false;
    private boolean showTag = false;

    @Override
    public void validateAdsAdapter(Activity activity) {

    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Readiness is reported unconditionally, so callers always go on to show; an ad that is
        // not there only shows up later as an onAdFailed event.
        return true;
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback reloadCallback) {
        // No load is requested here; the stored callback is answered by the next onAdPresent as a
        // success or the next onAdFailed as a failure.
        this.reloadCallback = reloadCallback;
    }

    @Override
    public String getAdvertCode() {
        return "Ny";
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {
        YLog.i("Advert, Ny onCreate");
        // The core init runs at most once and is skipped when its splash flag is set, so the
        // listener registration below does not depend on it.
        AdvertCoreNy.getInstance().init(activity);
        Tool.adIntervalInit(activity, listener);
    }

    @Override
    public void onResume(Activity activity) {
        Tool.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        Tool.onPause();
    }

    @Override
    public void onDestroy(Activity activity) {
        Tool.onDestroy();
    }

    private Yodo1AdCallback intersititalCallback;
    private Yodo1ReloadCallback reloadCallback;

    @Override
    public void showIntersititalAdvert(Activity activity, Yodo1AdCallback callback) {
        this.intersititalCallback = callback;
        YLog.i("展示插屏广告");
        // Marks a pending show so that only the first failure after it is reported as a show
        // error; onAdFailed clears the flag.
        showTag = true;
        Tool.adIntervalShow(activity, 0);
    }

    private Listener listener = new Listener() {
        @Override
        public void onAdInitSucessed(String s) {
            YLog.i("ny  onAdInitSucessed : " + s);
            isInitSuccess = true;
        }

        @Override
        public void onAdInitFailed(String s) {
            YLog.e("ny  onAdInitFailed : " + s);
            isInitSuccess = false;
        }

        @Override
        public void onAdPresent(String s) {
            YLog.i("ny  onAdPresent : " + s);
            if (reloadCallback != null) {
                // A displayed ad also counts as a successful reload for any stored reload
                // callback.
                reloadCallback.onReloadSuccess(getAdvertCode());
            }
            if (intersititalCallback != null) {
                // Event codes sent here are 4 on display, 0 on close and 2 on click.
                intersititalCallback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onAdClosed(String s) {
            YLog.i("ny  onAdClosed : " + s);
            if (intersititalCallback != null) {
                intersititalCallback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onAdClick(String s) {
            YLog.i("ny  onAdClick : " + s);
            if (intersititalCallback != null) {
                intersititalCallback.onEvent(2, getAdvertCode());
            }
        }

        @Override
        public void onAdFailed(String s) {
            YLog.e("ny  onAdFailed : " + s);
            // Example: a show is requested, then two failures arrive; the first calls onAdError
            // and clears showTag, and the second reaches only the reload callback.
            if (showTag && intersititalCallback != null) {
                showTag = false;
                intersititalCallback.onAdError(2, "未成功预加载", getAdvertCode());
            }
            if (reloadCallback != null) {
                // Reload failure is reported on every failure, whatever showTag holds, and passes
                // the channel's message through.
                reloadCallback.onReloadFailed(6, 0, s, getAdvertCode());
            }
        }
    };
}
