/*
 * Gson-mapped base for server replies; it holds two pairs of optional fields, error/message and
 * errorId/code, and folds each pair into one value for callers.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("error")
    @Keep
    String error;

    @SerializedName("errorId")
    @Keep
    Integer errorId;

    @SerializedName("code")
    @Keep
    Integer code;

    @SerializedName("message")
    @Keep
    String message;

    /**
     * Prefers code over errorId, and returns -1 when neither was sent. For example, code null and
     * errorId 7 gives 7.
     */
    public Integer getCode() {
        if (code == null && errorId == null) {
            return -1;
        } else if (code != null) {
            return code;
        } else {
            return errorId;
        }
    }

    /**
     * Prefers message over error, and falls back to "Unknown error" when both are absent.
     */
    public String getMessage() {
        if (message == null && error == null) {
            return "Unknown error";
        } else if (message != null) {
            return message;
        } else {
            return error;
        }
    }
}
