/*
 * The document sides, each with the lower-case id sent in the form's side field.
 */
package com.ixsafen.api.client.data;

public enum DocSide {
    FRONT("front"), BACK("back");

    private final String id;

    DocSide(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
