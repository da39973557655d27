package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$13 implements Runnable {
	private final int nativePosition;

	QualaTec$13(int nativePosition) {
		this.nativePosition = nativePosition;
	}

	public void run() {
		TwGameSDK.showNativeAD(new QualaTec$13$1(this), nativePosition);
	}
}
