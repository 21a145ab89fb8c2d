package com.stripe.android.model;

/**
 * Stand-in for the payment SDK's country code (its SDK is a billing service, not rebuilt here):
 * an ISO 3166-1 alpha-2 code.
 */
public final class CountryCode {
    private final String value;

    public CountryCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
