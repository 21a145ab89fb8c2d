/*
 * Holds the two journey start modes as plain constants: AUTO and MANUAL.
 */
package com.bridaren

enum class JourneyStartMode {
    AUTO,
    MANUAL
}
