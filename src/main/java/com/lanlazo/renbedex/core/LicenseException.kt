/*
 * Signals a failed licence check; callers keep its message as the failure reason.
 */
package com.lanlazo.renbedex.core

class LicenseException(message: String) : Exception(message)
