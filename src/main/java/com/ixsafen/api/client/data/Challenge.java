package com.ixsafen.api.client.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/** One task of a live video: the type ("recite", "movement") and what was asked. */
public class Challenge implements JsonSerializable {
    @SerializedName("type")
    private final String type;
    @SerializedName("query")
    private final Object query;

    public Challenge(String type, Object query) {
        this.type = type;
        this.query = query;
    }

    @Override
    public JsonElement serialise() {
        return new Gson().toJsonTree(this);
    }
}
