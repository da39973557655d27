/*
 * A lazily created singleton that starts the ad channel's SDK at most once per instance, and only
 * when the stored NY_SPLASH_ISSHOW preference is false.
 */
package com.drateno.advert.plugin.ny;

import android.app.Activity;

import cn.redmobi.api.game.main.Tool;

import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1SharedPreferences;

/**
 * ny 相关调用
 */
public class AdvertCoreNy {

    private static AdvertCoreNy instance;

    private AdvertCoreNy() {
    }

    public static AdvertCoreNy getInstance() {
        if (instance == null) {
            instance = new AdvertCoreNy();
        }

        return instance;
    }

    private boolean isInit = false;

    public void init(final Activity activity){
        boolean isShowNativeSplash = Yodo1SharedPreferences.getBoolean(activity, "NY_SPLASH_ISSHOW");
        // isInit is set right after posting, before the runnable runs, so repeated calls never
        // queue a second adInit.
        if (!isInit && !isShowNativeSplash) {
            // Tool.adInit is posted to the UI thread instead of being called on the caller's
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Tool.adInit(activity);
                    YLog.i("Ny没有展示开屏，手动调用初始化！");
                }
            });
            isInit = true;
        }
    }
}
