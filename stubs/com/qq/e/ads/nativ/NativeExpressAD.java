// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.ADDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * An express (template) native ad. Like NativeAD, it keeps settings and queues loads until the
 * plugin's core, a_4, is ready (NativeExpressAD$1, NativeExpressAD$1$1).
 */
public class NativeExpressAD {
	ADDelegate a_4;
	private boolean ready;
	final List<Integer> d = new ArrayList<>();
	BrowserType f;
	DownAPPConfirmPolicy g;
	VideoOption h;

	public NativeExpressAD(Context context, ADSize adSize, String appId, String posId,
			NativeExpressADListener listener) {
		new NativeExpressAD$1(context, adSize, appId, posId, listener, this).run();
	}

	static void access$4200(NativeExpressAD ad, boolean ready) {
		ad.ready = ready;
	}

	public void setBrowserType(BrowserType browserType) {
		if (!ready) {
			f = browserType;
		} else if (a_4 != null) {
			a_4.setBrowserType(browserType);
		}
	}

	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
		if (!ready) {
			g = policy;
		} else if (a_4 != null) {
			a_4.setDownAPPConfirmPolicy(policy);
		}
	}

	public void setVideoOption(VideoOption videoOption) {
		if (!ready) {
			h = videoOption;
		} else if (a_4 != null) {
			a_4.setVideoOption(videoOption);
		}
	}

	public void loadAD(int count) {
		if (!ready) {
			d.add(count);
		} else if (a_4 != null) {
			a_4.loadAD(count);
		}
	}

	public interface NativeExpressADListener {
	}

	/**
	 * Hands the core's events to the game's listener.
	 */
	public static class ADListenerAdapter {
		private final NativeExpressADListener listener;

		public ADListenerAdapter(NativeExpressADListener listener) {
			this.listener = listener;
		}

		public NativeExpressADListener getListener() {
			return listener;
		}
	}
}
