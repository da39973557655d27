// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert;

public interface Yodo1ReloadCallback {
	void onReloadSuccess(String advertCode);

	void onReloadFailed(int errorType, int code, String msg, String advertCode);
}
