package com.callebex.sdk.service;

import android.util.Log;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.ble.enumerator.BleError;

import blecallback.VehicleSelection;

/**
 * Callback that handles the API call for the SetTime procedure which sets the vehicle's real time clock (RTC)
 * with a timestamp.
 *
 */
final class SetRtcTimeApiCallback implements ApiCallback {

    /**
     * The selection may be null. Each notification below checks for it.
     */
    final BaseCalleBexService service;
    final VehicleSelection selection;

    SetRtcTimeApiCallback(BaseCalleBexService service, VehicleSelection selection) {
        this.service = service;
        this.selection = selection;
    }

    /**
     * API call was a success, so we launch the BLE procedure that sets the time on the device.
     *
     * @param object Object returned by the parser corresponding to the API call
     */
    @Override
    public final void onSuccess(Object object) {
        // The parser result for this call is expected to be a String timestamp. Any other type
        // throws ClassCastException here.
        String time = (String) object;
        // With no time API available, nothing is sent to the vehicle and the selection receives
        // neither success nor error.
        if (null != service.mBleManager) {
            service.mBleManager.setSecuredTime(time, new SetRtcTimeDeviceCallback(this));
        }
    }

    /**
     * API call was an error. We log it and, if the selection is not null,
     * notify it with a NO_TIME_SET BLE error.
     *
     * @param httpStatus Http status
     * @param apiCode    Trunk API codes enum
     */
    @Override
    public final void onError(HttpStatus httpStatus, ApiCode apiCode) {
        // The HTTP error is mapped to NO_TIME_SET for the selection. The API code and status only
        // reach the log.
        OtaLogger.log(Log.ERROR, "CalleBexService", "setSecuredRtcTime() Api Error: " + apiCode +
                ", HTTP Status: " + httpStatus);
        if (null != selection) {
            // The selection is notified through the service handler rather than on the thread
            // delivering the API error.
            service.mainThread.post(new Runnable() {
                @Override
                public void run() {
                    selection.onBleError(BleError.NO_TIME_SET);
                }
            });
        }
    }
}
