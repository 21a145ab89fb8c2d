/*
 * Enumerates the kinds of journey, plus an UNKNOWN value.
 */
package com.cyrobex.app.authentication

enum class JourneyType {
    RENTAL_BOOKING, VEHICLE_ONBOARDING, INVITE_OWNERS, INVITE_FRIENDS, UNKNOWN
}
