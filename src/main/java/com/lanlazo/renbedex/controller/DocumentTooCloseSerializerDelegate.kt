/*
 * Provides a serializer for the Document.TOO_CLOSE singleton through the library's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentTooCloseSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The serial name includes the Document path, so it does not collide with Face.TOO_CLOSE.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_CLOSE", RenbeDexController.FeedbackResult.UserAction.Document.TOO_CLOSE, emptyArray())
}
