package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.widget.Toast;

/**
 * The bridge's messages to the player.
 */
class CustomToast {

	static Toast makeText(Activity activity, String text, int duration) {
		return Toast.makeText(activity, text, duration);
	}
}
