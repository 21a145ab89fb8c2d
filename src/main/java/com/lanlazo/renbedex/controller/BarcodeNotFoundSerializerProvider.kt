/*
 * Supplies a serializer for the Barcode NOT_FOUND object. The serializer writes the object as an
 * empty structure and reads it back as that same singleton instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// <editor-fold desc="USER ACTION: BARCODE NOT FOUND">
internal object BarcodeNotFoundSerializerProvider : () -> KSerializer<*> {
    /**
     * Each call builds a new serializer. Its serial name is the same string that
     * BarcodeSerializerProvider pairs with NOT_FOUND, so both describe this case the same way.
     */
    override fun invoke(): KSerializer<*> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Barcode.NOT_FOUND",
        RenbeDexController.FeedbackResult.UserAction.Barcode.NOT_FOUND,
        arrayOf()
    )
}
