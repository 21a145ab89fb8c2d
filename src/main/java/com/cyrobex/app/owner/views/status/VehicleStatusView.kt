/*
 * Shows a vehicle's display status as a coloured badge with a label, combining that status with an
 * optional key activation status. Assigning vehicleStatus first picks a colour from the display
 * status and then builds the text, and the text step can replace the colour when a key pickup is
 * scheduled or done. ditActivationStatus is only read at that moment, so it has to be set before
 * vehicleStatus, and changing it afterwards redraws nothing.
 */
package com.cyrobex.app.owner.views.status

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.type.VehicleDisplayStatus
import com.syvito.apollo.type.VehicleDitActivationStatus
import com.cyrobex.app.R
import com.cyrobex.app.views.DisplayStatusView
import java.util.Locale

class VehicleStatusView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DisplayStatusView(context, attrs) {

    var vehicleStatus: VehicleDisplayStatus? = null
        set(value) {
            // Type must come before text because setText may override the colour: for example,
            // PENDING with KEY_PICKED_UP ends up PURPLE, not ORANGE.
            value?.let {
                setType(it)
                setText(it)
            }

            field = value
        }

    var ditActivationStatus: VehicleDitActivationStatus? = null

    private fun setText(vehicleStatus: VehicleDisplayStatus) {
        val text =
            when (vehicleStatus) {
                VehicleDisplayStatus.NOT_ELIGIBLE -> resources.getString(R.string.inactive).toUpperCase(Locale.ROOT)
                else -> {
                    // Without a matching key status, the enum name is shown with underscores
                    // turned into spaces, so AVAILABLE_TO_RENT becomes "AVAILABLE TO RENT".
                    when (ditActivationStatus) {
                        VehicleDitActivationStatus.PICKUP_SCHEDULED -> {
                            super.setType(Type.ORANGE)
                            resources.getString(R.string.send_key_to_cyrobex)
                        }
                        VehicleDitActivationStatus.KEY_PICKED_UP -> {
                            super.setType(Type.PURPLE)
                            resources.getString(R.string.key_picked_up)
                        }
                        else -> vehicleStatus.toString().replace('_', ' ')
                    }
                }
            }
        setText(text)
    }

    private fun setType(vehicleStatus: VehicleDisplayStatus) {
        val type =
            when (vehicleStatus) {
                VehicleDisplayStatus.NEW_VEHICLE, VehicleDisplayStatus.AWAITING_INSTALL, VehicleDisplayStatus.PENDING, VehicleDisplayStatus.SNOOZED -> Type.ORANGE
                VehicleDisplayStatus.READY, VehicleDisplayStatus.AVAILABLE_TO_RENT -> Type.GREEN
                VehicleDisplayStatus.PARKING_IN_PROGRESS, VehicleDisplayStatus.ON_RENT -> Type.PURPLE
                VehicleDisplayStatus.UNAVAILABLE, VehicleDisplayStatus.SUSPENDED -> Type.PLATINUM
                VehicleDisplayStatus.NOT_ELIGIBLE, VehicleDisplayStatus.DEACTIVATED -> Type.GREY
                else -> Type.RED
            }

        super.setType(type)
    }
}
