/*
 * Forwards SDK configuration requests straight to the service, passing its two string arguments in
 * the order received and returning the Single unchanged.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.SdkConfiguration;

import io.reactivex.rxjava3.core.Single;

public class SdkConfigFetcher {
    private final IxsafenService service;

    SdkConfigFetcher(IxsafenService service) {
        this.service = service;
    }

    Single<SdkConfiguration> fetchSdkConfig(String jwtToken, String applicantId) {
        return this.service.getSdkConfig(jwtToken, applicantId);
    }
}
