package com.drarorio.sdk.internal

import com.drarorio.sdk.FloServiceImpl
import com.drarorio.sdk.enums.FloErrorCode
import com.drarorio.sdk.exceptions.FloInvalidStateException

/**
 * Subclasses share one nullable service that setService and clearService replace.
 */
abstract class FloServiceComponent {
    @JvmField
    protected var service: FloServiceImpl? = null

    @Throws(FloInvalidStateException::class)
    protected fun getService(): FloServiceImpl {
        // After clearService, or before any set, this throws SERVICE_NOT_READY rather than
        // returning null.
        return service ?: throw FloInvalidStateException(FloErrorCode.SERVICE_NOT_READY)
    }

    open fun setService(service: FloServiceImpl?) {
        this.service = service
    }

    open fun clearService() {
        this.service = null
    }

    // Falls back to an empty string when any step of the chain is missing or not allowed.
    protected val clientId: String
        get() = service?.core?.journeyLogger?.takeIf { it.isLoggingAllowed }?.logSummary ?: ""

}
