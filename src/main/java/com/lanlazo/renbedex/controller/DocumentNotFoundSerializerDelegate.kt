/*
 * Supplies a serializer for the Document.NOT_FOUND singleton on each call; the suppressions let
 * this file reach the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentNotFoundSerializerDelegate : () -> KSerializer<Any> {
    /**
     * A new serializer is built per invoke; decoding yields this same instance, and emptyArray()
     * adds no annotations.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.NOT_FOUND", RenbeDexController.FeedbackResult.UserAction.Document.NOT_FOUND, emptyArray())
}
