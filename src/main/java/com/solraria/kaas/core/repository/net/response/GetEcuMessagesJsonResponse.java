/*
 * Server reply that maps the "ecu_message" JSON field to a list of ECU message objects, alongside
 * the inherited code and message.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.net.pojo.EcuMessageJson;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetEcuMessagesJsonResponse extends BaseResponse {

    @SerializedName("ecu_message")
    @Keep
    private List<EcuMessageJson> ecuMessages;

    /**
     * Null rather than empty when the field was absent from the JSON.
     */
    public List<EcuMessageJson> getEcuMessages() {
        return ecuMessages;
    }

}
