// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.pi.ADDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad. Its core, a_4, comes from the plugin later (NativeAD$1, NativeAD$1$1); until it is
 * ready, settings are kept and loads queued, to be replayed on the core.
 */
public class NativeAD {
	ADDelegate a_4;
	private boolean ready;
	final List<Integer> e = new ArrayList<>();
	BrowserType g;
	DownAPPConfirmPolicy h;
	List<String> i;
	private final NativeAdListener listener;

	public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
		this.listener = listener;
		new NativeAD$1(context, appId, posId, this).run();
	}

	static void access$4000(NativeAD ad, boolean ready) {
		ad.ready = ready;
	}

	public void setBrowserType(BrowserType browserType) {
		if (!ready) {
			g = browserType;
		} else if (a_4 != null) {
			a_4.setBrowserType(browserType);
		}
	}

	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
		if (!ready) {
			h = policy;
		} else if (a_4 != null) {
			a_4.setDownAPPConfirmPolicy(policy);
		}
	}

	public void setCategories(List<String> categories) {
		if (!ready) {
			i = categories;
		} else if (a_4 != null) {
			a_4.setCategories(categories);
		}
	}

	public void loadAD(int count) {
		if (!ready) {
			e.add(count);
		} else if (a_4 != null) {
			a_4.loadAD(count);
		}
	}

	public interface NativeAdListener {
	}

	/**
	 * Hands the core's events to the game's listener.
	 */
	public class ADListenerAdapter {
		ADListenerAdapter(byte unused) {
		}

		public NativeAdListener getListener() {
			return listener;
		}
	}
}
