/*
 * Pairs a chosen location with the search's start and end dates.
 */
package com.cyrobex.app.shared.location

import org.threeten.bp.LocalDateTime

data class RecentSearch(val location: Location, val startDate: LocalDateTime, val endDate: LocalDateTime)
