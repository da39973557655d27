package com.qualatec.twgame.callback;

/**
 * 视频播放
 */
public interface MediaCallback {
	/**
	 * Events a video ad reports back. A load failure carries a reason message.
	 */
	void onMediaExposure();//  曝光成功
	
	void onMediaClicked();//点击成功
	
	void onMediaIncentived();// 激励
	
	void onMediaClosed();//关闭
	
	void onMediaPreparedFailed(String msg);// 加载失败
}
