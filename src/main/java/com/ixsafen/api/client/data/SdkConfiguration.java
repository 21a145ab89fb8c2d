package com.ixsafen.api.client.data;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** The capture settings the server holds for this applicant. */
public class SdkConfiguration {
    @SerializedName("sdk_features")
    private JsonObject sdkFeatures;
}
