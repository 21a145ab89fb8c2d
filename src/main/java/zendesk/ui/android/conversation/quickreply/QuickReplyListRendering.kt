/*
 * Holds a read-only snapshot of a quick reply list's click callback and state, built through its
 * nested Builder. toBuilder copies both values back into a new Builder, so a caller can change one
 * of them and build again.
 */
package zendesk.ui.android.conversation.quickreply

internal class QuickReplyListRendering constructor(builder: Builder) {
    val onOptionClicked: ((QuickReplyOption) -> Unit)? = builder.onOptionClicked
    val state: QuickReplyState = builder.state

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder(this)

    class Builder {
        internal var onOptionClicked: ((QuickReplyOption) -> Unit)? = null
        internal var state: QuickReplyState = QuickReplyState()

        constructor()

        internal constructor(rendering: QuickReplyListRendering = QuickReplyListRendering()) : this() {
            onOptionClicked = rendering.onOptionClicked
            state = rendering.state
        }

        fun build(): QuickReplyListRendering {
            return QuickReplyListRendering(this)
        }

        fun onOptionClicked(onOptionClicked: ((QuickReplyOption) -> Unit)?) = apply {
            this.onOptionClicked = onOptionClicked
        }

        // Passes the current state to the lambda and keeps what it returns, so an update can call
        // copy on the existing state.
        fun updateState(stateUpdate: (QuickReplyState) -> QuickReplyState) = apply {
            this.state = stateUpdate(this.state)
        }
    }
}
