/*
 * Repeats unnamedActionOne when onRtcConfigured fires, reusing the flag and listener kept on its
 * ActionOneCallback.
 */
package com.callebex.sdk.service;

final class ActionOneRetry extends BaseCalleBexService.RtcCallback {
    private ActionOneCallback parent;

    ActionOneRetry(final ActionOneCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.unnamedActionOne(this.parent.flag, this.parent.listener);
    }
}
