// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert.entity;

/**
 * The code of an ad error, as the SDK hands it to the game's callbacks.
 */
public class AdErrorCode {
	private final int errorCode;

	public AdErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
