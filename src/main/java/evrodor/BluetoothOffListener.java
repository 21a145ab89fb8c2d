/*
 * Single-method callback with no arguments or result, invoked for a Bluetooth-off notification.
 */
package evrodor;

public interface BluetoothOffListener {

    void onBluetoothOff();
}
