package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

/** Whether the document has a chip to read, and the key to read it. */
public class NfcProperties {
    @SerializedName("nfc_supported")
    private boolean nfcSupported;
    @SerializedName("nfc_key")
    private String nfcKey;
}
