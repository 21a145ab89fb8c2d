/*
 * Immutable Gson body for creating a virtual key, assembled only through its Builder because the
 * constructor is private. The Builder takes the identifying, validity and access values up front,
 * and build copies every Builder field into the final fields of a new request. Numbers and flags
 * use object types, so the caller can leave any of them null.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class CreateVirtualKeyJsonRequest {

    /**
     * The id field is written under the "integrator_id" key.
     */
    @SerializedName("integrator_id")
    @Keep
    private final String id;

    @SerializedName("shared_device_id")
    @Keep
    private final String sharedDeviceId;

    @SerializedName("validity_start_date")
    @Keep
    private final DateTime validityStartDate;

    @SerializedName("validity_end_date")
    @Keep
    private final DateTime validityEndDate;

    /**
     * Sent as a Long here, while VirtualKeyJson reads the same key as an int.
     */
    @SerializedName("client_device_number_of_actions_allowed")
    @Keep
    private final Long accessDeviceNumberOfActionsAllowed;

    @SerializedName("client_device_actions_allowed")
    @Keep
    private final String accessDeviceActionsAllowed;

    @SerializedName("client_device_public_key_online_flag")
    @Keep
    private final Boolean flagAccessDevicePublicKeyOnline;

    /**
     * The csm flags and strings are copied from the Builder in the constructor, like the other
     * fields.
     */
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

    /**
     * Builder fields named clientDevice go to the accessDevice fields, and the rest keep the same
     * names.
     */
    private CreateVirtualKeyJsonRequest(Builder builder) {
        this.id = builder.id;
        this.sharedDeviceId = builder.sharedDeviceId;
        this.validityStartDate = builder.validityStartDate;
        this.validityEndDate = builder.validityEndDate;
        this.accessDeviceNumberOfActionsAllowed = builder.clientDeviceNumberOfActionsAllowed;
        this.accessDeviceActionsAllowed = builder.clientDeviceActionsAllowed;
        this.flagAccessDevicePublicKeyOnline = builder.flagClientDevicePublicKeyOnline;
        this.csmFreezeSecurityCounterFlag = builder.csmFreezeSecurityCounterFlag;
        this.csmIncrementSecurityCounterFlag = builder.csmIncrementSecurityCounterFlag;
        this.csmClientData = builder.csmClientData;
        this.csmClientSecurityData = builder.csmClientSecurityData;
        this.csmClientSecurityCode = builder.csmClientSecurityCode;
    }

    public static class Builder {
        private final Boolean flagClientDevicePublicKeyOnline;
        private String id;
        private final String sharedDeviceId;
        private final DateTime validityStartDate;
        private final DateTime validityEndDate;
        private final Long clientDeviceNumberOfActionsAllowed;
        private final String clientDeviceActionsAllowed;
        private Boolean csmFreezeSecurityCounterFlag;
        private Boolean csmIncrementSecurityCounterFlag;
        private String csmClientData;
        private String csmClientSecurityData;
        private String csmClientSecurityCode;

        /**
         * Arguments are stored in the order given and none is checked, so a null or a swapped date
         * pair reaches the request unchanged. For example, a start date later than the end date is
         * sent as is.
         */
        public Builder(String id, String sharedDeviceId, DateTime validityStartDate, DateTime validityEndDate, Long clientDeviceNumberOfActionsAllowed, String clientDeviceActionsAllowed, Boolean flagClientDevicePublicKeyOnline) {
            this.id = id;
            this.sharedDeviceId = sharedDeviceId;
            this.validityStartDate = validityStartDate;
            this.validityEndDate = validityEndDate;
            this.clientDeviceNumberOfActionsAllowed = clientDeviceNumberOfActionsAllowed;
            this.clientDeviceActionsAllowed = clientDeviceActionsAllowed;
            this.flagClientDevicePublicKeyOnline = flagClientDevicePublicKeyOnline;
        }

        /**
         * Each call makes a new request from the Builder's current values, so one Builder can
         * produce several equal requests.
         */
        public CreateVirtualKeyJsonRequest build() {
            return new CreateVirtualKeyJsonRequest(this);
        }
    }
}
