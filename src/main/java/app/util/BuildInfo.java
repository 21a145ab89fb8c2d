package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The SDK's version and build, and the variant of the app that hosts it.
 */
public final class BuildInfo {
    private static final String VERSION_NAME = "3.0.0";
    private static final String BUILD_ID = "1";

    private BuildInfo() {
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static String getVersion() {
        return VERSION_NAME;
    }

    public static String getBuildId() {
        return BUILD_ID;
    }

    /**
     * "debug" for a debuggable host app, else "release".
     */
    public static String getBuildVariant(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }
}
