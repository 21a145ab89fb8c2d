package com.lanlazo.renbedex.core

/** The checks a document frame must pass, in the order their feedback is given. */
enum class DocumentIqaCheck {
    FOUR_CORNER_CONFIDENCE, SHARP_ENOUGH, NOT_TOO_DARK, NOT_TOO_BRIGHT, WITHIN_BOUNDS, CLOSE_ENOUGH,
    GOOD_ANGLE, PLAIN_BACKGROUND, GOOD_CONTRAST, CORRECT_DOCUMENT, NO_GLARE, EXTRACTION_CONFIDENCE
}
