/*
 * Ties journey start and stop to the persisted SDK preferences and to the core's identifiers.
 * setService must run first: it loads the stored driver and vehicle ids into the core, and every
 * later call reads or writes those same preferences. startJourney records both ids in roles, core
 * and preferences before enabling telematics. clearService stops the journey, blanks the ids and
 * detaches.
 */
package com.drarorio.sdk.internal;

import com.drarorio.sdk.FloServiceImpl;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import com.identity.IdentifierType;

import app.geo.PolicyStatus;

import sdk.SdkPreferences;

public class JourneySession extends FloServiceComponent {
    private SdkPreferences journey; 
        
    @Override
    public void setService(FloServiceImpl service) {
        super.setService(service);
        // The settings object must be an SdkPreferences, otherwise this cast throws
        // ClassCastException.
        journey = (SdkPreferences) service.getSettings();
        
        
        String driverId = journey.getTelematicsDriverId(""); 
        service.getCore().setAnalyticsKey(driverId); 
        
        String vehicleId = journey.getTelematicsVehicleId(""); 
        service.getCore().setMobileId(vehicleId); 
    }
    
    @Override
    public void clearService() {
        // Does nothing when setService never ran or clearing already happened, so a second call
        // has no effect.
        if (journey == null || service == null)
            return; 
        stopJourney(); 
        
        service.getCore().setAnalyticsKey(""); 
        service.getCore().setMobileId(""); 
        
        super.clearService();
        journey = null; 
    }
    
    public void startJourney(String userID, String vehicleID) throws FloInvalidStateException, FloInvalidParameterException {
        // Only one journey may run at a time: the enabled flag in preferences is the guard, so a
        // second start without stopJourney throws.
        if (journey.isTelematicsEnabled())
            throw new FloInvalidStateException(FloErrorCode.CONTEXT_ALREADY_ACTIVE); 
  
        getService().setUserRole(IdentifierType.DRIVER, userID);
        getService().setUserRole(IdentifierType.VEHICLE, vehicleID);
        
        getService().getCore().setAnalyticsKey(userID);
        journey.setTelematicsDriverId(userID);
        
        getService().getCore().setMobileId(vehicleID);
        journey.setTelematicsVehicleId(vehicleID);
        
        journey.setTelematicsEnabled(true);
        // Auto detection copies the user's auto-start preference as it stands at the moment the
        // journey starts.
        journey.setAutoDetectionEnabled(journey.isUserAutoStartEnabled());
    }
    
    public void stopJourney() {
        if (journey != null)
            journey.setTelematicsEnabled(false);
    }
    
    public PolicyStatus getJourneySummary() {
        return new PolicyStatus(
                journey.getTelematicsDriverId(""),
                journey.getTelematicsVehicleId(""),
                journey.isTelematicsEnabled()
        );
    }
}
