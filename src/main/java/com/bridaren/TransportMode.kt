/*
 * Enumerates thirteen transport modes, starting with NONE and ending with TAXI.
 */
package com.bridaren

enum class TransportMode {
    NONE,
    CAR,
    BUS,
    PASSENGER,
    TRAIN,
    BOAT,
    PLANE,
    BIKE,
    WALKING,
    PERSONAL,
    OTHER,
    MOTORCYCLE,
    TAXI
}
