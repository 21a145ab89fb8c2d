package csmlistener;

import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Answers of the vehicle's module to a clock request.
 */
public interface CsmResponseListener {
    void onRtcTime(RtcTime rtcTime);

    void onRtcConfigured();

    void onError(BleError error);
}
