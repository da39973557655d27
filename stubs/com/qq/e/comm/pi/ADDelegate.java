// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.comm.pi;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin's ad core behind NativeAD and NativeExpressAD. It keeps the calls it is given, in
 * order.
 */
public class ADDelegate {
	public final List<String> calls = new ArrayList<>();

	public void setBrowserType(BrowserType browserType) {
		calls.add("setBrowserType " + browserType);
	}

	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
		calls.add("setDownAPPConfirmPolicy " + policy);
	}

	public void setCategories(List<String> categories) {
		calls.add("setCategories " + categories);
	}

	public void setVideoOption(VideoOption videoOption) {
		calls.add("setVideoOption " + videoOption.autoPlayMuted);
	}

	public void loadAD(int count) {
		calls.add("loadAD " + count);
	}
}
