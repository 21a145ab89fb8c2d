/*
 * Repeats unlockDoors when onRtcConfigured fires, passing only the engineFlag and listener of its
 * UnlockDoorsCallback; skipEngineCheck is not passed on.
 */
package com.callebex.sdk.service;

final class UnlockDoorsRetry extends BaseCalleBexService.RtcCallback {
    private UnlockDoorsCallback parent;

    UnlockDoorsRetry(final UnlockDoorsCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.unlockDoors(this.parent.engineFlag, this.parent.listener);
    }
}
