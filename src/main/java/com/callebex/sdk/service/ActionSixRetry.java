/*
 * Repeats unnamedActionSix with the owning callback's retry flag and handler when onRtcConfigured
 * is called.
 */
package com.callebex.sdk.service;

final class ActionSixRetry extends BaseCalleBexService.RtcCallback {

    private ActionSixCallback owner;

    ActionSixRetry(ActionSixCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRtcConfigured() {
        owner.service.unnamedActionSix(owner.retry, owner.handler);
    }
}
