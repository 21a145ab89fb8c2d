/*
 * Builds a polymorphic serializer for the sealed Face type that covers all ten of its singleton
 * cases. On encoding, it matches the value's runtime class against a subclass list and hands the
 * value to the ObjectSerializer paired with that class. On decoding, it reads the recorded serial
 * name and returns the matching singleton. The visibility suppressions let the file use the
 * internal ObjectSerializer; SealedClassSerializer comes from the library's public package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanlazo.renbedex.controller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Like the other delegates, this object is a function type. Callers invoke it to get a
 * KSerializer<Any>; a new SealedClassSerializer and ten new ObjectSerializers are allocated on
 * every call, since nothing is cached.
 */
internal object FaceSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The subclass array and the serializer array are paired by index, so both hold ten entries in
     * the same order. A case added to Face must go into both at the same position. Each entry's
     * serial name is its fully qualified path, so Face.TOO_FAR and Document.TOO_FAR stay distinct.
     * Under a default JSON format, for example, encoding SMILE writes a type discriminator equal
     * to ".../Face.SMILE" with no other fields, and decoding it returns the SMILE singleton. The
     * final cast is unchecked and only changes the static type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() : KSerializer<Any> = SealedClassSerializer<RenbeDexController.FeedbackResult.UserAction.Face>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face", RenbeDexController.FeedbackResult.UserAction.Face::class, arrayOf(RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND::class, RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES::class, RenbeDexController.FeedbackResult.UserAction.Face.STRAIGHTEN::class, RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR::class, RenbeDexController.FeedbackResult.UserAction.Face.TOO_CLOSE::class, RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES::class, RenbeDexController.FeedbackResult.UserAction.Face.SMILE::class, RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE::class, RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON::class, RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL::class), arrayOf(ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND", RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES", RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.STRAIGHTEN>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.STRAIGHTEN", RenbeDexController.FeedbackResult.UserAction.Face.STRAIGHTEN, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR", RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.TOO_CLOSE>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.TOO_CLOSE", RenbeDexController.FeedbackResult.UserAction.Face.TOO_CLOSE, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES", RenbeDexController.FeedbackResult.UserAction.Face.OPEN_EYES, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.SMILE>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.SMILE", RenbeDexController.FeedbackResult.UserAction.Face.SMILE, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE", RenbeDexController.FeedbackResult.UserAction.Face.STOP_SMILE, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON", RenbeDexController.FeedbackResult.UserAction.Face.PRESS_MANUAL_BUTTON, emptyArray()), ObjectSerializer<RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL>("com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL", RenbeDexController.FeedbackResult.UserAction.Face.HOLD_STILL, emptyArray())), emptyArray()) as KSerializer<Any>
}
