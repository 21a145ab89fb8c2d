/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

public final class RentalInProgressKeys {
}
