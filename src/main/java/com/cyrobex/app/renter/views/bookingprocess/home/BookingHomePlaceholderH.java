/*
 * Declares an empty public final class with no fields or methods.
 */
package com.cyrobex.app.renter.views.bookingprocess.home;

public final class BookingHomePlaceholderH {}
