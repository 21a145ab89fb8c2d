/*
 * Turns a chosen permission prompt type and a visibility flag into what a permission dialog needs:
 * an icon and texts, the permissions to request, and the intent action for a settings fallback.
 * Callers set the permissionType and visible LiveData. The combining lambda behind viewItems then
 * writes permissions and settingsAction as side effects before it returns the display items.
 * Because those two are assigned first, an observer reacting to a new viewItems value can read
 * settingsAction and permissions for the same type. Text variants are chosen at run time from the
 * device API level.
 */
package com.cyrobex.app.renter.views.permission

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrobex.app.R
import com.cyrobex.app.utils.Transforms

class AppPermissionViewModel(
    private val context: Context
) : ViewModel() {

    /**
     * Display content for one prompt. negativeButtonText stays null unless a branch supplies it,
     * and only the NOTIFICATION branch below does.
     */
    data class PermissionViewItems(
        val icon: Int,
        val title: String,
        val description: String,
        val positiveButtonText: String,
        val negativeButtonText: String? = null,
    )

    /**
     * Input set by callers; each value picks one branch of the mapping below.
     */
    private val permissionType = MutableLiveData<AppPermissionType>()
    /**
     * Second input, starting as false. It is passed on to the required-permission lookup, with
     * null treated as false.
     */
    private val visible = MutableLiveData(false)
    /**
     * Output written by the mapping; it holds the permission strings returned for the current
     * type.
     */
    private val permissions = MutableLiveData<Array<String>>()
    private val settingsAction = MutableLiveData<String>()

    /**
     * Recomputed from both inputs. The assignments inside use LiveData.setValue, which LiveData
     * allows only on the main thread.
     */
    private val viewItems = Transforms.map2(permissionType, visible) { type, visible ->
        settingsAction.value =
            when (type) {
                // BLUETOOTH uses the system request to switch Bluetooth on rather than a settings
                // page. Every type without its own settings screen, including a null type, falls
                // back to this app's details page.
                AppPermissionType.BLUETOOTH -> BluetoothAdapter.ACTION_REQUEST_ENABLE
                AppPermissionType.BLUETOOTH_SETTINGS -> android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
                AppPermissionType.LOCATION_SETTINGS -> android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                else -> android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }

        /**
         * Runs before the view items are built, so permissions already matches type when the new
         * items are delivered.
         */
        permissions.value = AppPermissionDialog.getRequiredPermissions(context, type, visible ?: false)

        /**
         * API 29 is Q and API 31 is S. For example, a device on API 30 gets the 29-plus location
         * texts but not the 31-plus description.
         */
        val isAndroidOrAbove10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val isAndroidOrAbove12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        /**
         * All ten enum values have a branch, so the final else yields null items only when type
         * itself is null.
         */
        when (type) {
            AppPermissionType.LOCATION -> {
                // On API 29 and up the title, button and description use the newer strings, and
                // the description is split again at API 31. Below 29, the older title and button
                // are paired with the pre-29 description.
                if (isAndroidOrAbove10) {
                    PermissionViewItems(icon = R.drawable.ic_world,
                        title = context.getString(R.string.location_permission_title_android_29_plus),
                        description = if (isAndroidOrAbove12) {
                            context.getString(R.string.location_permission_description_android_31_plus)
                        } else {
                            context.getString(R.string.location_permission_description_android_29_plus)
                        },
                        positiveButtonText = context.getString(R.string.location_permission_positive_button_android_29_plus))
                } else {
                    PermissionViewItems(icon = R.drawable.ic_world,
                        title = context.getString(R.string.location_permission_title),
                        description = context.getString(R.string.location_permission_description_android_29_minus),
                        positiveButtonText = context.getString(R.string.location_permission_positive_button))
                }
            }
            AppPermissionType.LOCATION_CANCELLABLE -> {
                PermissionViewItems(icon = R.drawable.ic_world,
                    title = context.getString(R.string.location_permission_title),
                    description = context.getString(R.string.location_permission_description),
                    positiveButtonText = context.getString(R.string.location_permission_positive_button))
            }
            AppPermissionType.LOCATION_SETTINGS -> {
                PermissionViewItems(icon = R.drawable.ic_world,
                    title = context.getString(R.string.location_permission_title),
                    description = context.getString(R.string.location_permission_description),
                    positiveButtonText = context.getString(R.string.open_settings))
            }
            // The title reuses the allow-button string, so the title and the button read the same.
            AppPermissionType.BLUETOOTH_SDK_31 -> {
                PermissionViewItems(icon = R.drawable.ic_connection,
                    title = context.getString(R.string.bluetooth_permission_positive_button_allow),
                    description = context.getString(R.string.bluetooth_permission_sdk_31_description),
                    positiveButtonText = context.getString(R.string.bluetooth_permission_positive_button_allow))
            }
            AppPermissionType.BLUETOOTH -> {
                PermissionViewItems(icon = R.drawable.ic_connection,
                    title = context.getString(R.string.bluetooth_permission_title),
                    description = context.getString(R.string.bluetooth_permission_description),
                    positiveButtonText = context.getString(R.string.bluetooth_permission_positive_button_enable))
            }
            AppPermissionType.BLUETOOTH_SETTINGS -> {
                PermissionViewItems(icon = R.drawable.ic_connection,
                    title = context.getString(R.string.bluetooth_permission_title),
                    description = context.getString(R.string.bluetooth_permission_description),
                    positiveButtonText = context.getString(R.string.open_settings))
            }
            // The title and the positive button share one string here, as they do for
            // NOTIFICATION.
            AppPermissionType.MOTION_AND_FITNESS -> {
                PermissionViewItems(icon = R.drawable.ic_motion_and_fitness,
                    title = context.getString(R.string.motion_and_fitness_permission_title),
                    description = context.getString(R.string.motion_and_fitness_permission_description),
                    positiveButtonText = context.getString(R.string.motion_and_fitness_permission_title))
            }
            // The only prompt that has a negative button.
            AppPermissionType.NOTIFICATION -> {
                PermissionViewItems(icon = R.drawable.ic_world,
                    title = context.getString(R.string.notification_permission_title),
                    description = context.getString(R.string.notification_permission_description),
                    positiveButtonText = context.getString(R.string.notification_permission_title),
                    negativeButtonText = context.getString(R.string.permission_negative_button))
            }
            // The follow-up prompts offer an open-settings button, which pairs with the
            // app-details settings action chosen above.
            AppPermissionType.MOTION_AND_FITNESS_FOLLOW_UP -> {
                PermissionViewItems(icon = R.drawable.ic_motion_and_fitness,
                    title = context.getString(R.string.motion_and_fitness_permission_title_follow_up),
                    description = context.getString(R.string.motion_and_fitness_permission_description_follow_up),
                    positiveButtonText = context.getString(R.string.open_settings))
            }
            AppPermissionType.LOCATION_FOLLOW_UP -> {
                PermissionViewItems(icon = R.drawable.ic_world,
                    title = context.getString(R.string.location_permission_title_follow_up),
                    description = when {
                        isAndroidOrAbove12 -> {
                            context.getString(R.string.location_permission_description_follow_up_android_31_plus)
                        }
                        isAndroidOrAbove10 -> {
                            context.getString(R.string.location_permission_description_follow_up_android_29_plus)
                        }
                        else -> {
                            context.getString(R.string.location_permission_description_follow_up)
                        }
                    },
                    positiveButtonText = context.getString(R.string.open_settings))
            }
            else -> null
        }
    }

    /**
     * Each getter returns the MutableLiveData itself. Callers set permissionType and visible
     * through getPermissionType and getVisible to drive the mapping, and they observe the other
     * three.
     */
    fun getSettingsAction() = settingsAction
    fun getPermissionType() = permissionType
    fun getPermissions() = permissions
    fun getViewItems() = viewItems
    fun getVisible() = visible
}
