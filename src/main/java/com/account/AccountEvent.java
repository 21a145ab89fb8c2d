package com.account;

/**
 * The states of driving-state detection: watching for a move, watching the speed, then a journey
 * being logged until it stops.
 */
public enum AccountEvent {
    WATCH_POSITION,
    WATCH_SPEED,
    LOGGING_STARTING,
    LOGGING_STARTED,
    LOGGING_STOPPED
}
