package com.callebex.sdk;

public final class R {
    private R() {
    }

    public static final class Resource {

        // Resource id used by the SDK.
        public static final int value = 2131231513;
    }
}
