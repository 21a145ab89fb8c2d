package com.cyrobex.app.account.views.messagesupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The support message screen's navigation arguments: the parking, rental and vehicle that the
 * message is about, each absent (null) when the screen is opened without it.
 */
public class MessageSupportFragmentArgs implements NavArgs {
    private final String linkedParkingId;
    private final String linkedRentalId;
    private final String linkedVehicleId;

    private MessageSupportFragmentArgs(String linkedParkingId, String linkedRentalId, String linkedVehicleId) {
        this.linkedParkingId = linkedParkingId;
        this.linkedRentalId = linkedRentalId;
        this.linkedVehicleId = linkedVehicleId;
    }

    public static MessageSupportFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MessageSupportFragmentArgs.class.getClassLoader());
        return new MessageSupportFragmentArgs(bundle.getString("linkedParkingId"),
                bundle.getString("linkedRentalId"), bundle.getString("linkedVehicleId"));
    }

    public String getLinkedParkingId() {
        return linkedParkingId;
    }

    public String getLinkedRentalId() {
        return linkedRentalId;
    }

    public String getLinkedVehicleId() {
        return linkedVehicleId;
    }
}
