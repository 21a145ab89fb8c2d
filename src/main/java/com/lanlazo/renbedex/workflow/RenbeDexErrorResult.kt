/*
 * Serializable pairing of a workflow error with its private mibiData string.
 */
package com.lanlazo.renbedex.workflow

import kotlinx.serialization.Serializable

@Serializable
data class RenbeDexErrorResult(
    val error: RenbeDexWorkflowError,
    private val mibiData: String
)
