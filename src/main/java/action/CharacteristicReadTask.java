/*
 * AsyncTask that checks a characteristic off the main thread, then routes its value by UUID on the
 * main thread. An event characteristic becomes an EventValue, sent to the action callback while a
 * task is current and to the Bluetooth state listener otherwise. An RTC characteristic becomes an
 * RtcTime sent to the RTC callback. Any other UUID is logged and otherwise ignored.
 */
package action;

import android.os.AsyncTask;
import android.util.Log;

import app.mapping.ByteUtils;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.RtcTime;

import profile.VehicleProfile;

/**
 * Task that maps received characteristics to the appropriate type.
 *
 */
final class CharacteristicReadTask extends AsyncTask<BleManager.Characteristic, Void, BleManager.Characteristic> {
    private BleManager manager;

    /**
     * Only the first argument is examined. A null characteristic, UUID or value yields null, which
     * onPostExecute treats as nothing to do.
     */
    private synchronized BleManager.Characteristic checkCharacteristic(BleManager.Characteristic... characteristic) {

        if (characteristic[0] == null || characteristic[0].getUuid() == null || characteristic[0].getValue() == null) {

            OtaLogger.log(Log.ERROR, "BleManager", "returned characteristic is null !!");
            return null;
        }

        return characteristic[0];
    }

    CharacteristicReadTask(BleManager bleManager) {
        super();
        this.manager = bleManager;
    }

    @Override
    protected final BleManager.Characteristic doInBackground(BleManager.Characteristic... characteristics) {
        return this.checkCharacteristic(characteristics);
    }

    @Override
    protected final void onPostExecute(BleManager.Characteristic characteristic) {
        if (characteristic == null) {
            return;
        }

        OtaLogger.log(Log.INFO, "BleManager", "Characteristic changed : " + ByteUtils.toHexString(characteristic.getValue()));

        // UUIDs are compared as case-insensitive strings, so a differently cased UUID from the
        // device still matches.
        if (characteristic.getUuid().toString().equalsIgnoreCase(VehicleProfile.EVENT_CHARACTERISTIC_UUID.toString())) {
            // system event received
            EventValue eventValue = new EventValue(characteristic.getValue());

            if (BleManager.getCurrentTask(manager) != null) {
                BleManager.getActionCallback(manager).onEvent(eventValue);
            } else {
                BleManager.getBluetoothStateListener(manager).onActionEvent(eventValue);
            }
        } else if (characteristic.getUuid().toString().equalsIgnoreCase(VehicleProfile.RTC_CHARACTERISTIC_UUID.toString())) {
            // RTC received
            RtcTime rtcTime = new RtcTime(characteristic.getValue());

            // if it is new challenge, we should check if RTC is valid first
            if (rtcTime.getAction() == RtcTime.Action.NEW_CHALLENGE && (!rtcTime.isTimeSet() || BleManager.shouldForceRtcSet(manager))) {
                BleManager.getRtcCallback(manager).onRtcTime(rtcTime);
            } else {
                BleManager.getRtcCallback(manager).onRtcConfigured();
            }
        }
    }
}
