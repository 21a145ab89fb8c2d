/*
 * Creates a serializer for the Document.WRONG_DOCUMENT singleton through the library's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentWrongDocumentSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The serial name is the qualified path, which is what identifies this object in encoded data.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.WRONG_DOCUMENT", RenbeDexController.FeedbackResult.UserAction.Document.WRONG_DOCUMENT, emptyArray())
}
