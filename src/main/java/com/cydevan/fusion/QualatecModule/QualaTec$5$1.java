package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.callback.QueryMediaStateCallback;

class QualaTec$5$1 implements QueryMediaStateCallback {
	final QualaTec$5 outer;
	private final int postion;

	QualaTec$5$1(QualaTec$5 paramOP, int mediaPostion) {
		outer = paramOP;
		postion=mediaPostion;
	}

	/**
	 * canPlay is reported for every position. Only position 23 also updates the flag that media
	 * requests read.
	 */
	public void isMedialState(boolean canPlay) {
		if (canPlay) {
			QualaTec.onMediaStateReceived(true);
		} else {
			QualaTec.onMediaStateReceived(false);
		}
		if(postion==23)
		{
			QualaTec.IsSingscopeIsOpen=canPlay;
			
		}
	}
}
