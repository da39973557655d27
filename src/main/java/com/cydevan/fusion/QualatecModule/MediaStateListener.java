/*
 * Passes to native code whether a video ad can play. For the gunsight position it also stores the
 * answer in QualaTec.isGunsightMediaOpen, which ShowMediaViewTask later reads.
 */
package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.Param.GameConstant;
import com.qualatec.twgame.callback.QueryMediaStateCallback;

class MediaStateListener implements QueryMediaStateCallback {
	private final int position;

	MediaStateListener(int mediaPosition) {
		position=mediaPosition;
	}

	public void isMedialState(boolean canPlay) {
		if (canPlay) {
			QualaTec.onMediaStateReceived(true);
		} else {
			QualaTec.onMediaStateReceived(false);
		}
		// The position fixed at construction decides whether the shared flag changes; for any
		// other position the flag keeps its previous value.
		if(position==GameConstant.VIDOEPOSITION_START_GUNSIGHT_6B)
		{
			QualaTec.isGunsightMediaOpen=canPlay;
			
		}
	}
}
