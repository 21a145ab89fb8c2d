package com.lanlazo.renbedex.core

/** The checks a selfie frame must pass, in the order their feedback is given. */
enum class FaceIqaCheck { FACE_PRESENT, SINGLE_FACE, GOOD_ANGLE, FACE_CLOSE_ENOUGH, FACE_WITHIN_BOUNDS, EYES_OPEN }
