package com.solraria.kaas.library.external;

import org.joda.time.DateTime;

/**
 * Request data for creating a virtual key.
 */
public class ApolloGateway {
    /**
     * Identifier of the entity.
     */
    private String id;
    /**
     * Identifier of the shared device.
     */
    private String sharedDeviceId;
    /**
     * The date and time when the virtual key becomes valid.
     */
    private DateTime validityStartDate;
    /**
     * The date and time when the virtual key becomes invalid.
     */
    private DateTime validityEndDate;
    /**
     * The amount of actions that the access device is allowed to perform.
     */
    private Long accessDeviceNumberOfActionsAllowed;
    /**
     * The actions the access device is allowed to perform.
     */
    private String accessDeviceActionsAllowed;
    /**
     * Flag telling whether the access device public key is provided online.
     */
    private Boolean flagAccessDevicePublicKeyOnline;
    /**
     * For CSM smart card:
     * <p>
     * {@code true} freezes security counter
     */
    private Boolean csmFreezeSecurityCounterFlag;
    /**
     * For CSM smart card:
     * <p>
     * {@code true} increments security counter
     */
    private Boolean csmIncrementSecurityCounterFlag;
    /**
     * For CSM smart card: Client data.
     */
    private String csmClientData;
    /**
     * For CSM smart card: Client security data.
     */
    private String csmClientSecurityData;
    /**
     * For CSM smart card: Client security code.
     */
    private String csmClientSecurityCode;

    /**
     * There are no setters or constructor arguments, so fields stay null unless filled by
     * reflection.
     */
    public String getAccessDeviceActionsAllowed() {
        return accessDeviceActionsAllowed;
    }

    /**
     * Boxed Long: null means not provided, and unboxing it without a check throws
     * NullPointerException.
     */
    public Long getAccessDeviceNumberOfActionsAllowed() {
        return accessDeviceNumberOfActionsAllowed;
    }

    /**
     * Boxed Boolean, so this can return null as well as true or false.
     */
    public Boolean getFlagAccessDevicePublicKeyOnline() {
        return flagAccessDevicePublicKeyOnline;
    }

    public String getId() {
        return id;
    }

    public String getSharedDeviceId() {
        return sharedDeviceId;
    }

    /**
     * Not checked against the start date; either date may be null.
     */
    public DateTime getValidityEndDate() {
        return validityEndDate;
    }

    public DateTime getValidityStartDate() {
        return validityStartDate;
    }

    @Override
    public String toString() {
        // The label reads CreateVirtualKeyRequest, not the class name, and the CSM fields appear
        // only here.
        return "CreateVirtualKeyRequest{" +
                "\n\tid='" + id + '\'' +
                ",\n\tsharedDeviceId='" + sharedDeviceId + '\'' +
                ",\n\tvalidityStartDate=" + validityStartDate +
                ",\n\tvalidityEndDate=" + validityEndDate +
                ",\n\taccessDeviceNumberOfActionsAllowed=" + accessDeviceNumberOfActionsAllowed +
                ",\n\taccessDeviceActionsAllowed='" + accessDeviceActionsAllowed + '\'' +
                ",\n\tflagAccessDevicePublicKeyOnline=" + flagAccessDevicePublicKeyOnline +
                ",\n\tcsmFreezeSecurityCounterFlag=" + csmFreezeSecurityCounterFlag +
                ",\n\tcsmIncrementSecurityCounterFlag=" + csmIncrementSecurityCounterFlag +
                ",\n\tcsmClientData='" + csmClientData + '\'' +
                ",\n\tcsmClientSecurityData='" + csmClientSecurityData + '\'' +
                ",\n\tcsmClientSecurityCode='" + csmClientSecurityCode + '\'' +
                ",\n" +
                '}';
    }
}
