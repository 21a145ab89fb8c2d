package platform;

/**
 * The name that the SDK reports itself under to the back end.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getName() {
        return "FloSDK";
    }
}
