/*
 * Creates the express ad's delegate from the plugin's POFactory, then replays the browser type,
 * download confirm policy, video option and queued load counts the ad kept before then; a null
 * factory skips it all.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class NativeExpressADCoreInit implements Runnable {
	private NativeExpressADCoreLoader loader;
	private POFactory factory;

	NativeExpressADCoreInit(NativeExpressADCoreLoader loader, POFactory factory) {
		this.loader = loader;
		this.factory = factory;
	}

	public void run() {
		try {
			if (this.factory != null) {
				// The app id comes before the ad size here, unlike in the constructor; keep that
				// order when editing.
				this.loader.ad.core = this.factory.getNativeExpressADDelegate(this.loader.context, this.loader.appId, this.loader.adSize, this.loader.posId,
								new NativeExpressAD.ADListenerAdapter(this.loader.listener));
				// Ready is set before the replay, so the stored values passed back through the
				// ad's own setters and loadAD reach the new delegate.
				NativeExpressAD.setReady(this.loader.ad, true);
				if (this.loader.ad.browserType != null) {
					this.loader.ad.setBrowserType(this.loader.ad.browserType);
				}
				if (this.loader.ad.downAPPConfirmPolicy != null) {
					this.loader.ad.setDownAPPConfirmPolicy(this.loader.ad.downAPPConfirmPolicy);
				}
				if (this.loader.ad.videoOption != null) {
					this.loader.ad.setVideoOption(this.loader.ad.videoOption);
				}
				for (Integer num : this.loader.ad.queuedLoads) {
					this.loader.ad.loadAD(num.intValue());
				}
			}
		} catch (Throwable e) {
			GDTLogger.e("Exception while init Native Express AD Core", e);
		} finally {
			// Runs on every path, so a null factory or a thrown error still leaves the ad marked
			// ready.
			NativeExpressAD.setReady(this.loader.ad, true);
		}
	}
}
