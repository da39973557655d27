/*
 * Gets true only when the media switch is open and a proxy is loaded.
 */
package com.qualatec.twgame.callback;

public interface QueryMediaStateCallback {
	void isMedialState(boolean canPlay);
}
