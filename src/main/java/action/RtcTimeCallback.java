/*
 * Default RTC listener that logs configuration results, errors and received RTC times at debug
 * level without acting on them. CharacteristicReadTask calls either onRtcTime or onRtcConfigured
 * on the manager's RTC callback for each RTC characteristic it decodes.
 */
package action;

import android.util.Log;

import csmlistener.CsmResponseListener;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Default RTC callback that only logs dropped events.
 */
final class RtcTimeCallback implements CsmResponseListener {
    private BleManager manager;

    RtcTimeCallback(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onRtcConfigured() {
        OtaLogger.log(Log.DEBUG, "BleManager", "RtcTime::onRtcConfigured dropped event");
    }

    @Override
    public final void onError(final BleError er) {
        OtaLogger.log(Log.DEBUG, "BleManager", "RtcTime::onSdkBleError " + er + " dropped event");
    }

    @Override
    public final void onRtcTime(final RtcTime rtcTime) {
        OtaLogger.log(Log.DEBUG, "BleManager", "RtcTime::onRtcTimeRevoked dropped event");
    }
}
