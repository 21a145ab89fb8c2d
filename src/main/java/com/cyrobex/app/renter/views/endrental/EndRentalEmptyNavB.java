/*
 * Declares an empty final class that holds no state and no methods.
 */
package com.cyrobex.app.renter.views.endrental;

public final class EndRentalEmptyNavB {}
