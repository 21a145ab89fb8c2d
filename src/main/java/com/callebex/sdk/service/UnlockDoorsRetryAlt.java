/*
 * Repeats unlockDoors when onRtcConfigured fires, reusing the flag and listener kept on its
 * UnlockDoorsAltCallback.
 */
package com.callebex.sdk.service;

final class UnlockDoorsRetryAlt extends BaseCalleBexService.RtcCallback {
    private UnlockDoorsAltCallback parent;

    UnlockDoorsRetryAlt(final UnlockDoorsAltCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.unlockDoors(this.parent.flag, this.parent.listener);
    }
}
