/*
 * Receives notice when a Bluetooth device connects or disconnects.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceListener {

      void onConnected(BluetoothDevice bluetoothDevice);

      void onDisconnected(BluetoothDevice bluetoothDevice);
}
