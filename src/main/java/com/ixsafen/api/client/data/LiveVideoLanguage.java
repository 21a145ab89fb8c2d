/*
 * A pair of source and language code that serialise turns into a JSON tree such as {"source": ...,
 * "language_code": ...}, using the SerializedName keys; each call makes a new Gson.
 */
package com.ixsafen.api.client.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/** A language the live video's speech may be in. */
public class LiveVideoLanguage implements JsonSerializable {
    @SerializedName("source")
    private final String source;
    @SerializedName("language_code")
    private final String languageCode;

    public LiveVideoLanguage(String source, String languageCode) {
        this.source = source;
        this.languageCode = languageCode;
    }

    @Override
    public JsonElement serialise() {
        return new Gson().toJsonTree(this);
    }
}
