package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class NativeAD$1$1 implements Runnable {
	private NativeAD$1 owner;
	private  POFactory factory;

	NativeAD$1$1(NativeAD$1 owner, POFactory factory) {
		this.owner = owner;
		this.factory = factory;
	}

	/**
	 * Creates the native delegate once the factory arrives, then replays the settings and load
	 * requests recorded before it existed. A null factory leaves a_4 unset.
	 */
	public void run() {
		try {
			if (this.factory != null) {
				this.owner.d.a_4 = this.factory.getNativeADDelegate(this.owner.a, this.owner.b, this.owner.c,
								this.owner.d.new ADListenerAdapter((byte) 0));
				NativeAD.access$4000(this.owner.d, true);
				if (this.owner.d.g != null) {
					this.owner.d.setBrowserType(this.owner.d.g);
				}
				if (this.owner.d.h != null) {
					this.owner.d.setDownAPPConfirmPolicy(this.owner.d.h);
				}
				if (this.owner.d.i != null) {
					this.owner.d.setCategories(this.owner.d.i);
				}
				// Loads are replayed in their recorded order, after the setters above, so every
				// queued load is issued with the settings already applied.
				for (Integer num : this.owner.d.e) {
					this.owner.d.loadAD(num.intValue());
				}
			}
		} catch (Throwable e) {
			GDTLogger.e("Exception while init Native Core", e);
		} finally {
			// The finally block repeats this call on every path, including a null factory or an
			// exception, so it runs even when setup fails.
			NativeAD.access$4000(this.owner.d, true);
		}
	}
}
