/*
 * Supplies a serializer for the Face.MULTIPLE_FACES singleton via the internal ObjectSerializer,
 * built anew per call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FaceMultipleFacesSerializerDelegate : () -> KSerializer<Any> {
    /**
     * Decoding returns this same instance; emptyArray() means no class annotations are attached.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES", RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES, emptyArray())
}
