/*
 * Names the phases a rental can be shown in, including NOTHING.
 */
package com.cyrobex.app.renter.views.rentalinprogress

enum class RentalState {
    IN_PROGRESS,

    UPCOMING_EARLY_START,

    UPCOMING_DIRECTIONS,

    UPCOMING_NORMAL_START,

    OPEN_DOORS,

    NOTHING
}
