/*
 * Gives an ObjectSerializer for the Face.STOP_SMILE singleton, using its full class path as serial
 * name and no annotations. The suppressions permit the internal kotlinx.serialization
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object StopSmileCachedSerializerDelegate : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE",
        RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE,
        emptyArray()
    )
}
