/*
 * Supplies a serializer for the Document HOLD_STILL object. The serializer writes it as an empty
 * structure and reads it back as that same singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// <editor-fold desc="USER ACTION: DOCUMENT HOLD STILL">
internal object DocumentHoldStillSerializerProvider : () -> KSerializer<*> {
    /**
     * A new serializer is built per call. Encoded data carries the serial name string, not the
     * Kotlin class name, so editing the string breaks reading earlier output.
     */
    override fun invoke(): KSerializer<*> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL",
        RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL,
        arrayOf()
    )
}
