// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.GDTPlugin;

/**
 * Takes the POFactory from the plugin and has NativeExpressADCoreInit make the core on the main
 * looper.
 */
class NativeExpressADCoreLoader implements Runnable {
	final Context context;
	final ADSize adSize;
	final String appId;
	final String posId;
	final NativeExpressAD.NativeExpressADListener listener;
	final NativeExpressAD ad;

	NativeExpressADCoreLoader(Context context, ADSize adSize, String appId, String posId,
			NativeExpressAD.NativeExpressADListener listener, NativeExpressAD ad) {
		this.context = context;
		this.adSize = adSize;
		this.appId = appId;
		this.posId = posId;
		this.listener = listener;
		this.ad = ad;
	}

	public void run() {
		new Handler(Looper.getMainLooper()).post(new NativeExpressADCoreInit(this, GDTPlugin.getPOFactory()));
	}
}
