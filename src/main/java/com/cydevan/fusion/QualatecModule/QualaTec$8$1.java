package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.callback.ScreenCallback;

/**
 * Every callback only logs. Native code receives no signal for failure, exposure, close or click.
 */
class QualaTec$8$1 implements ScreenCallback {
	final QualaTec$8 outer;

	QualaTec$8$1(QualaTec$8 paramOP) {
		outer = paramOP;
	}

	@Override
	public void onScreenPreparedFailed(String arg0) {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenPreparedFailed ");
	}

	@Override
	public void onScreenExposure() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenExposure ");
	}

	@Override
	public void onScreenClosed() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenClosed ");
	}

	@Override
	public void onScreenClicked() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenClicked ");
	}
}
