/*
 * Repeats unnamedActionTwo with the owning callback's retry flag and handler when onRtcConfigured
 * is called.
 */
package com.callebex.sdk.service;

final class ActionTwoRetry extends BaseCalleBexService.RtcCallback {

    private ActionTwoCallback owner;

    ActionTwoRetry(ActionTwoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRtcConfigured() {
        owner.service.unnamedActionTwo(owner.retry, owner.handler);
    }
}
