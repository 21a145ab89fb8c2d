package com.cyrobex.app.renter.views.permission

import com.google.android.material.snackbar.Snackbar
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.isLocationEnabled
import com.cyrobex.app.extensions.startPackageIntent
import app.databinding.AppPermissionDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppPermissionDialog : DialogFragment() {

    // Get the instance of 'AppPermissionViewModel' using Koin.
    private val viewModel: AppPermissionViewModel by viewModel()

    // Declare a variable for the permission request.
    private var request: PermissionRequest? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var startActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers are registered in onCreate because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register the request permission launcher.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            handlePermissionResult(this, result)
        }

        // Register the start activity for result launcher.
        startActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleSettingsResult(this, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Check if permission request is provided, if not, dismiss the dialog.
        if (request == null) dismissAllowingStateLoss()

        // Inflate the DataBinding layout.
        val binding = AppPermissionDialogBinding.inflate(inflater, container, false)

        // Setup the ViewModel.
        val viewModel = viewModel.apply {
            // With no request both values stay null, and onResume matches no branch.
            getPermissionType().value = request?.permissionType
            getVisible().value = request?.withOptional
        }

        // Setup the permission action click.
        binding.denyButton.setOnClickListener {
            handleActionClick(viewModel, this, it)
        }

        // Set the 'viewModel' and 'lifecycleOwner' properties for the DataBinding object.
        binding.apply {
            this.viewModel = viewModel
            setLifecycleOwner(viewLifecycleOwner)
        }

        binding.allowButton.setOnClickListener {
            handleDenyClick(this, it)
        }


        // Return the root view.
        return binding.root
    }

    /**
     * Runs again when the user returns from a settings screen opened by this dialog. If the state
     * is now satisfied, the granted callback fires without another click.
     */
    override fun onResume() {
        super.onResume()

        // Try to perform certain actions based on the type of permission that is requested.
        try {
            // Check if the permission is granted and act accordingly.
            when (viewModel.getPermissionType().value) {
                AppPermissionType.BLUETOOTH_SETTINGS -> {
                    val manager =
                        activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? android.bluetooth.BluetoothManager

                    if (manager?.adapter?.isEnabled == true) {
                        request?.onPermissionGranted?.invoke()
                        dismiss()
                    }
                }

                AppPermissionType.LOCATION,
                AppPermissionType.LOCATION_FOLLOW_UP,
                AppPermissionType.LOCATION_CANCELLABLE,
                -> {
                    // Rechecks with LOCATION for all three variants because getRequiredPermissions
                    // has no case for LOCATION_FOLLOW_UP; passing that type would return null,
                    // which reads as granted.
                    val permissions = getRequiredPermissions(
                        context = requireContext(),
                        appPermissionType = AppPermissionType.LOCATION,
                        withOptional = request?.withOptional ?: false
                    )

                    // Null means no runtime permission applies, and empty means all are granted;
                    // both count as granted.
                    if (permissions.isNullOrEmpty()) {
                        request?.onPermissionGranted?.invoke()
                        dismiss()
                    }
                }

                AppPermissionType.MOTION_AND_FITNESS,
                AppPermissionType.MOTION_AND_FITNESS_FOLLOW_UP,
                -> {
                    // Checks with MOTION_AND_FITNESS for both variants because
                    // MOTION_AND_FITNESS_FOLLOW_UP maps to null in getRequiredPermissions and
                    // would always look granted.
                    val permissions = getRequiredPermissions(
                        context = requireContext(),
                        appPermissionType = AppPermissionType.MOTION_AND_FITNESS,
                        withOptional = request?.withOptional ?: false
                    )

                    if (permissions.isNullOrEmpty()) {
                        request?.onPermissionGranted?.invoke()
                        dismiss()
                    }
                }

                AppPermissionType.NOTIFICATION -> {
                    val manager = NotificationManagerCompat.from(requireContext())

                    if (manager.areNotificationsEnabled()) {
                        request?.onPermissionGranted?.invoke()
                        dismiss()
                    }
                }

                AppPermissionType.LOCATION_SETTINGS -> {
                    if (activity?.let { it.isLocationEnabled() } == true) {
                        request?.onPermissionGranted?.invoke()
                        dismiss()
                    }
                }

                else -> {}
            }
        } catch (exception: Exception) {
            // Failures while checking the permission state are ignored.
        }
    }

    override fun onStart() {
        super.onStart()

        // Setup the dialog fragment.
        isCancelable = false

        // Setup the window.
        val window = dialog?.window ?: return // Exit function.
        // A full-screen layout with a transparent window background lets the dialog layout draw
        // its own backdrop over the whole screen.
        window.apply {
            // Setup the layout params.
            setLayout(MATCH_PARENT, MATCH_PARENT)

            // Setup the background color.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    /**
     * App permission request.
     *
     * Every time a [PermissionRequest] is created with a particular [AppPermissionType], that tells
     * us what actions will get executed [onPermissionGranted] or [onPermissionDenied].
     */
    class PermissionRequest(
        val permissionType: AppPermissionType,
        val onPermissionGranted: () -> Unit = {},
        val onPermissionDenied: () -> Unit = {},
        val withOptional: Boolean = false
    )

    companion object {
        /**
         * Optional Permissions.
         *
         * Optional permissions are permissions that are recommended for the app to work
         * properly, but are not required (not mandatory).
         *
         */
        private val optionalPermissions: List<String> = if (Build.VERSION.SDK_INT >= 29) {
            listOf(
                ACCESS_BACKGROUND_LOCATION,
                ACTIVITY_RECOGNITION,
            )
        } else {
            listOf()
        }

        // Build a new [AppPermissionDialog] for the given request.
        private fun createDialog(request: PermissionRequest) =
            AppPermissionDialog().also { dialog ->
                dialog.request = request
            }

        /**
         * Handle permission result.
         *
         * This function is responsible for handling what actions will get executed for the result
         * of requesting a particular runtime permission when clicking the 'ALLOW' button.
         *
         * @param result Runtime permission request result.
         */
        private fun handlePermissionResult(
            dialog: AppPermissionDialog,
            result: Map<String, Boolean>,
        ) {
            // Check if the permission is granted.
            if (result.values.firstOrNull { !it } == null) {
                // Permission granted successfully!
                dialog.request?.onPermissionGranted?.invoke()

                // Finally, dismiss dialog!
                dialog.dismiss()
            } else {
                // The first denial switches LOCATION and MOTION_AND_FITNESS to their follow-up
                // type, which the view model shows. A denial from a follow-up type falls to the
                // else branch and opens the app details screen, and onResume rechecks on return.
                dialog.viewModel.getPermissionType().value = when (dialog.viewModel.getPermissionType().value) {
                    AppPermissionType.LOCATION -> {
                        AppPermissionType.LOCATION_FOLLOW_UP
                    }

                    AppPermissionType.MOTION_AND_FITNESS -> {
                        AppPermissionType.MOTION_AND_FITNESS_FOLLOW_UP
                    }

                    // The cancellable type reports denial at once and keeps its type value instead
                    // of offering a follow-up or settings.
                    AppPermissionType.LOCATION_CANCELLABLE -> {
                        dialog.request?.onPermissionDenied?.invoke()
                        dialog.dismiss()
                        // Returns the current value so the assignment leaves the type unchanged.
                        dialog.viewModel.getPermissionType().value
                    }

                    else -> {
                        dialog.startPackageIntent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The type is kept, so after the app details screen the same dialog is
                        // rechecked in onResume.
                        dialog.viewModel.getPermissionType().value
                    }
                }
            }
        }

        private fun handleSettingsResult(
            dialog: AppPermissionDialog,
            result: androidx.activity.result.ActivityResult,
        ) {
            // Process results for the given permission type.
            if (result.resultCode == Activity.RESULT_OK) {
                dialog.request?.onPermissionGranted?.invoke()

                // Finally, dismiss dialog!
                if (dialog.viewModel.getPermissionType().value == AppPermissionType.BLUETOOTH) {
                    dialog.dismiss()
                }
            } else {
                dialog.request?.onPermissionDenied?.invoke()
            }
        }

        /**
         * Handle 'Allow' button click action.
         *
         * - Launch runtime permission request launcher if there is any missing runtime permission.
         * - Launch app settings screen for extra actions or turn on location.
         */
        private fun handleActionClick(
            viewModel: AppPermissionViewModel,
            dialog: AppPermissionDialog,
            view: View,
        ) {
            // Check if the permissions are needed, if they are, then launch the request permissions launcher.
            when (val permissions = viewModel.getPermissions().value) {
                // Null means the type has no runtime permissions, so each case below turns to a
                // system setting or app settings instead.
                null -> {
                    when (viewModel.getPermissionType().value) {
                        AppPermissionType.BLUETOOTH -> {
                            // This is the only launch through startActivityResultLauncher, so
                            // handleSettingsResult only sees results for BLUETOOTH.
                            dialog.startActivityResultLauncher.launch(Intent(viewModel.getSettingsAction().value))
                        }

                        AppPermissionType.NOTIFICATION -> {
                            val manager = NotificationManagerCompat.from(dialog.requireContext())

                            // If notifications are already enabled the click grants at once
                            // instead of opening settings.
                            if (manager.areNotificationsEnabled()) {
                                dialog.request?.onPermissionGranted?.invoke()
                                dialog.dismiss()
                            } else {
                                dialog.startPackageIntent(viewModel.getSettingsAction().value)
                            }
                        }

                        AppPermissionType.BLUETOOTH_SETTINGS -> {
                            val manager =
                                dialog.activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? android.bluetooth.BluetoothManager

                            // Nothing happens when there is no Bluetooth adapter.
                            manager?.adapter?.let { adapter ->
                                if (adapter.isEnabled) {
                                    dialog.request?.onPermissionGranted?.invoke()
                                    dialog.dismiss()
                                } else {
                                    // Started without a result callback, so the outcome is picked
                                    // up by onResume when the user comes back.
                                    dialog.startActivity(Intent(viewModel.getSettingsAction().value))
                                }
                            }
                        }


                        AppPermissionType.LOCATION_SETTINGS -> {
                            if (dialog.activity?.let { it.isLocationEnabled() } == true) {
                                dialog.request?.onPermissionGranted?.invoke()
                                dialog.dismiss()
                            } else {
                                dialog.startActivity(Intent(viewModel.getSettingsAction().value))
                            }
                        }

                        else -> {
                            dialog.startPackageIntent(viewModel.getSettingsAction().value)
                        }
                    }
                }

                else -> {
                    dialog.requestPermissionLauncher.launch(permissions)
                }
            }
        }

        /**
         * Handle 'Deny' button click action.
         *
         * - Invoke the [PermissionRequest.onPermissionDenied] callback.
         * - Dismiss dialog.
         */
        private fun handleDenyClick(dialog: AppPermissionDialog, view: View) {
            dialog.request?.onPermissionDenied?.invoke()
            dialog.dismiss()
        }

        /**
         * Get Required Permissions.
         *
         * Function for getting the required permissions for a specific [AppPermissionType].
         *
         * OBSERVATIONS:
         * - This function will return NULL for permission types that have no runtime permissions
         *   to request on the running SDK level.
         *
         * @return Array of type [String].
         */
        fun getRequiredPermissions(
            context: Context,
            appPermissionType: AppPermissionType?,
            withOptional: Boolean = false,
        ): Array<String>? {
            // Initialize a reference variable to hold the required permissions.
            val permissions: List<String>? = when (appPermissionType) {
                // LOCATION_CANCELLABLE shares this list, but its callers pass withOptional false,
                // so background location is filtered out.
                AppPermissionType.LOCATION,
                AppPermissionType.LOCATION_CANCELLABLE,
                -> {
                    buildList {
                        // Apply required permissions.
                        add(ACCESS_COARSE_LOCATION)
                        add(ACCESS_FINE_LOCATION)

                        // Check if we're running on Android 10 or later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Apply optional permissions.
                            add(ACCESS_BACKGROUND_LOCATION)
                        }
                    }
                }

                AppPermissionType.MOTION_AND_FITNESS -> {
                    // Below Android 10 the permission string from Google Play services is
                    // requested in place of the platform ACTIVITY_RECOGNITION.
                    listOf(
                        // Check if we're running on Android 10 or later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Return the recommended permission for running on Android 10 or later.
                            ACTIVITY_RECOGNITION
                        } else {
                            // Return the old, deprecated permission.

                            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
                        },
                    )
                }

                // Below SDK 31 this returns null, so no runtime request is made for Bluetooth on
                // older devices.
                AppPermissionType.BLUETOOTH_SDK_31 -> {
                    // Check if we're running on SDK 31 or UP.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        buildList {
                            // Apply required permissions.
                            add(BLUETOOTH_SCAN)
                            add(BLUETOOTH_CONNECT)
                        }
                    } else null
                }

                else -> {
                    null
                }
            }

            // Return the array of required permissions that's left worth requesting!
            return permissions?.filter { permission ->
                // Check whether the permission is optional.
                optionalPermissions.contains(permission).let {
                    //if also requesting for optional
                    if (withOptional) {
                        return@filter ContextCompat.checkSelfPermission(
                            context, permission
                        ) != PackageManager.PERMISSION_GRANTED

                    }
                    //if not returns the non optional permission else the optional permission is removed
                    return@filter if (!it) ContextCompat.checkSelfPermission(
                        context, permission
                    ) != PackageManager.PERMISSION_GRANTED else false
                }
                // Post the result in an ArrayList.
            }?.toTypedArray()
        }

        /**
         * Navigation function that redirects us from any app screen that's showing the app
         * permission dialog, which does not need to know what screen should get navigated
         * to when a particular runtime permission should get requested.
         *
         * - If the particular permission is already granted, then the [PermissionRequest.onPermissionGranted] callback will be invoked.
         * - If the particular permission is not granted, then the [PermissionRequest.onPermissionDenied] callback will be invoked.
         *
         * @param type The type of the permission.
         */
        fun checkPermission(
            childFragmentManager: FragmentManager,
            type: AppPermissionType,
            withOptional: Boolean = false,
            callback: (Boolean) -> Unit = {},
        ) {
            // Apply the request just like it should.
            createDialog(
                request = PermissionRequest(
                    permissionType = type,
                    onPermissionGranted = { callback(true) },
                    onPermissionDenied = { callback(false) },
                    withOptional = withOptional
                ),
            ).show(childFragmentManager, AppPermissionDialog::class.simpleName)
        }

        // Skips the dialog when nothing is left to request. withOptional true also asks for
        // ACTIVITY_RECOGNITION on SDK 29+. The callback runs only on grant, so a denial gives no
        // signal.
        fun checkMotion(
            activity: Activity,
            childFragmentManager: FragmentManager,
            callback: () -> Unit,
        ) {
            val type = AppPermissionType.MOTION_AND_FITNESS
            val permissions = getRequiredPermissions(activity, type, true)

            if (permissions.isNullOrEmpty()) {
                callback()
            } else {
                checkPermission(
                    childFragmentManager, type, true
                ) { hasAllPermissions ->
                    if (hasAllPermissions) callback()
                }
            }
        }

        // withOptional true makes background location part of the check on SDK 29+. The callback
        // runs only on grant.
        fun checkLocation(
            activity: Activity,
            childFragmentManager: FragmentManager,
            callback: () -> Unit,
        ) {
            val type = AppPermissionType.LOCATION
            val permissions = getRequiredPermissions(activity, type, true)

            if (permissions.isNullOrEmpty()) {
                callback()
            } else {
                // Launch location request.
                checkPermission(
                    childFragmentManager,
                    type,
                    true
                ) { result ->
                    if (result) {
                        callback()
                    }
                }
            }
        }

        fun checkLocationState(
            activity: Activity,
            childFragmentManager: FragmentManager,
            view: View,
            callback: () -> Unit,
        ) {
            val type = AppPermissionType.LOCATION
            val permissions = getRequiredPermissions(activity, type, true)

            // Only when nothing is left to request is location services state checked. If location
            // is off, the LOCATION_SETTINGS dialog is shown and a snackbar appears if that is
            // declined.
            if (permissions.isNullOrEmpty()) {
                if (activity.isLocationEnabled()) {
                    callback()
                } else {
                    checkPermission(
                        childFragmentManager,
                        AppPermissionType.LOCATION_SETTINGS,
                        true
                    ) { result ->
                        if (result) callback() else {
                            createSnackbar(
                                view,
                                view.context.getString(R.string.location_permission_needed),
                                Snackbar.LENGTH_LONG,
                                R.color.watermelon,
                                R.color.white,
                            )
                        }
                    }
                }
            } else {
                callback()
            }
        }

        // Uses withOptional false, so background location is not needed. After permissions are
        // granted, location services must also be on; the callback gets false on any denial.
        fun checkLocationCancellablePermission(
            activity: Activity,
            childFragmentManager: FragmentManager,
            callback: (Boolean) -> Unit
        ) {
            val type = AppPermissionType.LOCATION_CANCELLABLE
            val permissions = getRequiredPermissions(activity, type)

            if (permissions.isNullOrEmpty()) {
                if (!activity.isLocationEnabled()) {
                    checkPermission(
                        childFragmentManager = childFragmentManager,
                        AppPermissionType.LOCATION_SETTINGS,
                        callback = { res ->
                            callback(res)
                        }
                    )
                } else {
                    callback(true)
                }
            } else {
                checkPermission(
                    childFragmentManager,
                    type,
                    callback = { res ->
                        if (res) {
                            // Being granted is not enough: location services must also be on, or
                            // the LOCATION_SETTINGS dialog is shown next.
                            if (!activity.isLocationEnabled()) {
                                checkPermission(
                                    childFragmentManager = childFragmentManager,
                                    AppPermissionType.LOCATION_SETTINGS,
                                    callback = { res ->
                                        callback(res)
                                    }
                                )
                            } else {
                                callback(true)
                            }
                        } else callback(res)
                    }
                )
            }

        }

        fun checkBluetoothPermission(
            childFragmentManager: FragmentManager,
            view: View,
            callback: () -> Unit,
        ) {
            // Below SDK 31 Bluetooth needs no runtime permission, so the callback runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val type = AppPermissionType.BLUETOOTH_SDK_31
                val permissions = getRequiredPermissions(view.context, type)

                if (permissions.isNullOrEmpty()) {
                    callback()
                } else {
                    checkPermission(childFragmentManager, type) { isGranted ->
                        if (isGranted) {
                            callback()
                        } else {
                            createSnackbar(
                                view,
                                "We need bluetooth permission to connect to the vehicle",
                                Snackbar.LENGTH_LONG,
                                R.color.watermelon,
                                R.color.white,
                            )
                        }
                    }
                }
            } else {
                callback()
            }
        }


    }
}
