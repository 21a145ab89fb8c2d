/*
 * Suspends while the view model's processFile handles the dashboard file for the given phase, then
 * returns its ResultState.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.shared.ResultState
import java.io.File

suspend fun processDashboardFile(
    model: RentalInProgressViewModel,
    file: File,
    phase: RentalPhase
): ResultState = model.processFile(file, phase)
