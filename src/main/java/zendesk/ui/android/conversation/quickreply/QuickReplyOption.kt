/*
 * An immutable id and display text for one quick reply.
 */
package zendesk.ui.android.conversation.quickreply

public data class QuickReplyOption(
    public val id: String,
    public val text: String
)
