/*
 * Immutable header values: defaults are an empty title with every other field null, so callers
 * change single fields through copy().
 */
package app.conversation.header

import android.net.Uri

data class ConversationHeaderState(
    val title: String = "",
    val description: String? = null,
    val logo: Uri? = null,
    val backgroundColor: Int? = null,
    val statusBarColor: Int? = null
)
