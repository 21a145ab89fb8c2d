/*
 * Declares an empty final type with no fields or methods.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation;

public final class ConfirmationNavStub {
}
