package com.cyrobex.app.account.views.howitworks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * The how-it-works walkthrough's ways out (written from HowItWorksPagerFragment's calls): the
 * owner's last page goes to adding a car, the renter's to booking one.
 */
public class HowItWorksDirections {
    public static NavDirections actionAccountHomeHowItWorksToAddCar() {
        return new ActionOnlyNavDirections(R.id.action_accountHome_howItWorks_to_addCar);
    }

    public static NavDirections actionAccountHomeHowItWorksToRentalBookingLocation() {
        return new ActionOnlyNavDirections(R.id.action_accountHome_howItWorks_to_rentalBookingLocation);
    }
}
