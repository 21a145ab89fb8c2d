package com.ixsafen.api.client.data;

import com.google.gson.JsonElement;

/** A value that goes into a request as JSON. */
public interface JsonSerializable {
    JsonElement serialise();
}
