package app.model;

import api.SessionConfig;
import json.Exposed;
import json.JsonKey;

/**
 * JSON registration body. Only apiKey, deviceToken and secretKey come from the config, and locale
 * comes from its setter. Every other field is never assigned here and stays null.
 */
public class DeviceRegistration {
    @JsonKey("appId")
    @Exposed
    private String appId;
    @JsonKey("secretResponse")
    @Exposed
    private String secretResponse;
    @JsonKey("deviceUuid")
    @Exposed
    private String deviceUuid;
    @JsonKey("deviceRsaPublicKey")
    @Exposed
    private String deviceRsaPublicKey;
    @JsonKey("userId")
    @Exposed
    private Long userId;
    @JsonKey("userExtId")
    @Exposed
    private String userExtId;
    @JsonKey("locale")
    @Exposed
    private String locale;
    @JsonKey("tokenApi")
    @Exposed
    private String tokenApi;
    @JsonKey("pushDeviceId")
    @Exposed
    private String pushDeviceId;
    @JsonKey("apiKey")
    @Exposed
    private String apiKey;
    @JsonKey("deviceToken")
    @Exposed
    private String deviceToken;
    @JsonKey("secretKey")
    @Exposed
    private String secretKey;

    public DeviceRegistration(SessionConfig config) {
         // A null config leaves every field null.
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
