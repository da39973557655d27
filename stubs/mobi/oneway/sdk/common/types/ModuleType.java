// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.common.types;

public enum ModuleType {
	NETWORK
}
