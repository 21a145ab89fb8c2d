/*
 * Produces a serializer for the Face.HOLD_STILL singleton; the suppressions allow access to the
 * internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FaceHoldStillSerializerDelegate : () -> KSerializer<Any> {
    /**
     * It has the same shape as the HOLD_STILL entry inside FaceSerializerDelegate's subclass list.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL", RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL, emptyArray())
}
