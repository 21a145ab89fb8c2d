/*
 * Creates, on every call, a serializer for the Document.STRAIGHTEN singleton through the internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentStraightenSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The qualified serial name keeps this distinct from Face.STRAIGHTEN, whose short name is
     * identical.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.STRAIGHTEN", RenbeDexController.FeedbackResult.UserAction.Document.STRAIGHTEN, emptyArray())
}
