/*
 * Holds the two passwordless types as plain constants: SMS and EMAIL.
 */
package com.bridaren

enum class PasswordlessType {
    SMS,
    EMAIL
}
