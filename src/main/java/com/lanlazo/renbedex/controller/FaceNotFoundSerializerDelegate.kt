/*
 * Gives a serializer for the Face.NOT_FOUND singleton, built on the suppressed-visibility internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FaceNotFoundSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The Face path in the serial name keeps this distinct from Document.NOT_FOUND.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND", RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND, emptyArray())
}
