package request;

/**
 * What an app gives to open a session with the key back end: its API key, the device's token and
 * its secret key.
 */
public class SessionConfig {
    private final String apiKey;
    private final String deviceToken;
    private final String secretKey;

    public SessionConfig(String apiKey, String deviceToken, String secretKey) {
        this.apiKey = apiKey;
        this.deviceToken = deviceToken;
        this.secretKey = secretKey;
    }

    public boolean hasMandatoryFields() {
        return apiKey != null && !apiKey.isEmpty() && secretKey != null && !secretKey.isEmpty();
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
