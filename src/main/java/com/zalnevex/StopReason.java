/*
 * Reasons a journey stopped, written by name into the stop log entry.
 */
package com.zalnevex;

public enum StopReason {
    DEVICE, PHONE, DEVICE_DISCONNECT, DEVICE_OFFLINE, SDK_METHOD;
}
