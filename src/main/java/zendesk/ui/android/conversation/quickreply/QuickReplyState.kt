/*
 * Quick reply options to show, with an optional color; the list is empty by default.
 */
package zendesk.ui.android.conversation.quickreply

public data class QuickReplyState(
    public val quickReplyOptions: List<QuickReplyOption> = emptyList(),
    public val color: Int? = null
)
