// Stand-in for the Ny ad SDK, which can't be had here: no real ads.
package cn.redmobi.api.game.main;

public interface Listener {
	void onAdInitSucessed(String msg);

	void onAdInitFailed(String msg);

	void onAdPresent(String msg);

	void onAdClosed(String msg);

	void onAdClick(String msg);

	void onAdFailed(String msg);
}
