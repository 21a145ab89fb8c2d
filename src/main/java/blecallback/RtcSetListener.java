package blecallback;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of writing the back end's signed time to the vehicle's module.
 */
public interface RtcSetListener {
    void onTimeSet();

    void onBleError(BleError error);
}
