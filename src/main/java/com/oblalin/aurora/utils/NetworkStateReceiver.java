/*
 * Ignores the intent's extras: every connectivity broadcast triggers a fresh check through
 * MyUtility, and the result is both saved and sent as a NetworkEvent.
 */
package com.oblalin.aurora.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.event.NetworkState;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

/**
 * Registered for connectivity changes: stores whether the device is online and tells the screens
 * through NetworkChangedEventBus.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = MyUtility.CheckInternetConnectivity(context);
        // Stored before the event goes out, so a listener that reads the saved flag on receipt
        // already sees this value.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(connected);
        NetworkChangedEventBus.getBusInstance().sendEvent(new NetworkEvent(
                connected ? NetworkState.NETWORK_STATE_CONNECTED : NetworkState.NETWORK_STATE_NOT_CONNECTED));
    }
}
