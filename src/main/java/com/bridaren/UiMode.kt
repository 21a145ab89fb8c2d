/*
 * Holds the three UI modes as constants: MOBILE, HYBRID and VIEW_ONLY.
 */
package com.bridaren

enum class UiMode {
    MOBILE,
    HYBRID,
    VIEW_ONLY
}
