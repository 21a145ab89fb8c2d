package domain

import app.model2.Journey

/**
 * Why the journeys service kept a journey's old tag.
 */
enum class TagError {
    TAG_LOCKED,
    TAG_NOT_ALLOWED
}

/**
 * The journey as the server holds it after a tag update, and the reason when the tag was refused.
 */
data class TagUpdateResult(
    val journey: Journey,
    val error: TagError? = null
)
