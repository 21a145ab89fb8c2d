/*
 * Supplies a polymorphic serializer for the sealed Barcode type. When encoding, it picks the
 * serializer paired with the value's class and tags the output with that case's serial name. When
 * decoding, it looks up the tag and returns the matching object. The suppressions let this file
 * use the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// <editor-fold desc="USER ACTION: BARCODE">
internal object BarcodeSerializerProvider : () -> KSerializer<*> {
    /**
     * The class array and the serializer array are matched by index, so NOT_FOUND::class pairs
     * with the NOT_FOUND serializer. Any new case must be added at the same position in both
     * arrays.
     */
    override fun invoke(): KSerializer<*> = SealedClassSerializer<RenbeDexController.FeedbackResult.UserAction.Barcode>(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Barcode",
        RenbeDexController.FeedbackResult.UserAction.Barcode::class,
        arrayOf(
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Barcode.NOT_FOUND::class
        ),
        arrayOf(
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Barcode.NOT_FOUND",
                RenbeDexController.FeedbackResult.UserAction.Barcode.NOT_FOUND,
                arrayOf()
            )
        ),
        arrayOf()
    )
}
