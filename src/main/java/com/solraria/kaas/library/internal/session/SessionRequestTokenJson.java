package com.solraria.kaas.library.internal.session;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Session request token json
 */
public class SessionRequestTokenJson {

    /**
     * Online public key
     */
    @SerializedName("onlinePublicKey")
    @Keep
    public String onlinePublicKey;

    /**
     * Offline public key
     */
    @SerializedName("offlinePublicKey")
    @Keep
    public String offlinePublicKey;

    /**
     * Push provider token
     */
    @SerializedName("pushProviderToken")
    @Keep
    public String pushProviderToken;

    /**
     * Phone Unique ID
     */
    @SerializedName("phoneUniqueIdentifier")
    @Keep
    public String phoneUniqueIdentifier;

    /**
     * Type of mobile operating system
     */
    @SerializedName("phoneOS")
    @Keep
    public String phoneOS;

    /**
     * Operating system version
     */
    @SerializedName("phoneOSVersion")
    @Keep
    public String phoneOSVersion;

    /**
     * Phone brand e.g. SAMSUNG
     */
    @SerializedName("phoneBrand")
    @Keep
    public String phoneBrand;

    /**
     * Phone model e.g. S3
     */
    @SerializedName("phoneModel")
    @Keep
    public String phoneModel;

    /**
     * SDK version
     */
    @SerializedName("sdkVersion")
    @Keep
    public String sdkVersion;

    /**
     * Boolean value if the app running as simulator or not
     */
    @SerializedName("runOnSimulator")
    @Keep
    public Boolean runOnSimulator;

    /**
     * Boolean value if the app running with administration rights (e.g. rooted) or not
     */
    @SerializedName("runWithAdminRights")
    @Keep
    public Boolean runWithAdminRights;

    /**
     * Boxed Integer, like the Boolean fields above, so an unset value stays null instead of 0 or
     * false.
     */
    @SerializedName("version")
    @Keep
    public Integer version;
}
