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
 * plugin's core is ready (NativeExpressADCoreLoader, NativeExpressADCoreInit).
 */
public class NativeExpressAD {
	ADDelegate core;
	private boolean ready;
	final List<Integer> queuedLoads = new ArrayList<>();
	BrowserType browserType;
	DownAPPConfirmPolicy downAPPConfirmPolicy;
	VideoOption videoOption;

	public NativeExpressAD(Context context, ADSize adSize, String appId, String posId,
			NativeExpressADListener listener) {
		new NativeExpressADCoreLoader(context, adSize, appId, posId, listener, this).run();
	}

	static void setReady(NativeExpressAD ad, boolean ready) {
		ad.ready = ready;
	}

	public void setBrowserType(BrowserType browserType) {
		if (!ready) {
			this.browserType = browserType;
		} else if (core != null) {
			core.setBrowserType(browserType);
		}
	}

	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
		if (!ready) {
			downAPPConfirmPolicy = policy;
		} else if (core != null) {
			core.setDownAPPConfirmPolicy(policy);
		}
	}

	public void setVideoOption(VideoOption videoOption) {
		if (!ready) {
			this.videoOption = videoOption;
		} else if (core != null) {
			core.setVideoOption(videoOption);
		}
	}

	public void loadAD(int count) {
		if (!ready) {
			queuedLoads.add(count);
		} else if (core != null) {
			core.loadAD(count);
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
