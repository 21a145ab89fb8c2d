package com.solraria.kaas.library.external;

/**
 * Defines the result of a command.
 */
public enum CommandResult {
    SUCCESSFUL                  ("The command has been successfully executed on the device"),
    START_TIME_ERROR            ("The command is not authorized as the start time is not in the time frame"),
    END_TIME_ERROR              ("The command is not authorized as the end time is in the past"),
    NOT_AUTHORIZED_ERROR        ("The command is not authorized as the action is not in the authorized action list of the virtual key"),
    NOT_SUPPORTED_ERROR         ("The command is not available on the current vehicle"),
    VK_REVOKED_ERROR            ("The command is not authorized as virtual key has been revoked while user was connected to our device"),
    INTERNAL_ERROR              ("The command failed due to an internal error"),
    VK_NOT_VALID_ERROR          ("The command is not authorized as for any other reason"),
    ERROR_UNKNOWN               ("The command failed due to an unknown error");

    String description;

    CommandResult(String description) {
        this.description = description;
    }

    /**
     * Maps a raw result code to a {@link CommandResult}; unknown codes map to {@link #ERROR_UNKNOWN}.
     */
    public static CommandResult valueOf(byte result) {
        // Code 0 is SUCCESSFUL; any code outside 0 to 7 maps to ERROR_UNKNOWN. This overloads the
        // enum's implicit valueOf(String).
        switch(result){
            case 0 : return SUCCESSFUL;
            case 1 : return START_TIME_ERROR;
            case 2 : return END_TIME_ERROR;
            case 3 : return NOT_AUTHORIZED_ERROR;
            case 4 : return NOT_SUPPORTED_ERROR;
            case 5 : return VK_REVOKED_ERROR;
            case 6 : return INTERNAL_ERROR;
            case 7 : return VK_NOT_VALID_ERROR;
            default: return ERROR_UNKNOWN;
        }
    }

    /**
     * @return human-readable description of the command result
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @return {@code true} in case the command has been successfully executed on the device
     */
    public final boolean isSuccessful() {
        // Enum constants are singletons, so only SUCCESSFUL returns true.
        return this.equals(SUCCESSFUL);
    }
}
