/*
 * Shows a vehicle's platform status as a coloured, labelled badge: assigning vehicleStatus picks a
 * DisplayStatusView type and an upper-case label from the same value. SNOOZED, AVAILABLE and
 * UNAVAILABLE each have their own colour and text, and any other status falls to RED with
 * "UNKNOWN".
 */
package com.cyrobex.app.owner.views.status

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.type.VehicleDitPlatformStatus
import com.cyrobex.app.views.DisplayStatusView

class AvailabilityStatusView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DisplayStatusView(context, attrs) {

    var vehicleStatus: VehicleDitPlatformStatus? = null
        set(value) {
            // A null assignment leaves the current colour and text on screen, and only the stored
            // field becomes null.
            value?.let {
                setType(it)
                setText(it)
            }

            field = value
        }

    private fun setType(vehicleStatus: VehicleDitPlatformStatus) {
        val type =
            when (vehicleStatus) {
                VehicleDitPlatformStatus.SNOOZED -> Type.ORANGE
                VehicleDitPlatformStatus.AVAILABLE -> Type.GREEN
                VehicleDitPlatformStatus.UNAVAILABLE -> Type.PLATINUM
                else -> Type.RED
            }

        super.setType(type)
    }

    private fun setText(vehicleStatus: VehicleDitPlatformStatus) {
        val text =
            when (vehicleStatus) {
                VehicleDitPlatformStatus.SNOOZED -> "SNOOZED"
                VehicleDitPlatformStatus.AVAILABLE -> "AVAILABLE"
                VehicleDitPlatformStatus.UNAVAILABLE -> "UNAVAILABLE"
                else -> "UNKNOWN"
            }
        setText(text)
    }
}
