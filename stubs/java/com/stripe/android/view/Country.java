package com.stripe.android.view;

import com.stripe.android.model.CountryCode;

/**
 * Stand-in for the payment SDK's country (its SDK is a billing service, not rebuilt here): a
 * country's code and display name, as the billing address forms list them.
 */
public final class Country {
    private final CountryCode code;
    private final String name;

    public Country(CountryCode code, String name) {
        this.code = code;
        this.name = name;
    }

    public CountryCode getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
