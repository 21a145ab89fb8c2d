/*
 * Immutable Gson body for updating a virtual key, built only through its Builder. The key is
 * identified either by an integrator id or by a numeric shared device id, depending on which
 * Builder constructor is used, and both constructors also take the version, validity dates and
 * access values. build copies every Builder field into the request's final fields.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class UpdateVirtualKeyJsonRequest {

    /**
     * Sent under "vk_version", and an Integer here, though VirtualKeyJson reads the version as a
     * long.
     */
    @SerializedName("vk_version")
    @Keep
    private final Integer version;

    @SerializedName("integrator_id")
    @Keep
    private final String integratorId;

    /**
     * A Long here, where the create request sends a String under the same key.
     */
    @SerializedName("shared_device_id")
    @Keep
    private final Long sharedDeviceId;

    @SerializedName("validity_start_date")
    @Keep
    private final DateTime validityStartDate;

    /**
     * Dates are sent as Joda DateTime values, so their JSON form depends on how the Gson instance
     * handles that type.
     */
    @SerializedName("validity_end_date")
    @Keep
    private final DateTime validityEndDate;

    @SerializedName("client_device_number_of_actions_allowed")
    @Keep
    private final Long accessDeviceNumberOfActionsAllowed;

    @SerializedName("client_device_actions_allowed")
    @Keep
    private final String accessDeviceActionsAllowed;

    /**
     * Boxed like the other numbers and flags here, so each can be left null.
     */
    @SerializedName("client_device_public_key_online_flag")
    @Keep
    private final Boolean flagAccessDevicePublicKeyOnline;

    @SerializedName("csm_freeze_security_counter_flag")
    @Keep
    private final Boolean csmFreezeSecurityCounterFlag;

    @SerializedName("csm_increment_security_counter_flag")
    @Keep
    private final Boolean csmIncrementSecurityCounterFlag;

    @SerializedName("csm_client_data")
    @Keep
    private final String csmClientData;

    @SerializedName("csm_client_security_data")
    @Keep
    private final String csmClientSecurityData;

    @SerializedName("csm_client_security_code")
    @Keep
    private final String csmClientSecurityCode;

    private UpdateVirtualKeyJsonRequest(Builder builder) {
        this.version = builder.version;
        this.integratorId = builder.integratorId;
        // The shared device id is the one given to the second Builder constructor, else null.
        this.sharedDeviceId = builder.sharedDeviceId;
        this.validityStartDate = builder.validityStartDate;
        this.validityEndDate = builder.validityEndDate;
        this.accessDeviceNumberOfActionsAllowed = builder.accessDeviceNumberOfActionsAllowed;
        this.accessDeviceActionsAllowed = builder.accessDeviceActionsAllowed;
        this.flagAccessDevicePublicKeyOnline = builder.flagAccessDevicePublicKeyOnline;
        this.csmFreezeSecurityCounterFlag = builder.csmFreezeSecurityCounterFlag;
        this.csmIncrementSecurityCounterFlag = builder.csmIncrementSecurityCounterFlag;
        this.csmClientData = builder.csmClientData;
        this.csmClientSecurityData = builder.csmClientSecurityData;
        this.csmClientSecurityCode = builder.csmClientSecurityCode;
    }

    public String getIntegratorId() {
        return integratorId;
    }

    public static class Builder {
        private final String integratorId;
        private final Long sharedDeviceId;
        private final Boolean flagAccessDevicePublicKeyOnline;
        private Integer version;
        private final DateTime validityStartDate;
        private final DateTime validityEndDate;
        private final Long accessDeviceNumberOfActionsAllowed;
        private final String accessDeviceActionsAllowed;
        private Boolean csmFreezeSecurityCounterFlag;
        private Boolean csmIncrementSecurityCounterFlag;
        private String csmClientData;
        private String csmClientSecurityData;
        private String csmClientSecurityCode;

        /**
         * Chooses the integrator id path and sets the shared device id to null. A bare null as the
         * first argument matches both this and the Long constructor, so it doesn't compile without
         * a cast to String or Long.
         */
        public Builder(String integratorId, Integer version, DateTime validityStartDate, DateTime validityEndDate, Long accessDeviceNumberOfActionsAllowed, String accessDeviceActionsAllowed, Boolean flagAccessDevicePublicKeyOnline) {
            this.integratorId = integratorId;
            this.sharedDeviceId = null;
            this.version = version;
            this.validityStartDate = validityStartDate;
            this.validityEndDate = validityEndDate;
            this.accessDeviceNumberOfActionsAllowed = accessDeviceNumberOfActionsAllowed;
            this.accessDeviceActionsAllowed = accessDeviceActionsAllowed;
            this.flagAccessDevicePublicKeyOnline = flagAccessDevicePublicKeyOnline;
        }

        /**
         * The Long is sent as the shared device id; the integrator id stays null.
         */
        public Builder(Long sharedDeviceId, Integer version, DateTime validityStartDate, DateTime validityEndDate, Long accessDeviceNumberOfActionsAllowed, String accessDeviceActionsAllowed, Boolean flagAccessDevicePublicKeyOnline) {
            // The remaining six values are stored exactly as in the first constructor, with no
            // checks, so null dates or counts reach the request unchanged.
            this.integratorId = null;
            this.sharedDeviceId = sharedDeviceId;
            this.version = version;
            this.validityStartDate = validityStartDate;
            this.validityEndDate = validityEndDate;
            this.accessDeviceNumberOfActionsAllowed = accessDeviceNumberOfActionsAllowed;
            this.accessDeviceActionsAllowed = accessDeviceActionsAllowed;
            this.flagAccessDevicePublicKeyOnline = flagAccessDevicePublicKeyOnline;
        }

        /**
         * Each call makes a new request from the Builder's current values, and the identifiers and
         * dates can't change afterwards because they are final.
         */
        public UpdateVirtualKeyJsonRequest build() {
            return new UpdateVirtualKeyJsonRequest(this);
        }
    }
}
