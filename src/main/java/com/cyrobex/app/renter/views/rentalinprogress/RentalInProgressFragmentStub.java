/*
 * Empty final class with a no-argument constructor and no state or behavior.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

public final class RentalInProgressFragmentStub {

    public RentalInProgressFragmentStub() {

    }
}
