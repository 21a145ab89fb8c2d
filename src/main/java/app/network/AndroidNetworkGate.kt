/*
 * Answers NetworkGate from Android state. Network access needs a connection that the mobile-upload
 * preference allows, and, unless forced, the battery-conservation governor's consent to an UPLOAD
 * at the current battery level. Permissions come from ContextCompat and the SDK level from Build.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.governor.LoggingType
import com.quatarel.TelematicsController
import logging.Logger2

class AndroidNetworkGate : NetworkGate {
    override fun canAccessNetwork(core: TelematicsController, force3GAccess: Boolean): Boolean {
        val context = core.context
        val netstat = AndroidUtils.getNetworkStatus(context)
        Logger2.log("AndroidUtils", "ACG-58 netstat:$netstat")

        var hasConnection = false
        if (netstat.isConnected()) {
            Logger2.log("AndroidUtils", "ACG-58 in netstat isconnected")
            // On cellular with mobile upload disallowed, force3GAccess false gives false and true
            // gives true. A non-cellular connection always passes.
            hasConnection = !(netstat.isCellular() && !core.preferences.isMobileUploadAllowed() && !force3GAccess)
        }
        Logger2.log("AndroidUtils", "ACG-58 before governor permission, hasconnection:$hasConnection")

        // Check governor permission if we have connectivity but no forced override
        var governorPermission = hasConnection
        // A forced call skips the governor and returns the connectivity result directly. A
        // governor exception is logged and treated as a refusal.
        if (hasConnection && !force3GAccess) {
            try {
                governorPermission = core.batteryConservation
                    .allowRequest(core.batteryMonitor.level.toLong(), LoggingType.UPLOAD)
                    .isAllowed
            } catch (e: Exception) {
                Logger2.logError("AndroidUtils", "Governor check failed with exception", e)
                governorPermission = false
            }
        }

        Logger2.log("AndroidUtils", "ACG-58 after governor permission, hasconnection:$governorPermission")
        return governorPermission
    }

    override fun hasPermission(context: Context, permission: String): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
