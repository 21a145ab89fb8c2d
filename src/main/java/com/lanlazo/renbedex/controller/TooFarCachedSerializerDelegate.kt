/*
 * Builds an ObjectSerializer for the Face.TOO_FAR singleton, named by its full class path, with no
 * class annotations. The suppressions allow calling kotlinx.serialization's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object TooFarCachedSerializerDelegate : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR",
        RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR,
        emptyArray()
    )
}
