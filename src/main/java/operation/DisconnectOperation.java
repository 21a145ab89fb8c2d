package operation;

import android.bluetooth.BluetoothGatt;

import gatt.GattOperation;

/**
 * Asks the module's link to close; the end comes as a connection state change.
 */
public class DisconnectOperation extends GattOperation {
    public DisconnectOperation(BluetoothGatt gatt) {
        super(gatt);
    }

    @Override
    protected boolean start() {
        gatt.disconnect();
        return true;
    }

    @Override
    protected boolean endsWhenSent() {
        return true;
    }
}
