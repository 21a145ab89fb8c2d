/*
 * Builds "make model - registration" for the selected vehicle, and gives null when no vehicle is
 * selected.
 */
package com.cyrobex.app.account.views.transactions

import androidx.arch.core.util.Function
import com.syvito.apollo.AccountModels.Vehicle2

class VehicleTitleFunction : Function<Vehicle2?, String?> {
	override fun apply(input: Vehicle2?): String? {
		return if (input != null) "${input.make} ${input.model} - ${input.registration}" else null
	}
}
