package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

/** The server's answer: the id of what it stored. */
public class LiveVideoUpload {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
