package com.notification;

/** The notification channels that the SDK posts on. */
public enum ChannelType {
    SDK,
    JOURNEY_STATUS,
    SYSTEM
}
