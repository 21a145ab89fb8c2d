/*
 * Id, text and an optional color for one option, defaulting to empty or null.
 */
package zendesk.ui.android.conversation.quickreply

public data class QuickReplyOptionState(
    public val id: String = "",
    public val text: String = "",
    public val color: Int? = null
)
