/*
 * Gives a kotlinx.serialization ObjectSerializer for the UserAction.NONE singleton, named by its
 * full class path, with no class annotations. The file-level suppressions allow access to the
 * library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object NoneCachedSerializerDelegate : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.NONE",
        RenbeDexController.FeedbackResult.UserAction.NONE,
        emptyArray()
    )
}
