/*
 * Receives connectivity broadcasts, keeps the last known connection state and pushes it to
 * registered listeners. The state starts unknown, so no listener is called until a broadcast sets
 * it; after that, each broadcast notifies every listener, and a newly added listener is told the
 * current state at once.
 */
package com.app.xscoreslive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkReceiver extends BroadcastReceiver {

    public interface NetworkListener {
        void onDisconnected();

        void onConnected();
    }

    protected Set<NetworkListener> connectionListeners = new HashSet<>();
    /**
     * Null means unknown; a broadcast with no connected network and no EXTRA_NO_CONNECTIVITY flag
     * keeps the old value, which listeners then receive again.
     */
    protected Boolean connected = null;

    private void notifyListener(NetworkListener listener) {
        if (connected != null && listener != null) {
            if (connected) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    }

    private void notifyAllListeners() {
        for (NetworkListener listener: connectionListeners) {
            notifyListener(listener);
        }
    }

    public void addListener(NetworkListener listener) {
        // The set ignores a listener that is already registered, but that listener is still
        // notified again here.
        connectionListeners.add(listener);
        notifyListener(listener);
    }

    public void removeListener(NetworkListener listener) {
        connectionListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        if(ni!=null && ni.getState()==NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,Boolean.FALSE)) {
            connected = false;
        }

        notifyAllListeners();
    }
}
