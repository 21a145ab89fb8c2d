package io;

/**
 * Sets up HTTP for the API clients: the app info becomes the agent that connections report.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(String appInfo) {
        if (appInfo != null && !appInfo.isEmpty()) {
            System.setProperty("http.agent", appInfo);
        }
    }
}
