/*
 * Returns a serializer for the Document.USE_PLAIN_BACKGROUND singleton, using the internal
 * ObjectSerializer behind suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentUsePlainBackgroundSerializerDelegate : () -> KSerializer<Any> {
    /**
     * Each invoke creates a new serializer; the decoded value is always the one singleton passed
     * here.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_PLAIN_BACKGROUND", RenbeDexController.FeedbackResult.UserAction.Document.USE_PLAIN_BACKGROUND, emptyArray())
}
