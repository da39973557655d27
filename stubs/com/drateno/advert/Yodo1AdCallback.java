// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert;

/**
 * What an adapter reports of a shown ad: events 4 shown, 0 closed, 2 clicked, and errors.
 */
public interface Yodo1AdCallback {
	void onEvent(int event, String advertCode);

	void onAdError(int code, String msg, String advertCode);
}
