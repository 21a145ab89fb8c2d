/*
 * Lists the permission and settings prompts that the permission screen can be set up to show.
 */
package com.cyrobex.app.renter.views.permission

enum class AppPermissionType {
    LOCATION,
    LOCATION_FOLLOW_UP,
    LOCATION_CANCELLABLE,
    BLUETOOTH_SDK_31,
    BLUETOOTH,
    MOTION_AND_FITNESS,
    MOTION_AND_FITNESS_FOLLOW_UP,
    NOTIFICATION,
    LOCATION_SETTINGS,
    BLUETOOTH_SETTINGS
}
