/*
 * Enumerates the remote service endpoints, each pairing a display label with a path under /v3.
 * Every constant is built by the one constructor and never changes; callers read the path with
 * getApiUrl and the label with getName.
 */
package com.torsavan;

public enum ApiEndpoint {
	ADAPTABLE_FORMS_API("AdaptableForms", "/v3/adaptable_forms"),
	BADGES_API("Badges", "/v3/badges"),
	// Bluetooth interface
	BLE_DEVICES_API("BleDevices", "/v3/ble_devices"),
	// Content
	CONTENT_API("Content", "/v3/content"),
	CORE_API("Core", "/v3/core"),
	/**
	 * The label and path here differ from this constant's own name, and unlike most entries the
	 * path sits one level deeper, under /v3/clients.
	 */
	CSAA_SMARTTREK_API("PartnerClient", "/v3/clients/partner_client"),
	// User's devices
	DEVICES_API("Devices", "/v3/devices"),
	// Diagnostics
	DIAGNOSTICS_API("Diagnostics", "/v3/diagnostics"),
	// Discounts
	DISCOUNTS_API("Discounts", "/v3/discounts"),
	// Drivers
	DRIVERS_API("DriversService", "/v3/drivers"),
	// User email
	EMAIL_API("Email", "/v3/email"),
	// Event tracking
	EVENT_TRACKING_API("EventTracking", "/v3/event_tracking"),
	// FAQ
	FAQ_API("Faq", "/v3/faq"),
	// Forms
	FORMS_API("Forms", "/v3/forms"),
	// Geocoder
	GEOCODE_API("Geocode", "/v3/geocode"),
	// Geofeature service
	GEOFEATURE_API("Geofeature", "/v3/geofeature"),
	// Invite
	INVITE_API("Invite", "/v3/invite"),
	// Journeys
	JOURNEYS_API("Journeys", "/v3/journeys"),
	// Leaders
	LEADERBOARDS_API("LeaderBoards", "/v3/leaderboards"),
	// Messaging
	MESSAGING_API("Messaging", "/v3/messaging"),
	// User notifications
	NOTIFICATIONS_API("Notifications", "/v3/notifications"),
	// Pauses
	PAUSES_API("Pauses", "/v3/pause"),
	// Policies
	POLICIES_API("Policies", "/v3/policies"),
	// Rewards
	REWARDS_API("Rewards", "/v3/rewards"),
	// Scores
	SCORES_API("Scores", "/v3/scores"),
	// Service API
	SERVICE_API("ServiceApi", "/v3/service"),
	// Terms
	TERMS_API("Terms", "/v3/terms"),
	// Time service
	TIME_API("TimeService", "/v3/time"),
	// Trial
	TRIAL_API("Trial", "/v3/trial"),
	// Triggers
	TRIGGERS_API("TriggerService", "/v3/triggers"),
	// User management
	USERS_API("Users", "/v3/users"),
	// Vehicles
	VEHICLES_API("Vehicles", "/v3/vehicles");

    private final String friendlyName;
    private final String apiUrl;

    ApiEndpoint(String tfriendlyName, String tapiUrl) {
        this.friendlyName = tfriendlyName;
        this.apiUrl = tapiUrl;
    }

    /**
     * Returns the path only, such as "/v3/devices", with no host part.
     */
    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * Returns the label passed to the constructor, not the enum's name(): for BLE_DEVICES_API this
     * gives "BleDevices" rather than "BLE_DEVICES_API".
     */
    public String getName() {
        return friendlyName;
    }

}
