// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.GDTPlugin;

/**
 * Takes the POFactory from the plugin and has NativeAD$1$1 make the core on the main looper.
 */
class NativeAD$1 implements Runnable {
	final Context a;
	final String b;
	final String c;
	final NativeAD d;

	NativeAD$1(Context a, String b, String c, NativeAD d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	public void run() {
		new Handler(Looper.getMainLooper()).post(new NativeAD$1$1(this, GDTPlugin.getPOFactory()));
	}
}
