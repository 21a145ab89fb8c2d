/*
 * Retry passed to handleBleError for unlockDoors: once the clock is configured, it repeats
 * unlockDoors with the first call's engine flag and listener.
 */
package com.callebex.sdk.service;

final class UnlockDisableEngineRetry extends BaseCalleBexService.RtcCallback {
    private UnlockDisableEngineCallback parent;

    UnlockDisableEngineRetry(final UnlockDisableEngineCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.parent.service.unlockDoors(this.parent.parent.engineFlag, this.parent.parent.listener);
    }
}
