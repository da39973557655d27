// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.GDTPlugin;

/**
 * Takes the POFactory from the plugin and has NativeExpressAD$1$1 make the core on the main
 * looper.
 */
class NativeExpressAD$1 implements Runnable {
	final Context a;
	final ADSize b;
	final String c;
	final String d;
	final NativeExpressAD.NativeExpressADListener e;
	final NativeExpressAD f;

	NativeExpressAD$1(Context a, ADSize b, String c, String d, NativeExpressAD.NativeExpressADListener e,
			NativeExpressAD f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	public void run() {
		new Handler(Looper.getMainLooper()).post(new NativeExpressAD$1$1(this, GDTPlugin.getPOFactory()));
	}
}
