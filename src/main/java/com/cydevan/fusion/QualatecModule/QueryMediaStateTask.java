/*
 * Queries media playability. The position is not sent to the SDK; it only tells MediaStateListener
 * whether to update the gunsight flag.
 */
package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.TwGameSDK;

class QueryMediaStateTask implements Runnable {
	private final int position;

	QueryMediaStateTask(int position) {
		this.position = position;
	}

	public void run() {
		TwGameSDK.queryMediaState(new MediaStateListener(position));
	}
}
