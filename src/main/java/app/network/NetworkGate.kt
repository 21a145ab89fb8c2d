/*
 * Declares the platform checks for upload network access, runtime permission grants and the SDK
 * level, which AndroidNetworkGate implements.
 */
package app.network

import android.content.Context
import com.quatarel.TelematicsController

/**
 * Connectivity, permission and platform version checks.
 */
interface NetworkGate {
    fun canAccessNetwork(core: TelematicsController, force3GAccess: Boolean): Boolean
    fun hasPermission(context: Context, permission: String): Boolean
    fun getSdkVersion(): Int
}
