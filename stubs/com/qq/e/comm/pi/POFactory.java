// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * Makes the ad cores, as the plugin does once it is loaded.
 */
public class POFactory {
	public ADDelegate getNativeADDelegate(Context context, String appId, String posId,
			NativeAD.ADListenerAdapter listener) {
		return new ADDelegate();
	}

	public ADDelegate getNativeExpressADDelegate(Context context, String appId, ADSize adSize, String posId,
			NativeExpressAD.ADListenerAdapter listener) {
		return new ADDelegate();
	}
}
