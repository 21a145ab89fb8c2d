/*
 * Wraps a document id in a new NfcPropertiesRequest on each call and passes it to the service,
 * returning the service's Single untouched.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;

import io.reactivex.rxjava3.core.Single;

public class NfcPropertiesFetcher {

    private final IxsafenService service;

    NfcPropertiesFetcher(IxsafenService service) {
        this.service = service;
    }

    /**
     * Errors from this call are mapped to TokenExpiredException by IxsafenApiImpl, not here.
     */
    Single<NfcProperties> fetchNfcProperties(String documentId) {
        NfcPropertiesRequest request = new NfcPropertiesRequest(documentId);
        return this.service.getNfcProperties(request);
    }
}
