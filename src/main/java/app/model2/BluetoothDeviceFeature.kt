/*
 * Nullable flag for Bluetooth device support, so null stays distinct from an explicit false.
 */
package app.model2

data class BluetoothDeviceFeature(
    val enableBluetoothDeviceSupport: Boolean?
)
