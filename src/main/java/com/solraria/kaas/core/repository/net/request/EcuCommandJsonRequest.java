/*
 * Gson body that sends a list of ECU commands under "ecuCommands", built from app Notes.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.entity.mapper.EcuCommandJsonMapper;
import com.solraria.kaas.core.repository.net.pojo.EcuCommandJson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.trip.Note;

public class EcuCommandJsonRequest {

    @SerializedName("ecuCommands")
    @Keep
    private final List<EcuCommandJson> ecuCommands;

    private EcuCommandJsonRequest(Builder builder) {
        this.ecuCommands = builder.ecuCommands;
    }

    public static class Builder {
        private final List<EcuCommandJson> ecuCommands;
        private EcuCommandJsonMapper ecuCommandEntityDataMapper;

        {
            this.ecuCommandEntityDataMapper = new EcuCommandJsonMapper();
        }

        public Builder(List<Note> list) {
            // EcuCommandJsonMapper turns the Notes into ECU command JSON objects, which are copied
            // into a new ArrayList that the Builder owns. The elements themselves are shared, and
            // any request built later holds this same list.
            this.ecuCommands = new ArrayList<>(EcuCommandJsonMapper.toEcuCommandJsons(list));
        }

        public EcuCommandJsonRequest build() {
            return new EcuCommandJsonRequest(this);
        }
    }
}
