package model;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status of a reply: its code, a message, and whether the device's access is granted or
 * denied.
 */
public class ResponseStatus {
    @SerializedName("code")
    @Expose
    private ApiCode code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("accessGranted")
    @Expose
    private boolean accessGranted;
    @SerializedName("accessDenied")
    @Expose
    private boolean accessDenied;

    public ApiCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public boolean isAccessDenied() {
        return accessDenied;
    }
}
