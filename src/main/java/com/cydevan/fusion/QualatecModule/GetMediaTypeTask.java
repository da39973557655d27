/*
 * Requests the media ad type; MediaTypeListener passes it on as a string.
 */
package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.TwGameSDK;

class GetMediaTypeTask implements Runnable {
	public void run() {
		TwGameSDK.getADType(new MediaTypeListener());
	}
}
