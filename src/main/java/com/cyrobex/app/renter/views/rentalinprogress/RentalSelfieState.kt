/*
 * Lists the stages a rental selfie check can be in.
 */
package com.cyrobex.app.renter.views.rentalinprogress

enum class RentalSelfieState {
    CAMERA,
    VERIFYING,
    VERIFIED,
    REMOVE_GLASSES,
    NO_FACE,
    NO_MATCH
}
