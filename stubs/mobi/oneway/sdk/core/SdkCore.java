// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the SDK's core: it is ready once told so, and keeps the events it is given.
 */
public class SdkCore {
	private static final SdkCore instance = new SdkCore();
	private boolean ready;
	public final List<List<Object>> events = new ArrayList<>();

	public static SdkCore getInstance() {
		return instance;
	}

	public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void dispatchEvent(Enum<?> module, Enum<?> event, Object... params) {
		List<Object> dispatched = new ArrayList<>(Arrays.asList(module, event));
		dispatched.addAll(Arrays.asList(params));
		events.add(dispatched);
	}
}
