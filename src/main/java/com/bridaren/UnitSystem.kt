/*
 * Holds the three unit system choices as constants: AUTO, IMPERIAL and METRIC.
 */
package com.bridaren

enum class UnitSystem {
    AUTO,
    IMPERIAL,
    METRIC
}
