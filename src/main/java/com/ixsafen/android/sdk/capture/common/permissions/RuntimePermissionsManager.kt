/*
 * Checks one runtime permission against the context it is given.
 */
package com.ixsafen.android.sdk.capture.common.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission. */
class RuntimePermissionsManager(private val context: Context) {
    /**
     * True only when the permission is granted. A denied permission gives false.
     */
    fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
