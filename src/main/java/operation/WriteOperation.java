/*
 * Queues one characteristic write on the module's GATT link and reports the acknowledgement to an
 * optional callback.
 */
package operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import gatt.GattOperation;
import gatt.WriteCallback;

import java.util.UUID;

/**
 * Writes a value to a characteristic of the module and tells the callback once it is acknowledged.
 */
public class WriteOperation extends GattOperation {
    private final UUID service;
    private final UUID characteristic;
    private final byte[] value;
    private final WriteCallback callback;

    public WriteOperation(BluetoothGatt gatt, UUID service, UUID characteristic, byte[] value, WriteCallback callback) {
        super(gatt);
        this.service = service;
        this.characteristic = characteristic;
        // The array is kept as given, not copied, so changing it before start() runs changes what
        // is written.
        this.value = value;
        this.callback = callback;
    }

    @Override
    protected boolean start() {
        BluetoothGattCharacteristic c = characteristic(gatt, service, characteristic);
        // start() succeeds only when the characteristic exists and the stack accepts the write
        // with GATT_SUCCESS; any other status code counts as a failed start.
        return c != null && gatt.writeCharacteristic(c, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                == BluetoothGatt.GATT_SUCCESS;
    }

    @Override
    protected void onAnswer(byte[] written) {
        // The callback may be null, and then the acknowledgement is dropped; the written bytes are
        // never looked at.
        if (callback != null) {
            callback.onTokenPart1Written();
        }
    }
}
