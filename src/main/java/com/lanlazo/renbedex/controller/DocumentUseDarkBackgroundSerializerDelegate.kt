/*
 * Builds a serializer for the Document.USE_DARK_BACKGROUND singleton; the suppressions permit the
 * internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentUseDarkBackgroundSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The object carries no fields in its encoded form; reading it gives back this same instance.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_DARK_BACKGROUND", RenbeDexController.FeedbackResult.UserAction.Document.USE_DARK_BACKGROUND, emptyArray())
}
