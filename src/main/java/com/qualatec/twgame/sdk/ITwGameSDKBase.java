/*
 * Gives every proxy a default for the optional ad calls. Each of these methods has an empty body,
 * so a proxy that overrides none of them ignores video, native and banner requests. The class also
 * stores a game-type string that starts as "0".
 */
package com.qualatec.twgame.sdk;

import android.view.View;

import com.qualatec.twgame.callback.BannerCallback;
import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;

public abstract class ITwGameSDKBase implements ITwGameSDK{

	private String gameType ="0"; //3.Tw广告 15.安智视频广告

	public String getGameType() {
		return gameType;
	}
	public void setGameType(String gameType){
		this.gameType = gameType;
	}

    public void showMedia(MediaCallback callback, int vedioPosition) {

    }

    public void flashNativeAD(MediaCallback callback,int nativeViewPosition){

	}

	public void showNativeAD(NativeCallback callback,int nativeViewPosition){

	};
    public void onExposuredNativeAD(View adview){

	};
    public void onClickNativeAD(View adview){

	};

	public void showBanner(BannerCallback callback, int bannerPosition,int bannerGravity, boolean centerHorizontal,int marginLeft) {

	}

	public void hideBanner(int bannerPosition) {

	}
}
