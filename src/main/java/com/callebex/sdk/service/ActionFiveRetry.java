/*
 * Repeats unnamedActionFive when onRtcConfigured fires, reusing the flag and listener stored on
 * the ActionFiveCallback that built it.
 */
package com.callebex.sdk.service;

final class ActionFiveRetry extends BaseCalleBexService.RtcCallback {
    private ActionFiveCallback parent;

    ActionFiveRetry(final ActionFiveCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.unnamedActionFive(this.parent.flag, this.parent.listener);
    }
}
