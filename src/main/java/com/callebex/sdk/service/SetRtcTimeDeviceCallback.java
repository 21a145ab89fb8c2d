package com.callebex.sdk.service;

import com.callebex.sdk.service.ble.enumerator.BleError;

import blecallback.RtcSetListener;

/**
 * Internal callback that dispatches events coming from the SDK core after
 * a successful API call to Ota Keys API Web Services.
 *
 */
final class SetRtcTimeDeviceCallback implements RtcSetListener {

    /**
     * Shares the owner's service and selection rather than copying them.
     */
    private SetRtcTimeApiCallback owner;

    /**
     * Callback that's launched when time is correctly set on vehicle
     */
    @Override
    public final void onTimeSet() {
        // The event is logged even when there is no selection to notify.
        owner.service.log("setSecuredRtcTime", null, BaseCalleBexService.LogSource.INTERNAL, "onTimeSet", null, true);
        if (null != owner.selection) {
            owner.selection.onTimeSetSuccess();
        }
    }

    /**
     * Callback that's launched when a BLE error occurs
     *
     * @param error error object
     */
    @Override
    public final void onBleError(BleError error) {
        // The error text is embedded in the logged event name. The selection may still be null.
        owner.service.log("setSecuredRtcTime", null, BaseCalleBexService.LogSource.INTERNAL, "onSdkBleError::" + error, null, false);
        if (null != owner.selection) {
            owner.selection.onBleError(error);
        }
    }

    SetRtcTimeDeviceCallback(SetRtcTimeApiCallback owner) {
        this.owner = owner;
    }
}
