package com.solraria.kaas.library.internal.session;

import androidx.annotation.Keep;

import jh.c_2;

/**
 * Session request token json
 */
public class SessionRequestTokenJson {

    /**
     * Online public key
     */
    @c_2("onlinePublicKey")
    @Keep
    public String onlinePublicKey;

    /**
     * Offline public key
     */
    @c_2("offlinePublicKey")
    @Keep
    public String offlinePublicKey;

    /**
     * Push provider token
     */
    @c_2("pushProviderToken")
    @Keep
    public String pushProviderToken;

    /**
     * Phone Unique ID
     */
    @c_2("phoneUniqueIdentifier")
    @Keep
    public String phoneUniqueIdentifier;

    /**
     * Type of mobile operating system
     */
    @c_2("phoneOS")
    @Keep
    public String phoneOS;

    /**
     * Operating system version
     */
    @c_2("phoneOSVersion")
    @Keep
    public String phoneOSVersion;

    /**
     * Phone brand e.g. SAMSUNG
     */
    @c_2("phoneBrand")
    @Keep
    public String phoneBrand;

    /**
     * Phone model e.g. S3
     */
    @c_2("phoneModel")
    @Keep
    public String phoneModel;

    /**
     * SDK version
     */
    @c_2("sdkVersion")
    @Keep
    public String sdkVersion;

    /**
     * Boolean value if the app running as simulator or not
     */
    @c_2("runOnSimulator")
    @Keep
    public Boolean runOnSimulator;

    /**
     * Boolean value if the app running with administration rights (e.g. rooted) or not
     */
    @c_2("runWithAdminRights")
    @Keep
    public Boolean runWithAdminRights;

    /**
     * Boxed Integer, like the Boolean fields above, so an unset value stays null instead of 0 or
     * false.
     */
    @c_2("version")
    @Keep
    public Integer version;
}
