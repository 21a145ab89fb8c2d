/*
 * Declares an empty final type with no fields or methods.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout;

public final class CheckoutNavHolder {
}
