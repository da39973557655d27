// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.cfg;

public class VideoOption {
	public final boolean autoPlayMuted;

	public VideoOption(boolean autoPlayMuted) {
		this.autoPlayMuted = autoPlayMuted;
	}
}
