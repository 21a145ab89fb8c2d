/*
 * Hands out a serializer for the Document.TOO_DARK singleton; the visibility suppressions make the
 * internal ObjectSerializer reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentTooDarkSerializerDelegate : () -> KSerializer<Any> {
    /**
     * Decoding returns the existing TOO_DARK instance rather than constructing a new value.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_DARK", RenbeDexController.FeedbackResult.UserAction.Document.TOO_DARK, emptyArray())
}
