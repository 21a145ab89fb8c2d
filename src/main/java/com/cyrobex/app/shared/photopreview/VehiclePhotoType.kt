/*
 * Lists four vehicle views, whose names are parsed back with valueOf when previewing.
 */
package com.cyrobex.app.shared.photopreview

internal enum class VehiclePhotoType {
    VEHICLE_INTERIOR,
    VEHICLE_FRONT_3_4,
    VEHICLE_SIDE,
    VEHICLE_REAR_3_4,
}
