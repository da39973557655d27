package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.callback.BannerCallback;

/**
 * All banner events are ignored, so no banner result reaches native code.
 */
class QualaTec$9$1 implements BannerCallback {
	final QualaTec$9 outer;

	QualaTec$9$1(QualaTec$9 paramOP) {
		outer = paramOP;
	}

	@Override
	public void onAdclick() {
	}

	@Override
	public void onAdShow() {
	}

	@Override
	public void onAdFailed(String arg0) {
	}

	@Override
	public void onAdClose() {
	}
}
