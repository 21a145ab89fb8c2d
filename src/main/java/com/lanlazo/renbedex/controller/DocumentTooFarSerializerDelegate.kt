/*
 * Supplies a serializer for the Document.TOO_FAR singleton, built on the internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentTooFarSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The fully qualified name separates it from Face.TOO_FAR; emptyArray() attaches no class
     * annotations.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_FAR", RenbeDexController.FeedbackResult.UserAction.Document.TOO_FAR, emptyArray())
}
