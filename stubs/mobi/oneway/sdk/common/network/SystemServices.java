// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.common.network;

public class SystemServices extends ContextHolder {
	public static Object getSystemService(String name) {
		return getContext().getSystemService(name);
	}
}
