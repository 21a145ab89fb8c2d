/*
 * Repeats lockDoors when onRtcConfigured fires, reusing the engineFlag and listener kept on its
 * LockDoorsCallback.
 */
package com.callebex.sdk.service;

final class LockDoorsRetry extends BaseCalleBexService.RtcCallback {
    private LockDoorsCallback parent;

    LockDoorsRetry(final LockDoorsCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.lockDoors(this.parent.engineFlag, this.parent.listener);
    }
}
