/*
 * Passes Bluetooth adapter state broadcasts to the listener, but only the change to fully off. The
 * receiver holds no state apart from that listener.
 */
package evrodor;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the service when the phone's Bluetooth is switched off.
 */
public class BleStateReceiver extends BroadcastReceiver {
    private final BluetoothOffListener listener;

    public BleStateReceiver(BluetoothOffListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing EXTRA_STATE reads as ERROR, so it never matches STATE_OFF. STATE_TURNING_OFF
        // is also ignored.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
            listener.onBluetoothOff();
        }
    }
}
