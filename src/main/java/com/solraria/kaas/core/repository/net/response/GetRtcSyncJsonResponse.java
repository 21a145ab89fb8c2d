/*
 * Server reply that maps "ecu_message" to a single ECU message object, where
 * GetEcuMessagesJsonResponse maps the same key to a list.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.net.pojo.EcuMessageJson;

import com.google.gson.annotations.SerializedName;

public class GetRtcSyncJsonResponse extends BaseResponse {

    @SerializedName("ecu_message")
    @Keep
    private EcuMessageJson ecuMessageJson;

    public EcuMessageJson getEcuMessageJson() {
        return ecuMessageJson;
    }

}
