// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.app;

import android.content.Context;

/**
 * The application context that the SDK was started with.
 */
public class AppContext {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context appContext) {
		context = appContext.getApplicationContext();
	}
}
