/*
 * Gson-mapped registration payload; the @SerializedName values fix each JSON key. Only apiKey,
 * deviceToken and secretKey are filled, copied from a SessionConfig in the constructor, and locale
 * is set through its setter. The remaining fields have no writer in this class and stay null.
 */
package app.model;

import request.SessionConfig;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistration {
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("secretResponse")
    @Expose
    private String secretResponse;
    @SerializedName("deviceUuid")
    @Expose
    private String deviceUuid;
    @SerializedName("deviceRsaPublicKey")
    @Expose
    private String deviceRsaPublicKey;
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("userExtId")
    @Expose
    private String userExtId;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("tokenApi")
    @Expose
    private String tokenApi;
    @SerializedName("pushDeviceId")
    @Expose
    private String pushDeviceId;
    @SerializedName("apiKey")
    @Expose
    private String apiKey;
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("secretKey")
    @Expose
    private String secretKey;

    public DeviceRegistration(SessionConfig config) {
         // A null config leaves every field null rather than throwing, so the object can still be
         // built and given a locale.
         if(config == null){
            return;
        }
        this.apiKey = config.getApiKey();
        this.deviceToken = config.getDeviceToken();
        this.secretKey = config.getSecretKey();
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
