/*
 * Returns a kotlinx.serialization ObjectSerializer for the Face.PRESS_MANUAL_BUTTON singleton,
 * serialized under its full class path with no class annotations. The file suppressions allow
 * referencing the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object PressManualButtonCachedSerializerDelegate : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON",
        RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON,
        emptyArray()
    )
}
