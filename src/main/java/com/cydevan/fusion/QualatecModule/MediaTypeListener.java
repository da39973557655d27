/*
 * Turns the ad type id from TwGameSDK into a decimal string, so 3 becomes "3", and passes it to
 * native code.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.callback.ADTypeCallback;

class MediaTypeListener implements ADTypeCallback {

	public void resultAdType(int typeId) {
		String strTypeId = typeId + "";
		QualaTec.onTwMediaResult(strTypeId);
		Log.d("QualaTec", "getTwMediaType-->" + strTypeId);
		Log.e("QualaTec", "txh-->0402结束--getTwMediaType()"+ strTypeId);
	}
}
