/*
 * Reports a BLE error to the owning handler's callback as a failure with code -1, packaged as a
 * Runnable so it can be posted to another thread.
 */
package action;

import com.callebex.sdk.service.ble.enumerator.BleError;

final class ErrorNotifier implements Runnable
{
    private ResponseHandler owner;
    private BleError error;

    ErrorNotifier(ResponseHandler owner, BleError error)
    {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run()
    {
        this.owner.callback.onFailure(-1, error);
    }
}
