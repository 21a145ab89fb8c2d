/*
 * Server reply holding a public key string and a signature string. Both are returned as sent, with
 * no decoding or checking done here.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class GetMiddlewarePublicKeyJsonResponse extends BaseResponse {

    @SerializedName("public_key")
    @Keep
    private String publicKey;

    @SerializedName("public_key_signature")
    @Keep
    private String publicKeySignature;

    /**
     * This getter and getPublicKeySignature each return null when their field is missing from the
     * JSON.
     */
    public String getPublicKey() {
        return publicKey;
    }

    public String getPublicKeySignature() {
        return publicKeySignature;
    }

}
