/*
 * Repeats disableEngine when onRtcConfigured fires, reusing the retry flag and handler kept on its
 * DisableEngineCallback.
 */
package com.callebex.sdk.service;

final class DisableEngineRetry extends BaseCalleBexService.RtcCallback {

    private DisableEngineCallback owner;

    DisableEngineRetry(DisableEngineCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRtcConfigured() {
        owner.service.disableEngine(owner.retry, owner.handler);
    }
}
