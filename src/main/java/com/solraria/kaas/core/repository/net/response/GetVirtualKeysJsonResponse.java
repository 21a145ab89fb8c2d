/*
 * Server reply that reads a list of virtual key objects from the "virtualKeys" JSON field, next to
 * the inherited code and message.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.net.pojo.VirtualKeyJson;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetVirtualKeysJsonResponse extends BaseResponse {

    @SerializedName("virtualKeys")
    @Keep
    private List<VirtualKeyJson> virtualKeysJsons;

    /**
     * Null rather than empty when the field was not sent.
     */
    public List<VirtualKeyJson> getVirtualKeys() {
        return virtualKeysJsons;
    }

}
