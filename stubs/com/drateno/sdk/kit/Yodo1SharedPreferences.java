// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.sdk.kit;

import android.content.Context;

/**
 * The SDK's own preferences file, yodo1_preferences.
 */
public class Yodo1SharedPreferences {
	public static final String NAME = "yodo1_preferences";

	public static boolean getBoolean(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, false);
	}
}
