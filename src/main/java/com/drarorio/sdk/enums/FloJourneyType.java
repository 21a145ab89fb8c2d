package com.drarorio.sdk.enums;

/**
 * The transport mode of a journey as the SDK reports it.
 */
public enum FloJourneyType {
    NOT_YET_TAGGED,
    CAR,
    BUS,
    PASSENGER,
    TRAIN,
    PLANE,
    BOAT,
    BIKE,
    WALKING,
    PERSONAL,
    OTHER
}
