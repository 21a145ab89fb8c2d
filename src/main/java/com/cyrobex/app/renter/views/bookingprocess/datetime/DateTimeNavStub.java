/*
 * Declares an empty final type that holds no state or methods.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime;

public final class DateTimeNavStub {
}
