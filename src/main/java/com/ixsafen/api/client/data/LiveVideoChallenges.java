package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The tasks a live video is to show, under the id the upload names. */
public class LiveVideoChallenges {
    @SerializedName("id")
    private String id;
    @SerializedName("challenge")
    private List<Challenge> challenges;
}
