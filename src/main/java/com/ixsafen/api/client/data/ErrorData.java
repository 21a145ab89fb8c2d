/*
 * Gson fills these fields from an error body, and any missing object or field stays null, which is
 * why ResultCallbackAdapter checks getError() before reading its type.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

/** The body of an error response: {"error": {"type": ..., "message": ...}}. */
public class ErrorData {
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        @SerializedName("type")
        private String type;
        @SerializedName("message")
        private String message;

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }
}
