package com.bridaren

/**
 * Adding entries makes any exhaustive when over this enum fail to compile.
 */
enum class NotificationChannel2 {
    SMS,
    EMAIL
}
