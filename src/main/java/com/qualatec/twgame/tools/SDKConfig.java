/*
 * Builds the ad-platform adapters named in the game's settings by reflection. The list variant
 * reads comma-separated class names from an assets XML file and instantiates each one. It tags
 * each with a platform type looked up in a class-name-to-type map and returns the ones that
 * loaded. The single variant instantiates one given class name. Failures in either variant are
 * printed and skipped rather than thrown.
 */
package com.qualatec.twgame.tools;

import android.content.Context;

import com.qualatec.twgame.sdk.ITwGameSDKBase;
import com.qualatec.twgame.sdk.TwGameSdkConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @doc 配置文件
 */

public class SDKConfig {

    /**
     * Maps adapter class names to their platform type constants. It is filled inside
     * getTwGameSDKInstance on every call, and repeated puts overwrite the same keys, so the map
     * does not grow.
     */
    private static Map<String, String> classType = new HashMap<String, String>();

    /*
     * 获取广告平台
     */
    public static List<ITwGameSDKBase> getTwGameSDKInstance(Context mContext) {
        classType.put(TwGameSdkConstant.TWGAME_ADVIEW_CLASS, TwGameSdkConstant.TWGAME_ADVIEW);
        classType.put(TwGameSdkConstant.TWGAME_YUMI_CLASS, TwGameSdkConstant.TWGAME_YUMI);
        classType.put(TwGameSdkConstant.TWGAME_TW_CLASS, TwGameSdkConstant.TWGAME_TW);
        classType.put(TwGameSdkConstant.TWGAME_DRATENO_CLASS, TwGameSdkConstant.TWGAME_DRATENO);
        classType.put(TwGameSdkConstant.TWGAME_OPPO_CLASS, TwGameSdkConstant.TWGAME_OPPO);
        classType.put(TwGameSdkConstant.TWGAME_VIVO_CLASS, TwGameSdkConstant.TWGAME_VIVO);
        classType.put(TwGameSdkConstant.TWGAME_BD_CLASS, TwGameSdkConstant.TWGAME_BD);
        classType.put(TwGameSdkConstant.TWGAME_XM_CLASS, TwGameSdkConstant.TWGAME_XM);
        classType.put(TwGameSdkConstant.TWGAME_360_CLASS, TwGameSdkConstant.TWGAME_360);
        classType.put(TwGameSdkConstant.TWGAME_UC_CLASS, TwGameSdkConstant.TWGAME_UC);
        classType.put(TwGameSdkConstant.TWGAME_HEMEDIA_CLASS, TwGameSdkConstant.TWGAME_HEMEDIA);
        classType.put(TwGameSdkConstant.TWGAME_ANZHI_CLASS, TwGameSdkConstant.TWGAME_ANZHI);
        classType.put(TwGameSdkConstant.TWGAME_JINSHANYUN_CLASS, TwGameSdkConstant.TWGAME_JINSHANYUN);
        classType.put(TwGameSdkConstant.TWGAME_MTG_CLASS, TwGameSdkConstant.TWGAME_MTG);
        classType.put(TwGameSdkConstant.TWGAME_ANZHI_VEDIO_CLASS, TwGameSdkConstant.TWGAME_ANZHI_VEDIO);
        classType.put(TwGameSdkConstant.TWGAME_DYDANDLM_VEDIO_CLASS, TwGameSdkConstant.TWGAME_DYDANDLM_VEDIO);
        classType.put(TwGameSdkConstant.TWGAME_4399_VEDIO_CLASS, TwGameSdkConstant.TWGAME_4399);
        classType.put(TwGameSdkConstant.TWGAME_DOUYIN_CLASS, TwGameSdkConstant.TWGAME_DOUYIN);
        classType.put(TwGameSdkConstant.TWGAME_JINLI_CLASS, TwGameSdkConstant.TWGAME_JINLI);
        List<ITwGameSDKBase> twGameSDKList = new ArrayList<>();
        // The setting holds fully qualified class names separated by commas. For example,
        // "a.X,b.Y" splits into two entries, which are loaded in that order.
        String className = Tools.getChannelFromAssets(mContext, "TwGameSetting.xml", "channelClass");
        LogUtils.i("className:"+className);
        // split does not trim, so a space after a comma becomes part of the next class name and
        // Class.forName then fails for that entry.
        String[] classArray = className.split(",");
        for (int i = 0; i < classArray.length; i++) {
            try {
                // Each class needs an accessible no-argument constructor and must implement
                // ITwGameSDKBase. Otherwise the exception is caught and that entry is left out of
                // the list.
                ITwGameSDKBase mITwGameSDK = (ITwGameSDKBase)Class.forName(classArray[i]).newInstance();
                if(mITwGameSDK!=null){
                    // A class name missing from classType still loads, but it gets a null game
                    // type.
                    mITwGameSDK.setGameType(classType.get(classArray[i]));
                    twGameSDKList.add(mITwGameSDK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list follows the order of the setting and is empty when no entry loads.
        return twGameSDKList;
    }

    /*
 * 获取广告平台
 */
    public static ITwGameSDKBase getTwGameSDKInstance(Context mContext, String className) {

        LogUtils.i("className:" + className);
        ITwGameSDKBase mITwGameSDK = null;
        try {
            // Returns null when the class cannot be found, created or cast, so callers must check
            // the result.
            mITwGameSDK = (ITwGameSDKBase) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mITwGameSDK;
    }

}
