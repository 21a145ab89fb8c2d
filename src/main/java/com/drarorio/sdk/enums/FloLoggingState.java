package com.drarorio.sdk.enums;

/**
 * The state of journey logging that LoggingListener receives.
 */
public enum FloLoggingState {
    NONE,
    STARTING,
    STARTED,
    PAUSED,
    STOPPED
}
