/*
 * Broadcast receiver that turns stored NFC event values into vehicle synthesis records and hands
 * them one at a time to a listener. Each event byte is decoded through CsmConverter into a door
 * state, an operation code and an operation state. The key found at construction, or the one later
 * passed to setKey, attaches its vehicle and itself to every record.
 */
package evrodor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.mapping.CsmConverter;
import app.nfc.NfcStorage;
import app.sync2.KeyManager;

import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import keydb.KeyQueries;

public class NfcActionReceiver extends BroadcastReceiver {

    private final NfcStorage eventSource;

    private final NfcActionListener listener;

    private Key key;

    public NfcActionReceiver(NfcStorage eventSource, NfcActionListener listener) {
        this.eventSource = eventSource;
        this.listener = listener;
        new KeyManager();
        // The key is read once here; later changes reach this receiver only through setKey.
        key = KeyQueries.findUsedKey();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<EventValue> nfcBytes = eventSource.loadEventValues();
        Synthesis synthesis = eventSource.getSynthesis();
        // One instance is reused and overwritten for every event, so a listener that keeps the
        // reference sees the values of the last event.
        VehicleSynthesis vehicleSynthesis = new VehicleSynthesis();
        vehicleSynthesis.setRawSynthesis(synthesis.getRawSynthesis());
        for (EventValue eventValue : nfcBytes) {
            vehicleSynthesis.setDoorsState(CsmConverter.getDoorsState(synthesis, eventValue.getEventByte()));
            vehicleSynthesis.setOperationCode(CsmConverter.getOtaOperation(eventValue.getEventByte()));
            vehicleSynthesis.setOperationState(CsmConverter.getOtaState(eventValue.getEventByte()));
            vehicleSynthesis.setSyncState(SyncState.NEW);
            vehicleSynthesis.setRawSynthesis(synthesis.getRawSynthesis());
            vehicleSynthesis.setActionId(eventValue.getActionId().intValue());
            // Without a key, vehicle and key stay unset on the record.
            if (key != null) {
                vehicleSynthesis.setVehicle(key.getVehicle());
                vehicleSynthesis.setKey(key);
            }
            listener.onNfcAction(eventValue, vehicleSynthesis);
        }
    }

    public final void setKey(Key key) {
        this.key = key;
    }
}
