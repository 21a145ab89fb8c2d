/*
 * Names the virtual key to select, either as a full VirtualKey object or by its id string. Each
 * factory sets one field and leaves the other null, and the public no-argument constructor leaves
 * both null. Both fields are final, so a request never changes after it is built.
 */
package com.solraria.kaas.library.external;

public class SelectVirtualKeyRequest {
    private final VirtualKey virtualKey;
    private final String virtualKeyId;

    private SelectVirtualKeyRequest(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
        this.virtualKeyId = null;
    }

    private SelectVirtualKeyRequest(String virtualKeyId) {
        this.virtualKey = null;
        this.virtualKeyId = virtualKeyId;
    }

    public SelectVirtualKeyRequest() {
        this.virtualKey = null;
        this.virtualKeyId = null;
    }

    public static SelectVirtualKeyRequest ofVirtualKey(VirtualKey virtualKey) {
        return new SelectVirtualKeyRequest(virtualKey);
    }

    public static SelectVirtualKeyRequest ofVirtualKeyId(String virtualKeyId) {
        return new SelectVirtualKeyRequest(virtualKeyId);
    }

    public VirtualKey getVirtualKey() {
        return virtualKey;
    }

    public String getVirtualKeyId() {
        return virtualKeyId;
    }

    /**
     * Puts virtualKeyId in quotes, so an unset id prints as 'null'.
     */
    @Override
    public String toString() {
        return "SelectVirtualKeyRequest{" +
                "\n\tvirtualKey=" + virtualKey +
                ",\n\tvirtualKeyId='" + virtualKeyId + '\'' +
                "\n}";
    }
}
