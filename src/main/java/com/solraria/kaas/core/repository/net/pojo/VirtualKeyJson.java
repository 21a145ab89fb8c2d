/*
 * Gson model of a virtual key as received, exposing each JSON value through a getter, and
 * VirtualKeyMapper reads it to build a TripRecord. Keys are in snake case, and several Java names
 * differ from their keys: "version" is held in virtualKeyVersion, and the "client_device_" keys
 * are held in the accessDevice fields.
 */
package com.solraria.kaas.core.repository.net.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class VirtualKeyJson {

    /**
     * The id is a String here, unlike the long id of an ECU message.
     */
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("shared_device_id")
    @Keep
    private String sharedDeviceId;

    /**
     * The four dates stay null when their keys are absent, which is why VirtualKeyMapper checks
     * each one before calling toDate.
     */
    @SerializedName("validity_start_date")
    @Keep
    private DateTime validityStartDate;

    @SerializedName("validity_end_date")
    @Keep
    private DateTime validityEndDate;

    @SerializedName("interval_start_date")
    @Keep
    private DateTime intervalStartDate;

    @SerializedName("interval_end_date")
    @Keep
    private DateTime intervalEndDate;

    /**
     * Primitive fields such as this one read as 0 or false when the key is absent, so an absent
     * value can't be told apart from a zero or false that was sent.
     */
    @SerializedName("version")
    @Keep
    private long virtualKeyVersion;

    @SerializedName("client_device_public_key_online_flag")
    @Keep
    private boolean flagAccessDevicePublicKeyOnline;

    @SerializedName("shared_device_module_type")
    @Keep
    private String sharedDeviceModuleType;

    @SerializedName("shared_device_public_key")
    @Keep
    private String sharedDevicePublicKey;

    /**
     * This count is an int here, whereas the create and update requests send it as a Long.
     */
    @SerializedName("client_device_number_of_actions_allowed")
    @Keep
    private int accessDeviceNumberOfActionsAllowed;

    @SerializedName("client_device_actions_allowed")
    @Keep
    private String accessDeviceActionsAllowed;

    /**
     * A long like the key version. VirtualKeyMapper maps this one to distance meters and the key
     * version to duration millis.
     */
    @SerializedName("ecu_message_version")
    @Keep
    private long ecuMessageVersion;

    @SerializedName("service_uuid")
    @Keep
    private String serviceUUID;

    @SerializedName("signature_middleware")
    @Keep
    private String signatureMiddleware;

    @SerializedName("device_filter_key")
    @Keep
    private String deviceFilterKey;

    @SerializedName("bluetooth_name")
    @Keep
    private String bluetoothName;

    @SerializedName("serial_number")
    @Keep
    private long serialNumber;

    public final String getSharedDeviceId() {
        return this.sharedDeviceId;
    }

    public final DateTime getIntervalStartDate() {
        return this.intervalStartDate;
    }

    public final boolean isFlagAccessDevicePublicKeyOnline() {
        return this.flagAccessDevicePublicKeyOnline;
    }

    public final String getAccessDeviceActionsAllowed() {
        return this.accessDeviceActionsAllowed;
    }

    public final String getServiceUUID() {
        return this.serviceUUID;
    }

    public final String getBluetoothName() {
        return this.bluetoothName;
    }

    public final String getSharedDevicePublicKey() {
        return this.sharedDevicePublicKey;
    }

    public final DateTime getIntervalEndDate() {
        return this.intervalEndDate;
    }

    public final long getSerialNumber() {
        return this.serialNumber;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSignatureMiddleware() {
        return this.signatureMiddleware;
    }

    public final int getAccessDeviceNumberOfActionsAllowed() {
        return this.accessDeviceNumberOfActionsAllowed;
    }

    public final String getDeviceFilterKey() {
        return this.deviceFilterKey;
    }

    public final long getVirtualKeyVersion() {
        return this.virtualKeyVersion;
    }

    public final String getSharedDeviceModuleType() {
        return this.sharedDeviceModuleType;
    }

    public final DateTime getValidityStartDate() {
        return this.validityStartDate;
    }

    public final DateTime getValidityEndDate() {
        return this.validityEndDate;
    }

    public final long getEcuMessageVersion() {
        return this.ecuMessageVersion;
    }

}
