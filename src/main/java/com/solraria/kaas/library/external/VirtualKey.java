package com.solraria.kaas.library.external;

import com.solraria.kaas.core.repository.entity.ModuleType;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * The assigned virtual key of the user.
 * <p>
 * The virtual key acts as a key for accessing a car device (device resource).
 */

public class VirtualKey implements Serializable {
    /**
     * The identifier of the virtual key.
     */
    private String id;
    /**
     * The Bluetooth name.
     */
    private String bluetoothName;
    /**
     * The identifier of the assigned vehicle.
     */
    private String vehicleId;
    /**
     * The version of the virtual key.
     */
    private long virtualKeyVersion;
    /**
     * The serial number of the virtual key.
     */
    private long serialNumber;
    /**
     * The date and time when the virtual key becomes valid.
     */
    private DateTime validityStartDate;
    /**
     * The date and time when the virtual key becomes invalid.
     */
    private DateTime validityEndDate;
    /**
     * Whether user authentication is required.
     */
    private boolean enableUserAuthenticated;
    /**
     * Indicates the allowed actions.
     */
    private String actionsAllowedMask;
    /**
     * The number of actions allowed.
     */
    private int numberOfActionsAllowed;
    /**
     * The module type of the shared device.
     */
    private ModuleType sharedDeviceModuleType;

    public String getId() {
        return id;
    }

    /**
     * Returns the serial number of the virtual key.
     *
     * @return the serial number
     */
    public long getSerialNumber() {
        return serialNumber;
    }

    public DateTime getValidityEndDate() {
        return validityEndDate;
    }

    public DateTime getValidityStartDate() {
        return validityStartDate;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Stored as given; the mask format is neither parsed nor checked against
     * numberOfActionsAllowed.
     */
    public void setActionsAllowedMask(String actionsAllowedMask) {
        this.actionsAllowedMask = actionsAllowedMask;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setEnableUserAuthenticated(boolean enableUserAuthenticated) {
        this.enableUserAuthenticated = enableUserAuthenticated;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored as given; negative values are not rejected.
     */
    public void setNumberOfActionsAllowed(int numberOfActionsAllowed) {
        this.numberOfActionsAllowed = numberOfActionsAllowed;
    }

    /**
     * Any long is accepted; uniqueness of serial numbers is not checked here.
     */
    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSharedDeviceModuleType(ModuleType sharedDeviceModuleType) {
        this.sharedDeviceModuleType = sharedDeviceModuleType;
    }

    /**
     * Not checked against validityStartDate; either date may be null until set.
     */
    public void setValidityEndDate(DateTime validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setValidityStartDate(DateTime validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVirtualKeyVersion(long virtualKeyVersion) {
        this.virtualKeyVersion = virtualKeyVersion;
    }

    @Override
    public String toString() {
        // Prints every field, including the Bluetooth name and allowed-actions mask, into the
        // returned text.
        return "VirtualKey{" +
                "\n\tid='" + id + '\'' +
                ",\n\tvehicleId='" + vehicleId + '\'' +
                ",\n\tbluetoothName='" + bluetoothName + '\'' +
                ",\n\tvirtualKeyVersion=" + virtualKeyVersion +
                ",\n\tserialNumber=" + serialNumber +
                ",\n\tvalidityStartDate=" + validityStartDate +
                ",\n\tvalidityEndDate=" + validityEndDate +
                ",\n\tenableUserAuthenticated=" + enableUserAuthenticated +
                ",\n\tactionsAllowedMask='" + actionsAllowedMask + '\'' +
                ",\n\tnumberOfActionsAllowed=" + numberOfActionsAllowed +
                ",\n\tsharedDeviceModuleType=" + sharedDeviceModuleType +
                ",\n" +
                '}';
    }
}
