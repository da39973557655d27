package com.qualatec.twOfflineSdk.tools;

import android.content.Context;

/**
 * Looks up the app's resources by name, so the SDK needs no R class of its own.
 */
public class Resource {

	public static int getDrawable(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getStyle(Context context, String name) {
		return getIdentifier(context, name, "style");
	}

	public static int getLayout(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
