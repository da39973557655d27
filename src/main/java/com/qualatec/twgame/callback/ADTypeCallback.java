/*
 * Receives the next proxy's game type from TwGameSDK.getADType, or 0 when there is no proxy.
 */
package com.qualatec.twgame.callback;

public interface ADTypeCallback {
	void resultAdType(int typeId);
}
