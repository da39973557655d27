// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.GDTPlugin;

/**
 * Takes the POFactory from the plugin and has NativeADCoreInit make the core on the main looper.
 */
class NativeADCoreLoader implements Runnable {
	final Context context;
	final String appId;
	final String posId;
	final NativeAD ad;

	NativeADCoreLoader(Context context, String appId, String posId, NativeAD ad) {
		this.context = context;
		this.appId = appId;
		this.posId = posId;
		this.ad = ad;
	}

	public void run() {
		new Handler(Looper.getMainLooper()).post(new NativeADCoreInit(this, GDTPlugin.getPOFactory()));
	}
}
