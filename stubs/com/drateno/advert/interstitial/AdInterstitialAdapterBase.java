// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert.interstitial;

import android.app.Activity;
import android.app.Application;

import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;

/**
 * An ad network's interstitial adapter, which Yodo1Advert runs.
 */
public abstract class AdInterstitialAdapterBase {
	public abstract String getAdvertCode();

	public abstract void onCreateApplication(Application application);

	public abstract void onCreate(Activity activity);

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract void onDestroy(Activity activity);

	public abstract void validateAdsAdapter(Activity activity);

	public abstract boolean interstitialAdvertIsLoaded(Activity activity);

	public abstract void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback reloadCallback);

	public abstract void showIntersititalAdvert(Activity activity, Yodo1AdCallback callback);
}
