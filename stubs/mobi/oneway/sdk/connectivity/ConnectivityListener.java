// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.connectivity;

public interface ConnectivityListener {
	void onConnected();

	void onDisconnected();
}
