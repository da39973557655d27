/*
 * Robolectric tests for the static NetworkMonitor and ConnectivityMonitor: which network they
 * report, which listeners hear each change, when a connectivity receiver is registered with the
 * application, and which events reach SdkCore once it is ready. Before each test AppContext gets
 * the application, and SdkCore is set not ready with its events cleared. After each test
 * ConnectivityMonitor.reset() unregisters the receiver so counts start at zero. setNetwork drives
 * each change by setting the shadow active network, broadcasting CONNECTIVITY_ACTION and idling
 * the main looper so receivers run before assertions.
 */
package mobi.oneway.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import mobi.oneway.sdk.app.AppContext;
import mobi.oneway.sdk.common.network.NetworkMonitor;
import mobi.oneway.sdk.common.types.ModuleType;
import mobi.oneway.sdk.common.types.NetworkEvent;
import mobi.oneway.sdk.connectivity.ConnectivityListener;
import mobi.oneway.sdk.connectivity.ConnectivityMonitor;
import mobi.oneway.sdk.core.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class OnewayMonitorsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<String> heard = new ArrayList<>();

	@Before
	public void startSdk() {
		AppContext.setContext(app);
		SdkCore.getInstance().setReady(false);
		SdkCore.getInstance().events.clear();
	}

	@After
	public void stopSdk() {
		ConnectivityMonitor.reset();
	}

	private void setNetwork(int type, boolean connected) {
		// A disconnect is modelled as a null active NetworkInfo, with EXTRA_NO_CONNECTIVITY set to
		// match.
		NetworkInfo info = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
				true, NetworkInfo.State.CONNECTED) : null;
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
		shadowOf(app.getMainLooper()).idle();
	}

	private int receivers() {
		// Counts the application's receivers for CONNECTIVITY_ACTION, which is how these tests see
		// whether a monitor is listening.
		return shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size();
	}

	@Test
	public void networkMonitorTellsTheNetworkAndItsChanges() {
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		assertTrue(NetworkMonitor.isConnected());
		assertEquals(NetworkMonitor.NetworkType.wifi, NetworkMonitor.getNetworkType());

		NetworkMonitor.ConnectionListener plain = type -> heard.add("plain " + type);
		NetworkMonitor.DisconnectListener full = new NetworkMonitor.DisconnectListener() {
			public void onConnected(NetworkMonitor.NetworkType type) {
				heard.add("full " + type);
			}

			public void onDisconnected() {
				heard.add("full disconnected");
			}
		};
		// Two listeners share a single receiver, and removing both unregisters it.
		NetworkMonitor.addListener(plain);
		NetworkMonitor.addListener(full);
		assertEquals(1, receivers());

		setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		assertFalse(NetworkMonitor.isConnected());
		// Sorted so the check ignores the order in which listeners are told; the plain
		// ConnectionListener hears only the connect, the DisconnectListener both changes.
		heard.sort(null);
		assertEquals(List.of("full disconnected", "full mobile", "plain mobile"), heard);

		NetworkMonitor.removeListener(plain);
		NetworkMonitor.removeListener(full);
		assertEquals(0, receivers());
	}

	@Test
	public void connectivityMonitorRegistersWhileEnabledOrListenedTo() {
		ConnectivityListener listener = new ConnectivityListener() {
			public void onConnected() {
			}

			public void onDisconnected() {
			}
		};
		assertEquals(0, receivers());
		// Worked sequence: a listener or the enabled flag each keeps the receiver registered, so
		// removing the listener while enabled keeps 1, disabling with no listeners gives 0, and
		// reset() removes it even with a listener added.
		ConnectivityMonitor.addListener(listener);
		ConnectivityMonitor.setEnabled(true);
		assertEquals(1, receivers());
		ConnectivityMonitor.removeListener(listener);
		assertEquals(1, receivers());
		ConnectivityMonitor.setEnabled(false);
		assertEquals(0, receivers());
		ConnectivityMonitor.addListener(listener);
		ConnectivityMonitor.reset();
		assertEquals(0, receivers());
	}

	@Test
	public void connectivityMonitorTellsEachChangeOnceAndDispatchesToTheReadyCore() {
		setNetwork(ConnectivityManager.TYPE_WIFI, false);
		ConnectivityMonitor.addListener(new ConnectivityListener() {
			public void onConnected() {
				heard.add("connected");
			}

			public void onDisconnected() {
				heard.add("disconnected");
			}
		});
		// Starting disconnected, two identical connected broadcasts give one onConnected, so only
		// changes are reported; with SdkCore not ready nothing is queued there.
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		setNetwork(ConnectivityManager.TYPE_WIFI, false);
		assertEquals(List.of("connected", "disconnected"), heard);
		assertEquals(0, SdkCore.getInstance().events.size());

		// With the core ready and the monitor enabled, a connect dispatches NETWORK, CONNECTED,
		// true, 0 and a disconnect dispatches NETWORK, DISCONNECTED with no further values.
		SdkCore.getInstance().setReady(true);
		ConnectivityMonitor.setEnabled(true);
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		setNetwork(ConnectivityManager.TYPE_WIFI, false);
		assertEquals(List.of(List.of(ModuleType.NETWORK, NetworkEvent.CONNECTED, true, 0),
				List.of(ModuleType.NETWORK, NetworkEvent.DISCONNECTED)), SdkCore.getInstance().events);
	}
}
