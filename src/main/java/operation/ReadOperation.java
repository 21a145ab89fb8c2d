/*
 * Queues one characteristic read on the module's GATT link and forwards the value that comes back.
 */
package operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import gatt.GattOperation;
import gatt.ReadCallback;

import java.util.UUID;

/**
 * Reads a characteristic of the module and hands its value to the callback.
 */
public class ReadOperation extends GattOperation {
    private final UUID service;
    private final UUID characteristic;
    private final ReadCallback callback;

    public ReadOperation(BluetoothGatt gatt, UUID service, UUID characteristic, ReadCallback callback) {
        super(gatt);
        this.service = service;
        this.characteristic = characteristic;
        this.callback = callback;
    }

    @Override
    protected boolean start() {
        // The lookup can yield null when the service or characteristic is absent, and start() then
        // returns false instead of reading.
        BluetoothGattCharacteristic c = characteristic(gatt, service, characteristic);
        return c != null && gatt.readCharacteristic(c);
    }

    @Override
    protected void onAnswer(byte[] value) {
        // Whatever characteristic was read, its bytes reach onSynthesisReceived unchanged.
        callback.onSynthesisReceived(value);
    }
}
