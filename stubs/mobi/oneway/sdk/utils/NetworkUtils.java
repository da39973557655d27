// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mobi.oneway.sdk.common.network.SystemServices;

public class NetworkUtils {
	/**
	 * The active network, or null when there is none.
	 */
	public static NetworkInfo getNetworkInfo() {
		ConnectivityManager manager = (ConnectivityManager) SystemServices
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}
}
