/*
 * Hands the dashboard file and rental phase to the view model's processFile and returns the
 * ResultState it reports.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.shared.ResultState
import java.io.File

suspend fun uploadDashboardFile(
    model: RentalInProgressViewModel,
    file: File,
    phase: RentalPhase
): ResultState = model.processFile(file, phase)
