package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class NativeExpressAD$1$1 implements Runnable {
	private NativeExpressAD$1 owner;
	private POFactory factory;

	NativeExpressAD$1$1(NativeExpressAD$1 owner, POFactory factory) {
		this.owner = owner;
		this.factory = factory;
	}

	/**
	 * Creates the express delegate from the factory and then replays the stored settings and load
	 * requests. A null factory skips all of it.
	 */
	public void run() {
		try {
			if (this.factory != null) {
				// Arguments are passed as a, c, b, d, not in field order; keep that order when
				// editing.
				this.owner.f.a_4 = this.factory.getNativeExpressADDelegate(this.owner.a, this.owner.c, this.owner.b, this.owner.d,
								new NativeExpressAD.ADListenerAdapter(this.owner.e));
				NativeExpressAD.access$4200(this.owner.f, true);
				if (this.owner.f.f != null) {
					this.owner.f.setBrowserType(this.owner.f.f);
				}
				if (this.owner.f.g != null) {
					this.owner.f.setDownAPPConfirmPolicy(this.owner.f.g);
				}
				if (this.owner.f.h != null) {
					this.owner.f.setVideoOption(this.owner.f.h);
				}
				// Queued loads run only after browser type, confirm policy and video option are
				// applied.
				for (Integer num : this.owner.f.d) {
					this.owner.f.loadAD(num.intValue());
				}
			}
		} catch (Throwable e) {
			GDTLogger.e("Exception while init Native Express AD Core", e);
		} finally {
			// The finally block repeats this call on every path, whether the factory is null or
			// setup throws.
			NativeExpressAD.access$4200(this.owner.f, true);
		}
	}
}
