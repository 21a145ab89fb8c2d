package com.solraria.kaas.library.internal.session;

import androidx.annotation.Keep;

import jh.c_2;

/**
 * Session response token json
 */
public class SessionResponseTokenJson {

    @c_2("seed")
    @Keep
    public String seed;

    @c_2("accountId")
    @Keep
    public String accountId;

    @c_2("clientDeviceId")
    @Keep
    public String clientDeviceId;

    @c_2("backendPublicKey")
    @Keep
    public String backendPublicKey;

    @c_2("backendPublicKeySignature")
    @Keep
    public String backendPublicKeySignature;

    @c_2("encryptedMessage")
    @Keep
    public String encryptedMessage;

    @c_2("signature")
    @Keep
    public String signature;

    /**
     * Boxed, so it stays null until set rather than defaulting to 0.
     */
    @c_2("version")
    @Keep
    public Integer version;

    @c_2("clearTextMessage")
    @Keep
    public SessionResponseBodyJson clearTextMessage;

    /**
     * Inner, non-static class: creating one needs an enclosing SessionResponseTokenJson instance.
     */
    public class SessionResponseBodyJson {

        @c_2("secretKey")
        @Keep
        public String secretKey;

        @c_2("apiKey")
        @Keep
        public String apiKey;

        @c_2("url")
        @Keep
        public String url;
    }
}
