/*
 * Server reply for an update call, carrying one virtual key object from the "virtualKey" field
 * plus the inherited error fields.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.net.pojo.VirtualKeyJson;

import com.google.gson.annotations.SerializedName;

public class UpdateVirtualKeyJsonResponse extends BaseResponse {

    @SerializedName("virtualKey")
    @Keep
    private VirtualKeyJson virtualKeysJson;

    /**
     * Null if the reply carried no virtualKey field.
     */
    public VirtualKeyJson getVirtualKey() {
        return virtualKeysJson;
    }

}
