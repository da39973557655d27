/*
 * Watches connectivity broadcasts for the SDK and keeps the last known state in static fields. It
 * passes each transition on to registered listeners and, when monitoring is enabled and the core
 * is ready, to SdkCore as NETWORK module events. The receiver stays registered while monitoring is
 * enabled or any listener is present, and update runs after each change to either. connectionState
 * starts at -1 and is set to 0 or 1 on register; onConnected and onDisconnected act only when the
 * state changes, so repeated broadcasts of the same state are dropped.
 */
package mobi.oneway.sdk.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashSet;

import mobi.oneway.sdk.app.AppContext;
import mobi.oneway.sdk.common.types.ModuleType;
import mobi.oneway.sdk.common.types.NetworkEvent;
import mobi.oneway.sdk.common.network.SdkLogger;
import mobi.oneway.sdk.common.network.SystemServices;
import mobi.oneway.sdk.core.SdkCore;
import mobi.oneway.sdk.utils.NetworkUtils;

public class ConnectivityMonitor {
    private static ConnectivityReceiver receiver;
    /**
     * -1 until the first refresh, then 1 for connected and 0 for disconnected.
     */
    private static int connectionState = -1;
    private static boolean registered = false;
    private static boolean enabled = false;

    //record network information
    private static boolean wifi = false;
    /**
     * The telephony network type from the last refresh on mobile; refreshes on wifi leave the
     * previous value in place.
     */
    private static int networkType = -1;

    private static HashSet<ConnectivityListener> listeners = null;

    public static void reset() {
        // Drops all listeners and disables monitoring, so update unregisters the receiver.
        listeners = null;
        enabled = false;
        update();
    }

    public static void addListener(ConnectivityListener listener) {
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        listeners.add(listener);
        update();
    }

    private static void dispatchNetworkState(NetworkEvent networkEvent, boolean connected, int subType) {
        // Listeners are notified before this method is called, so they still get callbacks while
        // monitoring is disabled.
        if (!enabled) {
            return;
        }

        SdkCore sdkCore = SdkCore.getInstance();
        if (sdkCore == null || !sdkCore.isReady()) {
            return;
        }

        switch (networkEvent) {
            case CONNECTED:
                // The connected argument carries the wifi flag from onConnected. Example: on wifi
                // it sends (true, 0); on mobile with a telephony type of 13 it sends (false, 13).
                sdkCore.dispatchEvent(ModuleType.NETWORK, NetworkEvent.CONNECTED,
                                      connected, connected ? 0 : subType);
                break;

            case NETWORK_CHANGE:
                sdkCore.dispatchEvent(ModuleType.NETWORK, NetworkEvent.NETWORK_CHANGE,
                                      connected, connected ? 0 : subType);
                break;

            case DISCONNECTED:
                // A disconnect event carries no extra arguments.
                sdkCore.dispatchEvent(ModuleType.NETWORK, NetworkEvent.DISCONNECTED);
                break;

            default:
                break;
        }

    }

    public static void setEnabled(boolean enabled) {
        ConnectivityMonitor.enabled = enabled;
        update();
    }

    public static void removeListener(ConnectivityListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
            update();
        }
    }

    private static void update() {
        // && binds tighter than ||, so registration needs monitoring enabled or a non-empty
        // listener set.
        if (enabled || listeners != null && !listeners.isEmpty()) {
            register();
        } else {
            unregister();
        }
    }

    private static void register() {
        if (!registered) {
            // The flag is set and the state read first, so a broadcast that arrives on
            // registration and reports the current state is ignored by the change guards.
            registered = true;
            // Set the initial state of internet connection
            refreshNetworkState();
            // The receiver object is kept across registrations and created only when missing.
            if (receiver == null) {
                receiver = new ConnectivityReceiver();
            }
            // Register broadcast listening
            AppContext.getContext()
                .registerReceiver(receiver,
                                  new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private static void unregister() {
        if (registered) {
            // Clearing the flag makes the next register read the network state again.
            registered = false;
            if (receiver != null) {
                AppContext.getContext().unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    private static void refreshNetworkState() {
        NetworkInfo info = NetworkUtils.getNetworkInfo();
        // A null NetworkInfo means there is no active network, so the state becomes disconnected.
        boolean connected = info != null && info.isConnected();
        if (connected) {
            connectionState = 1;
            wifi = info.getType() == ConnectivityManager.TYPE_WIFI;
            if (!wifi) {
                TelephonyManager tManager = (TelephonyManager) SystemServices
                    .getSystemService(Context.TELEPHONY_SERVICE);
                if (tManager != null) {
                    networkType = tManager.getNetworkType();

                }
            }
        } else {
            connectionState = 0;
        }
    }

    private static void onConnected() {
        // refreshNetworkState inside this block sets the state to 1, so later connected broadcasts
        // are skipped until a disconnect.
        if (connectionState != 1) {
            SdkLogger.info("Oneway Sdk connectivity change: connected");
            refreshNetworkState();
            // dispatch network status change
            if (listeners != null) {
                for (ConnectivityListener listener : listeners) {
                    listener.onConnected();
                }
            }
            dispatchNetworkState(NetworkEvent.CONNECTED, wifi, networkType);
        }
    }

    private static void onDisconnected() {
        // The state is set before notifying, so a second disconnect broadcast during the callbacks
        // is ignored.
        if (connectionState != 0) {
            connectionState = 0;
            SdkLogger.info("Oneway Sdk connectivity change: disconnected");
            if (listeners != null) {
                for (ConnectivityListener listener : listeners) {
                    listener.onDisconnected();
                }
            }
            dispatchNetworkState(NetworkEvent.DISCONNECTED, false, 0);
        }
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the no-connectivity extra whose active network is not connected
            // triggers neither handler.
            boolean disconnected = intent
                .getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (disconnected) {
                onDisconnected();
            } else {
                NetworkInfo info = NetworkUtils.getNetworkInfo();
                if (info != null && info.isConnected()) {
                    onConnected();
                }
            }
        }
    }
}
