/*
 * Builds a serializer for the Document.PRESS_MANUAL_BUTTON singleton; the file-level suppressions
 * allow use of the internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object DocumentPressManualButtonSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The serial name is the fully qualified path, so it differs from Face.PRESS_MANUAL_BUTTON's
     * name.
     */
    override operator fun invoke() : KSerializer<Any> = ObjectSerializer<Any>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.PRESS_MANUAL_BUTTON", RenbeDexController.FeedbackResult.UserAction.Document.PRESS_MANUAL_BUTTON, emptyArray())
}
