/*
 * Maps each notification action type to the screen it should open and to the arguments that screen
 * gets, built from the notification's string payload map. Both methods switch on the same constant
 * independently: targetDestinationByActionType picks a navigation destination id, and
 * argsByActionType builds the matching Bundle or returns null.
 */
package com.cyrobex.app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyrobex.app.R
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentArgs

enum class ActionType {
    UPCOMING_RENTAL_NOTIFY_CREATED,
    RENTAL_CREATED,
    RENTAL_CONFIRMED_RENTER_CHECKS_NEEDED,
    RENTAL_DRIVER_SCORE_IS_NOW_GOOD,
    RENTAL_ENDED_RENTER_NOTIFIED,
    RENTAL_EXTENDED,
    IXSAFEN_CHECK_FAILED,
    IXSAFEN_CHECK_PASSED,
    ADD_DRIVING_LICENCE_CHECK_FAILED,
    RENTAL_TIME_EXPIRED_NOTIFY_RENTER,
    RENTAL_TIME_ABOUT_TO_EXPIRED_NOTIFY_RENTER,
    RENTAL_END_FILL_CAR_UP_NOTIFY_RENTER,
    RENTAL_PICKUP_MILEAGE_FUEL_NOT_ENTERED,
    RENTAL_CONFIRM_OWNER_NOTIFIED,
    RENTAL_MODIFICATION_OWNER_NOTIFIED,
    RENTAL_STARTED,
    RENTAL_STARTED_OWNER_NOTIFIED,
    RENTAL_END_EARNINGS_CALCULATED_OWNER,
    RENTAL_CANCELLATION_OWNER_NOTIFIED,
    VEHICLE_MOT_EXPIRING_OWNER_NOTIFY,
    REFERRAL_USED_OWNER_SIGNED_UP,
    REFERRAL_USED_RENTER_SIGNED_UP,
    OWNER_REFERRAL_COMPLETED_SENDER_NOTIFY,
    OWNER_REFERRAL_COMPLETED_RECEIVER_NOTIFY,
    RENTER_REFERRAL_COMPLETED_SENDER_NOTIFY,
    RENTER_REFERRAL_COMPLETED_RECEIVER_NOTIFY
    ;

    /**
     * Rental constants copy "rentalId" from the payload. A null map or a missing key still gives a
     * bundle, holding a null rentalId, rather than a null bundle. For example, {"rentalId" to
     * "42"} gives rentalId="42". Constants not listed here, such as the failed checks, referral
     * completions and rental expiry notices, return null, so their destinations open without
     * arguments.
     */
    fun argsByActionType(data: Map<String, String?>?): Bundle? {
        return when (this) {
            UPCOMING_RENTAL_NOTIFY_CREATED, RENTAL_CREATED, RENTAL_ENDED_RENTER_NOTIFIED,
            RENTAL_CONFIRM_OWNER_NOTIFIED, RENTAL_MODIFICATION_OWNER_NOTIFIED, RENTAL_STARTED, RENTAL_STARTED_OWNER_NOTIFIED,
            RENTAL_END_EARNINGS_CALCULATED_OWNER, RENTAL_CANCELLATION_OWNER_NOTIFIED -> {
                val rentalId = data?.get("rentalId")
                bundleOf("rentalId" to rentalId)
            }
            // Built through the generated args builder, so the bundle keys match what
            // myCarHomeFragment reads. vehicleId may be null if the payload lacks it.
            VEHICLE_MOT_EXPIRING_OWNER_NOTIFY -> {
                val vehicleId = data?.get("vehicleId")
                MyCarHomeFragmentArgs.MyCarHomeFragmentArgsBuilder()
                    .setVehicleId(vehicleId)
                    .build()
                    .toBundle()
            }
            // Referral sign-ups ignore the payload and pass only the role flag to
            // accountReferralFragment.
            REFERRAL_USED_OWNER_SIGNED_UP -> bundleOf("asOwner" to true)
            REFERRAL_USED_RENTER_SIGNED_UP -> bundleOf("asOwner" to false)
            else -> null
        }
    }

    /**
     * This when has no else, so it must stay exhaustive: a new constant will not compile until it
     * is given a destination here.
     */
    fun targetDestinationByActionType(): Int {
        return when (this) {
            // Renter-side rental events open the rental's vehicle view, using the rentalId bundle
            // from argsByActionType.
            UPCOMING_RENTAL_NOTIFY_CREATED, RENTAL_CREATED,
            RENTAL_ENDED_RENTER_NOTIFIED -> R.id.myRentalsViewVehicleFragment

            // All four referral completions share the credits screen and get no arguments.
            OWNER_REFERRAL_COMPLETED_SENDER_NOTIFY,
            OWNER_REFERRAL_COMPLETED_RECEIVER_NOTIFY,
            RENTER_REFERRAL_COMPLETED_SENDER_NOTIFY,
            RENTER_REFERRAL_COMPLETED_RECEIVER_NOTIFY -> R.id.accountRentalCreditsFragment

            // A passed Ixsafen check goes to booking, but a failed one goes to the account screen
            // below.
            RENTAL_DRIVER_SCORE_IS_NOW_GOOD,
            RENTAL_EXTENDED,
            RENTAL_TIME_EXPIRED_NOTIFY_RENTER,
            RENTAL_TIME_ABOUT_TO_EXPIRED_NOTIFY_RENTER,
            RENTAL_END_FILL_CAR_UP_NOTIFY_RENTER,
            RENTAL_PICKUP_MILEAGE_FUEL_NOT_ENTERED,
            IXSAFEN_CHECK_PASSED-> R.id.rentalBookingHome

            // Owner-side events for rentals that have not ended open the upcoming-rental view with
            // rentalId.
            RENTAL_CONFIRM_OWNER_NOTIFIED,
            RENTAL_MODIFICATION_OWNER_NOTIFIED,
            RENTAL_STARTED,
            RENTAL_STARTED_OWNER_NOTIFIED-> R.id.myViewRentalUpcomingFragment

            // Earnings and cancellation open the ended-rental view, also keyed by rentalId.
            RENTAL_END_EARNINGS_CALCULATED_OWNER,
            RENTAL_CANCELLATION_OWNER_NOTIFIED-> R.id.myViewRentalEndedFragment

            REFERRAL_USED_OWNER_SIGNED_UP, REFERRAL_USED_RENTER_SIGNED_UP -> R.id.accountReferralFragment

            VEHICLE_MOT_EXPIRING_OWNER_NOTIFY -> R.id.myCarHomeFragment

            // Failed checks send the user to the account home screen without arguments.
            IXSAFEN_CHECK_FAILED,
            ADD_DRIVING_LICENCE_CHECK_FAILED -> R.id.accountHomeFragment

            // Pending renter checks go straight to the licence screen.
            RENTAL_CONFIRMED_RENTER_CHECKS_NEEDED -> R.id.accountLicenceFragment

        }
    }
}
