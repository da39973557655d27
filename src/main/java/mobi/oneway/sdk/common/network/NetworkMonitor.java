/*
 * Tracks device connectivity for a static set of listeners and classifies the active network as
 * none, wifi or mobile. The broadcast receiver is registered with the holder's context only while
 * the set is non-empty: every add or remove calls update, which registers for the first listener
 * and unregisters once the set is empty. Each connectivity broadcast reads the network type again.
 * It notifies all listeners of a connection, but only DisconnectListener implementations of a
 * loss.
 */
package mobi.oneway.sdk.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;

public class NetworkMonitor extends ContextHolder {

    /**
     * A HashSet, so adding the same listener twice keeps a single entry.
     */
    private static final HashSet<ConnectionListener> listeners = new HashSet<>();
    private static NetworkChangeReceiver receiver;

    public static boolean isConnected() {
        return getNetworkType() != NetworkType.none;
    }

    public static NetworkType getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // A network that is present but not connected counts as none.
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return NetworkType.wifi;
                } else {
                    // Every connected type other than wifi, ethernet included, is reported as
                    // mobile.
                    return NetworkType.mobile;
                }
            }
        }
        return NetworkType.none;
    }

    private static void notifyConnected(NetworkType networkType) {
        SdkLogger.debug("Oneway Sdk connectivity change: onConnected.");
        for (ConnectionListener listener : listeners) {
            listener.onConnected(networkType);
        }
    }

    private static void notifyDisconnected() {
        SdkLogger.debug("Oneway Sdk connectivity change: onDisconnected.");
        for (ConnectionListener listener : listeners) {
            // Plain ConnectionListeners get no callback when the connection is lost.
            if (listener instanceof DisconnectListener) {
                ((DisconnectListener) listener).onDisconnected();
            }
        }
    }

    public static void addListener(ConnectionListener listener) {
        listeners.add(listener);
        update();
    }

    public static void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
        update();
    }

    private static void update() {
        if (!listeners.isEmpty()) {
            register();
        } else {
            unregister();
        }
    }

    private static void register() {
        // The null check keeps repeated adds from registering a second receiver.
        if (receiver == null) {
            receiver = new NetworkChangeReceiver();
            getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private static void unregister() {
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            // Cleared so that a later register creates and registers a fresh receiver.
            receiver = null;
        }
    }

    public interface ConnectionListener {
        void onConnected(NetworkType networkType);
    }

    public interface DisconnectListener extends ConnectionListener {
        void onDisconnected();
    }

    public enum NetworkType {
        none, wifi, mobile
    }

    private static class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The type is computed again from the system rather than read from the intent.
            NetworkType type = NetworkMonitor.getNetworkType();
            if (type == NetworkType.none) {
                NetworkMonitor.notifyDisconnected();
            } else {
                NetworkMonitor.notifyConnected(type);
            }
        }

    }
}
