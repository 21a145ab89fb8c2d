package com.governor;

/** What a request to the battery governor is for: logging a journey or uploading it. */
public enum LoggingType {
    JOURNEYLOGGING,
    UPLOAD
}
