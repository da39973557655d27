/*
 * Tells whether the context's current configuration is landscape; any other orientation value
 * counts as not landscape.
 */
package com.qualatec.twOfflineSdk.tools;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtil {

	public static boolean isLandScape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
