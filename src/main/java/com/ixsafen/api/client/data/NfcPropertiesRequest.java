/*
 * Request body that Gson writes as {"document_id": ...} for the NFC properties endpoint.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

public class NfcPropertiesRequest {
    @SerializedName("document_id")
    private final String documentId;

    public NfcPropertiesRequest(String documentId) {
        this.documentId = documentId;
    }
}
