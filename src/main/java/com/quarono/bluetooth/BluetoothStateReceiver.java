/*
 * Listens for Bluetooth adapter state broadcasts, forwards each recognised state to the registered
 * BluetoothStateListener entries and keeps the smart-tag provider in step, stopping it when
 * Bluetooth goes off and restarting it when Bluetooth comes on. The constructor registers the
 * receiver straight away; unregister stops the tag listener and removes that registration. refresh
 * posts work to the main thread that attaches a new callback to the tag listener.
 */
package com.quarono.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatarel.TelematicsController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

import tag.TagCallback;
import app.smarttag.TagListener;

import app.network.AndroidUtils;

public class BluetoothStateReceiver extends BroadcastReceiver
{
    /**
     * Only the keys are read; the map serves as a concurrent set of listeners.
     */
    private final Map<BluetoothStateListener, Boolean> listeners = new ConcurrentHashMap<>();
    private AtomicBoolean started = new AtomicBoolean(false);

    private TagListener adapterState;
    private TelematicsController manager;
    private Context context;


    public BluetoothStateReceiver(Context context, TelematicsController manager)
    {
        // Read once at construction, so a listener the provider hands out later is not seen here.
        adapterState = manager.getSmartTagProvider().getListener();

        this.manager = manager;
        this.context = context;

        IntentFilter btState = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(this, btState);
    }

    private void dispatchState(BluetoothStateListener.State state)
    {
        if (null == state)
        {
            return;
        }

        // The lock is the map itself, so dispatch is serialised against any other code that locks
        // it; iterating the concurrent map would not need the lock on its own.
        synchronized (listeners)
        {
            for (Map.Entry<BluetoothStateListener, Boolean> entry : listeners.entrySet())
            {
                if (null != entry)
                {
                    entry.getKey().onStateChanged(state);
                }
            }
        }
    }

    public void unregister()
    {
        if (null != adapterState)
        {
            adapterState.stop();
        }

        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered, so call this once per instance.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED))
        {
            // Unknown values, including the ERROR default used when the extra is missing, match no
            // case and are ignored.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
            {
                case BluetoothAdapter.STATE_OFF:
                    Logger2.w("SMARTTAGSERV", "Bluetooth disabled");
                    dispatchState(BluetoothStateListener.State.BLUETOOTH_OFF);

                    // Listeners are told first, then the provider is stopped while the adapter is
                    // off.
                    manager.getSmartTagProvider().stop();
                    break;

                case BluetoothAdapter.STATE_TURNING_OFF:
                    Logger2.info("SMARTTAGSERV", "Bluetooth turning off.");
                    dispatchState(BluetoothStateListener.State.BLUETOOTH_TURNING_OFF);
                    break;

                case BluetoothAdapter.STATE_ON:
                    Logger2.w("SMARTTAGSERV", "Bluetooth enabled");
                    dispatchState(BluetoothStateListener.State.BLUETOOTH_ON);

                    // Stopping first turns the start into a clean restart, whatever state the
                    // provider was left in.
                    manager.getSmartTagProvider().stop();
                    manager.getSmartTagProvider().start();
                    break;

                case BluetoothAdapter.STATE_TURNING_ON:
                    Logger2.info("SMARTTAGSERV", "Bluetooth turning on.");
                    dispatchState(BluetoothStateListener.State.BLUETOOTH_TURNING_ON);
                    break;
            }
        }
    }

    public void refresh()
    {
        AndroidUtils.runOnMainThread(manager.getContext(), new Runnable() {
            @Override
            public void run() {
                // The callback overrides nothing, so it relies entirely on TagCallback's own
                // behaviour.
                TagCallback listener = new TagCallback() {
                };

                adapterState.addCallback(listener);
            }
        });
    }
}
