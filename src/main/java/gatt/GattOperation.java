package gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * One request of the GATT client's queue: start() sends it, and the client hands the module's
 * answer to onAnswer() before it starts the next one.
 */
public abstract class GattOperation {
    protected final BluetoothGatt gatt;

    protected GattOperation(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /** Sends the request; false when it could not be sent. */
    protected abstract boolean start();

    /** Whether the request ends when sent, with no answer from the module to wait for. */
    protected boolean endsWhenSent() {
        return false;
    }

    /** The answer to the request: the value read, or the value written. */
    protected void onAnswer(byte[] value) {
    }

    public static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID service, UUID uuid) {
        BluetoothGattService gattService = gatt.getService(service);
        return gattService == null ? null : gattService.getCharacteristic(uuid);
    }
}
