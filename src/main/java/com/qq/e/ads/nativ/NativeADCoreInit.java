package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class NativeADCoreInit implements Runnable {
	private NativeADCoreLoader loader;
	private  POFactory factory;

	NativeADCoreInit(NativeADCoreLoader loader, POFactory factory) {
		this.loader = loader;
		this.factory = factory;
	}

	/**
	 * Creates the native delegate once the factory arrives, then replays the settings and load
	 * requests recorded before it existed. A null factory leaves the core unset.
	 */
	public void run() {
		try {
			if (this.factory != null) {
				this.loader.ad.core = this.factory.getNativeADDelegate(this.loader.context, this.loader.appId, this.loader.posId,
								this.loader.ad.new ADListenerAdapter());
				NativeAD.setReady(this.loader.ad, true);
				if (this.loader.ad.browserType != null) {
					this.loader.ad.setBrowserType(this.loader.ad.browserType);
				}
				if (this.loader.ad.downAPPConfirmPolicy != null) {
					this.loader.ad.setDownAPPConfirmPolicy(this.loader.ad.downAPPConfirmPolicy);
				}
				if (this.loader.ad.categories != null) {
					this.loader.ad.setCategories(this.loader.ad.categories);
				}
				// Loads are replayed in their recorded order, after the setters above, so every
				// queued load is issued with the settings already applied.
				for (Integer num : this.loader.ad.queuedLoads) {
					this.loader.ad.loadAD(num.intValue());
				}
			}
		} catch (Throwable e) {
			GDTLogger.e("Exception while init Native Core", e);
		} finally {
			// The finally block repeats this call on every path, including a null factory or an
			// exception, so it runs even when setup fails.
			NativeAD.setReady(this.loader.ad, true);
		}
	}
}
