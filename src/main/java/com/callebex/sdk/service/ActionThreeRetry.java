/*
 * Repeats unnamedActionThree with the owning ActionThreeCallback's retry flag and handler when
 * onRtcConfigured is called.
 */
package com.callebex.sdk.service;

final class ActionThreeRetry extends BaseCalleBexService.RtcCallback {

    private ActionThreeCallback owner;

    ActionThreeRetry(ActionThreeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRtcConfigured() {
        owner.service.unnamedActionThree(owner.retry, owner.handler);
    }
}
