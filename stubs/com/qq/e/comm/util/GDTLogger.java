// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
	public static void e(String msg, Throwable t) {
		Log.e("GDT", msg, t);
	}
}
