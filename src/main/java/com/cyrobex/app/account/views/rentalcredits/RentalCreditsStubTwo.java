/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.account.views.rentalcredits;

public final class RentalCreditsStubTwo {
}
