/*
 * Lets a fragment request several runtime permissions, each with its own granted and denied
 * callback. Permissions already held fire their granted callback at once. The rest go out in one
 * system request under a fresh request code, and that list is stored under the code so
 * onRequestPermissionsResult can match each returned permission back to its callbacks.
 */
package com.cyrobex.app.shared

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.cyrobex.app.extensions.hasPermission

abstract class PermissionRequestFragment : Fragment() {
    // Track each request code to apply the callbacks later
    private var nextRequestCode = 0
    private val pendingRequests = HashMap<Int, List<PermissionRequest>>()

    inner class PermissionRequest(val permission: String, val onPermissionGranted: () -> Unit, val onPermissionDenied: () -> Unit)

    fun requestPermissionsWithCallbacks(requests: List<PermissionRequest>) {
        val (granted, denied) = requests.partition { requireContext().hasPermission(it.permission) }
        granted.forEach { it.onPermissionGranted() }

        // If requests were denied, request them with the next code and track them
        if (denied.isNotEmpty()) {
            // Codes count up from 0 per fragment instance: the first call with denials uses 0, the
            // next uses 1.
            val requestCode = nextRequestCode++
            pendingRequests[requestCode] = denied
            requestPermissions(denied.map { it.permission }.toTypedArray(), requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for codes this fragment did not issue are ignored.
        val requests = pendingRequests[requestCode] ?: return

        permissions.forEachIndexed { i, permission ->
            val request = requests.firstOrNull { it.permission == permission }
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) request?.onPermissionGranted?.invoke() else request?.onPermissionDenied?.invoke()
        }
    }
}
