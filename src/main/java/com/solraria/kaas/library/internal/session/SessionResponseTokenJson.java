/*
 * Holds the JSON reply to a session request, bound by Gson through the @SerializedName keys: key
 * material and signatures as strings, a version number, and a nested clear-text body. @Keep stops
 * code shrinking from removing or renaming these fields, so the JSON keys still bind to them.
 */
package com.solraria.kaas.library.internal.session;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Session response token json
 */
public class SessionResponseTokenJson {

    @SerializedName("seed")
    @Keep
    public String seed;

    @SerializedName("accountId")
    @Keep
    public String accountId;

    @SerializedName("clientDeviceId")
    @Keep
    public String clientDeviceId;

    @SerializedName("backendPublicKey")
    @Keep
    public String backendPublicKey;

    @SerializedName("backendPublicKeySignature")
    @Keep
    public String backendPublicKeySignature;

    @SerializedName("encryptedMessage")
    @Keep
    public String encryptedMessage;

    @SerializedName("signature")
    @Keep
    public String signature;

    @SerializedName("version")
    @Keep
    public Integer version;

    @SerializedName("clearTextMessage")
    @Keep
    public SessionResponseBodyJson clearTextMessage;

    /**
     * Filled from the "clearTextMessage" key; it is declared as a non-static inner class, so each
     * instance belongs to an enclosing SessionResponseTokenJson.
     */
    public class SessionResponseBodyJson {

        @SerializedName("secretKey")
        @Keep
        public String secretKey;

        @SerializedName("apiKey")
        @Keep
        public String apiKey;

        @SerializedName("url")
        @Keep
        public String url;
    }
}
