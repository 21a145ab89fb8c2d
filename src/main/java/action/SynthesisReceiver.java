/*
 * Read callback that forwards raw synthesis bytes to the manager's synthesis fetcher for decoding,
 * reaching the manager through the holder it was built with.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;

import gatt.ReadCallback;

final class SynthesisReceiver implements ReadCallback {
    private SynthesisHolder holder;

    SynthesisReceiver(SynthesisHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSynthesisReceived(byte[] rawData) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Synthesis 2 received");

        BleManager.getSynthesisFetcher(this.holder.manager).decodeSynthesis(rawData);
    }
}
