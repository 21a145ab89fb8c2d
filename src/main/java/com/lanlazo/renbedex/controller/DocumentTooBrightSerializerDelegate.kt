/*
 * Produces a serializer for the Document.TOO_BRIGHT singleton; the file's suppressions allow the
 * internal ObjectSerializer to be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentTooBrightSerializerDelegate : () -> KSerializer<Any> {
    /**
     * Nothing is cached, so each invoke allocates a fresh serializer for the same object.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_BRIGHT", RenbeDexController.FeedbackResult.UserAction.Document.TOO_BRIGHT, emptyArray())
}
