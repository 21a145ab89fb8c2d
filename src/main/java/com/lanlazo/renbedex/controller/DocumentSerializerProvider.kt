/*
 * Supplies a polymorphic serializer for the sealed Document type, covering the 13 object cases
 * listed below. When encoding, it finds the value's class among those cases, delegates to the
 * paired object serializer and tags the output with that case's serial name. When decoding, it
 * reads the tag and returns the matching singleton. A value whose class is missing from the list
 * cannot be encoded, and an unknown tag cannot be decoded. The file-level suppressions let this
 * code reach the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// <editor-fold desc="USER ACTION: DOCUMENT">
internal object DocumentSerializerProvider : () -> KSerializer<*> {
    /**
     * The class list and serializer list are parallel arrays: entry i of one is paired with entry
     * i of the other. For example, HOLD_STILL is thirteenth in both, so it maps to the HOLD_STILL
     * serializer. The library rejects arrays of unequal length. Reordering only one array would
     * make a case write another case's serial name. The MRZ_NOT_FOUND and HOLD_STILL names here
     * match those in their standalone providers. The trailing empty array means the type carries
     * no class annotations.
     */
    override fun invoke(): KSerializer<*> = SealedClassSerializer<RenbeDexController.FeedbackResult.UserAction.Document>(
        "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document",
        RenbeDexController.FeedbackResult.UserAction.Document::class,
        arrayOf(
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.NOT_FOUND::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.STRAIGHTEN::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_FAR::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_CLOSE::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_DARK::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_BRIGHT::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.REDUCE_GLARE::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_DARK_BACKGROUND::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_PLAIN_BACKGROUND::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.WRONG_DOCUMENT::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.PRESS_MANUAL_BUTTON::class,
            com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL::class
        ),
        arrayOf(
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.NOT_FOUND",
                RenbeDexController.FeedbackResult.UserAction.Document.NOT_FOUND,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND",
                RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.STRAIGHTEN",
                RenbeDexController.FeedbackResult.UserAction.Document.STRAIGHTEN,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_FAR",
                RenbeDexController.FeedbackResult.UserAction.Document.TOO_FAR,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_CLOSE",
                RenbeDexController.FeedbackResult.UserAction.Document.TOO_CLOSE,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_DARK",
                RenbeDexController.FeedbackResult.UserAction.Document.TOO_DARK,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.TOO_BRIGHT",
                RenbeDexController.FeedbackResult.UserAction.Document.TOO_BRIGHT,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.REDUCE_GLARE",
                RenbeDexController.FeedbackResult.UserAction.Document.REDUCE_GLARE,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_DARK_BACKGROUND",
                RenbeDexController.FeedbackResult.UserAction.Document.USE_DARK_BACKGROUND,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.USE_PLAIN_BACKGROUND",
                RenbeDexController.FeedbackResult.UserAction.Document.USE_PLAIN_BACKGROUND,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.WRONG_DOCUMENT",
                RenbeDexController.FeedbackResult.UserAction.Document.WRONG_DOCUMENT,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.PRESS_MANUAL_BUTTON",
                RenbeDexController.FeedbackResult.UserAction.Document.PRESS_MANUAL_BUTTON,
                arrayOf()
            ),
            ObjectSerializer(
                "com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL",
                RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL,
                arrayOf()
            )
        ),
        arrayOf()
    )
}
