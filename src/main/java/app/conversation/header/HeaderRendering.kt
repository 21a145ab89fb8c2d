/*
 * Immutable header rendering built through its nested Builder. The builder holds a mutable
 * back-button callback and a state, and build() copies both into a new rendering. toBuilder() goes
 * the other way: it seeds a fresh Builder from an existing rendering, so a caller can change one
 * part and rebuild without touching the original.
 */
package app.conversation.header

class HeaderRendering(builder: Builder) {
    val onBackButtonClicked: (() -> Unit)?
    val state: ConversationHeaderState

    init {
        onBackButtonClicked = builder.onBackButtonClicked
        state = builder.state
    }

    /**
     * Empty rendering: no callback and a default ConversationHeaderState.
     */
    constructor() : this(Builder())

    fun toBuilder(): Builder {
        return Builder(this)
    }

    class Builder {
        var onBackButtonClicked: (() -> Unit)? = null
        var state: ConversationHeaderState

        /**
         * Kotlin resolves Builder() to this constructor, not the defaulted one below, so
         * HeaderRendering() does not recurse.
         */
        constructor() {
            this.state = ConversationHeaderState()
        }

        /**
         * Starts from the no-arg constructor, then overwrites both fields with the rendering's
         * values; toBuilder() relies on this to carry the current callback and state forward.
         */
        constructor(rendering: HeaderRendering = HeaderRendering()) : this() {
            this.onBackButtonClicked = rendering.onBackButtonClicked
            this.state = rendering.state
        }

        fun withOnBackButtonClicked(onBackButtonClicked: (() -> Unit)?): Builder {
            this.onBackButtonClicked = onBackButtonClicked
            return this
        }

        /**
         * The transform gets the current state, so chained calls compose in order; for example {
         * it.copy(title = "A") } changes only the title.
         */
        fun updateState(stateUpdate: (ConversationHeaderState) -> ConversationHeaderState): Builder {
            this.state = stateUpdate(this.state)
            return this
        }

        fun build(): HeaderRendering {
            return HeaderRendering(this)
        }
    }

}
