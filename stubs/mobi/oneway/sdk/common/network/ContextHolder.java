// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.common.network;

import android.content.Context;

import mobi.oneway.sdk.app.AppContext;

/**
 * Base of the SDK's helpers that need the application context.
 */
public class ContextHolder {
	protected static Context getContext() {
		return AppContext.getContext();
	}
}
