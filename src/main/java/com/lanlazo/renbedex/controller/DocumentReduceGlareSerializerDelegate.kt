/*
 * Returns a serializer for the Document.REDUCE_GLARE singleton, relying on suppressed visibility
 * checks to use the internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentReduceGlareSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The object is written as an empty structure and read back as this exact instance.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.REDUCE_GLARE", RenbeDexController.FeedbackResult.UserAction.Document.REDUCE_GLARE, emptyArray())
}
