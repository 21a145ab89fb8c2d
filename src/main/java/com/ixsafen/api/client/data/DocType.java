package com.ixsafen.api.client.data;

/** The document types, by the id the API knows them under. */
public enum DocType {
    PASSPORT("passport"), DRIVING_LICENCE("driving_licence"), NATIONAL_IDENTITY_CARD("national_identity_card"),
    RESIDENCE_PERMIT("residence_permit"), UNKNOWN("unknown");

    private final String id;

    DocType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
