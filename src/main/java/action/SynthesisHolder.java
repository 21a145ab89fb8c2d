/*
 * Reads the vehicle data into the manager's synthesis fetcher over Bluetooth GATT. run first gets
 * the connection from the manager; if that throws, the fetcher gets the error and nothing is read.
 * Otherwise the synthesis read and then the GPS read are added to one batch, which goes to the
 * manager's GATT client, and each read's callback passes its raw bytes to the fetcher's matching
 * decoder.
 */
package action;

import android.bluetooth.BluetoothGatt;

import com.callebex.sdk.exception.BleException;

import gatt.OperationBatch;
import gatt.ReadCallback;
import operation.ReadOperation;
import profile.VehicleProfile;

/**
 * Internal task that reads the vehicle data into the manager's synthesis fetcher: the synthesis's
 * first part, the GPS position, then the second part when the first announced one.
 */
final class SynthesisHolder implements Runnable {
    final BleManager manager;

    SynthesisHolder(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        final BluetoothGatt gatt;
        try {
            gatt = BleManager.getBluetoothGatt(manager);
        } catch (BleException e) {
            // Returning here means no read is built without a connection, and the fetcher is the
            // only party told of the failure.
            BleManager.getSynthesisFetcher(manager).onError(e.getError());
            return;
        }
        OperationBatch batch = new OperationBatch();
        batch.add(new ReadOperation(gatt, VehicleProfile.SERVICE_UUID, VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID, new ReadCallback() {
            @Override
            public void onSynthesisReceived(byte[] rawData) {
                BleManager.getSynthesisFetcher(manager).decodeSynthesis(rawData);
            }
        }));
        batch.add(new ReadOperation(gatt, VehicleProfile.SERVICE_UUID, VehicleProfile.GPS_CHARACTERISTIC_UUID, new ReadCallback() {
            @Override
            public void onSynthesisReceived(byte[] rawData) {
                SynthesisFetcher fetcher = BleManager.getSynthesisFetcher(manager);
                fetcher.decodeGpsPosition(rawData);
                // This is checked only after decodeGpsPosition, so it reflects what the fetcher
                // holds at that point. When it is true, the second synthesis part is read through
                // executeNow, outside the batch, with a SynthesisReceiver bound to this holder.
                if (fetcher.getPartialReceived()) {
                    BleManager.getGattClient(manager).executeNow(new ReadOperation(gatt, VehicleProfile.SERVICE_UUID,
                            VehicleProfile.SYNTHESIS_2_CHARACTERISTIC_UUID, new SynthesisReceiver(SynthesisHolder.this)));
                }
            }
        }));
        BleManager.getGattClient(manager).execute(batch);
    }
}
