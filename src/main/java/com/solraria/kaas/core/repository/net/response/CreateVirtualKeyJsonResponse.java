/*
 * Server reply that adds one virtual key object, read from the "virtualKey" JSON field, to the
 * error and code fields inherited from BaseResponse.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.net.pojo.VirtualKeyJson;

import com.google.gson.annotations.SerializedName;

public class CreateVirtualKeyJsonResponse extends BaseResponse {

    @SerializedName("virtualKey")
    @Keep
    private VirtualKeyJson virtualKeysJson;

    /**
     * Null when the reply had no virtualKey field.
     */
    public VirtualKeyJson getVirtualKey() {
        return virtualKeysJson;
    }

}
