/*
 * Builds an ObjectSerializer for the Face.OPEN_EYES singleton, with its full class path as serial
 * name and no annotations. The suppressions permit calling the internal kotlinx.serialization
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object OpenEyesCachedSerializerDelegate : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES",
        RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES,
        emptyArray()
    )
}
