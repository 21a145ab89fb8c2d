/*
 * Same shape as EcuCommandJsonRequest: a Gson body listing ECU commands under "ecuCommands", made
 * from Notes.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.solraria.kaas.core.repository.entity.mapper.EcuCommandJsonMapper;
import com.solraria.kaas.core.repository.net.pojo.EcuCommandJson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.trip.Note;

public class EcuCommandRequest {

    @SerializedName("ecuCommands")
    @Keep
    private final List<EcuCommandJson> ecuCommands;

    private EcuCommandRequest(Builder builder) {
        // The list is taken by reference, not copied again.
        this.ecuCommands = builder.ecuCommands;
    }

    public static class Builder {
        private final List<EcuCommandJson> ecuCommands;
        private EcuCommandJsonMapper ecuCommandEntityDataMapper;

        {
            this.ecuCommandEntityDataMapper = new EcuCommandJsonMapper();
        }

        public Builder(List<Note> list) {
            // The mapper's output is copied into a fresh ArrayList, and build passes that list
            // itself to the request, so two requests from one Builder share it.
            this.ecuCommands = new ArrayList<>(EcuCommandJsonMapper.toEcuCommandJsons(list));
        }

        public EcuCommandRequest build() {
            return new EcuCommandRequest(this);
        }
    }
}
