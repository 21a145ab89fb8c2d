/*
 * Answers whether the app holds a runtime permission by comparing ContextCompat's check against
 * PERMISSION_GRANTED.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
