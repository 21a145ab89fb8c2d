/*
 * Repeats enableEngine with the owning callback's retry flag and data handler when onRtcConfigured
 * is called.
 */
package com.callebex.sdk.service;

final class EnableEngineRetry extends BaseCalleBexService.RtcCallback {

    private EnableEngineCallback owner;

    EnableEngineRetry(EnableEngineCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRtcConfigured() {
        owner.service.enableEngine(owner.retry, owner.handler);
    }
}
