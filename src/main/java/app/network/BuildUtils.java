/*
 * Reads a build variant string from the app's manifest metadata, falling back to "generic" on a
 * null context or any failure.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

import diagnostics.LogFacade;
import logging.Logger2;

public class BuildUtils {
    @Deprecated
    public static boolean isLegacyBuild() {
        return true;
    }

    public static String getBuildVariant(Context context) {
        String defaultValue = "generic";
        if (context == null) {
            RuntimeException ne = new RuntimeException("Null context when checking build variant");
            Logger2.logNonFatal("BuildUtils", "Null context when checking build variant", ne);
            return defaultValue;
        }
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled. If the
            // manifest has no metadata, metaData is null, and the resulting NullPointerException
            // is caught below, giving the default.
            String variant = pm.getApplicationInfo(packageName, 128).metaData.getString("com.drarorio.longVersion");
            if (variant == null) {
                variant = defaultValue;
            }
            return variant;
        } catch (Throwable throwable) {
            Logger2.error("BuildUtils", "Failed to retrieve version data");
            LogFacade.logException(new Exception(throwable));
            return defaultValue;
        }
    }
}
