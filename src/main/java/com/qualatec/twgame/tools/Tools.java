package com.qualatec.twgame.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Tools {

	/**
	 * Value of the {@code <param name=".." value=".."/>} with the given name in an asset file; ""
	 * when the file or the name is missing.
	 */
	public static String getChannelFromAssets(Context context, String fileName, String paramName) {
		return com.qualatec.twOfflineSdk.tools.Tools.getValueFromAssetsByParamName(context, fileName, paramName);
	}

	public static boolean haveInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
