/*
 * Default synthesis fetcher bound to a key that logs built syntheses and fetch errors at debug
 * level without passing them on. The key goes to the SynthesisFetcher constructor, and the manager
 * is kept alongside it.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Default vehicle data callback that only logs dropped events.
 */
final class VehicleDataCallback extends SynthesisFetcher {
    private BleManager manager;

    VehicleDataCallback(BleManager bleManager, Key key) {
        super(key);

        this.manager = bleManager;
    }

    @Override
    public final void onSynthesisBuilt(final VehicleSynthesis synthesis) {
        OtaLogger.log(Log.DEBUG, "BleManager", "VehicleData::onVehicleData dropped event");
    }

    @Override
    public final void onError(final BleError er) {
        OtaLogger.log(Log.DEBUG, "BleManager", "VehicleData::onSynthesisError " + er + " dropped event");
    }

}
