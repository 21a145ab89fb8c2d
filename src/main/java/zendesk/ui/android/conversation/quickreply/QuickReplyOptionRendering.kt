/*
 * Holds the click callback and state for a single quick reply option. Values flow from the Builder
 * into the rendering, and toBuilder seeds a new Builder from them, so changes are made on a
 * Builder rather than on an already built instance.
 */
package zendesk.ui.android.conversation.quickreply

internal class QuickReplyOptionRendering constructor(builder: Builder) {
    /**
     * Receives the option's id and text as two separate strings rather than as a QuickReplyOption.
     */
    val onOptionClicked: ((id: String, text: String) -> Unit)? = builder.onOptionClicked
    val state: QuickReplyOptionState = builder.state

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder(this)

    class Builder {
        internal var onOptionClicked: ((id: String, text: String) -> Unit)? = null
        internal var state: QuickReplyOptionState = QuickReplyOptionState()

        constructor()

        internal constructor(rendering: QuickReplyOptionRendering = QuickReplyOptionRendering()) : this()  {
            onOptionClicked = rendering.onOptionClicked
            state = rendering.state
        }

        fun build(): QuickReplyOptionRendering {
            return QuickReplyOptionRendering(this)
        }

        fun onOptionClicked(onOptionClicked: ((id: String, text: String) -> Unit)?) = apply {
            this.onOptionClicked = onOptionClicked
        }

        fun updateState(stateUpdate: (QuickReplyOptionState) -> QuickReplyOptionState) = apply {
            this.state = stateUpdate(this.state)
        }
    }
}
