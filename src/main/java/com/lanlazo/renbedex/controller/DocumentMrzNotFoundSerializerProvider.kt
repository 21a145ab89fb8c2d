/*
 * Supplies a serializer for the Document MRZ_NOT_FOUND object. The serializer writes it as an
 * empty structure and decodes it to that same singleton instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// <editor-fold desc="USER ACTION: DOCUMENT MRZ NOT FOUND">
internal object DocumentMrzNotFoundSerializerProvider : () -> KSerializer<*> {
    /**
     * Each call returns a fresh serializer. The serial name string is what appears in encoded
     * data, and it matches the name DocumentSerializerProvider gives this case.
     */
    override fun invoke(): KSerializer<*> = ObjectSerializer(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND",
        RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND,
        arrayOf()
    )
}
