/*
 * Tells the delete/deactivate bottom sheet and dialog which mode they are in.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

enum class VehicleDeleteDeactivateType {
        DELETE, DEACTIVATE, UNKNOWN;
        val isDelete: Boolean get() = this == DELETE
        val isUnknown: Boolean get() = this == UNKNOWN
}
