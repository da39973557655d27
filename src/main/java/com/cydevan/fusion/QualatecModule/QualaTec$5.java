package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$5 implements Runnable {
	private final int postion;

	QualaTec$5(int postion) {
		this.postion = postion;
	}

	public void run() {
		TwGameSDK.queryMediaState(new QualaTec$5$1(this, postion));
	}
}
