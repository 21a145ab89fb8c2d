package com.solraria.kaas.library.external;

/**
 * Request data for revoking a virtual key.
 */

public class KeyService {
    /**
     * The identifier of the virtual key.
     */
    private String id;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Logs show RevokeVirtualKeyRequest, not the class name.
        return "RevokeVirtualKeyRequest{" +
                "\n\tid='" + id + '\'' +
                "\n}";
    }
}
