/*
 * Repeats unnamedActionFour when onRtcConfigured fires, reusing the retry flag and handler stored
 * on the ActionFourCallback that built it.
 */
package com.callebex.sdk.service;

final class ActionFourRetry extends BaseCalleBexService.RtcCallback {
    private ActionFourCallback parent;

    ActionFourRetry(final ActionFourCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onRtcConfigured() {
        this.parent.service.unnamedActionFour(this.parent.retry, this.parent.handler);
    }
}
