/*
 * Immutable rendering that pairs a retry callback with a MessageLoadMoreState. Instances come from
 * a mutable Builder, and toBuilder seeds a new Builder from an existing rendering. Callers can
 * therefore copy a rendering, change it with withOnRetryClicked or updateState, and build again.
 */
package zendesk.ui.android.conversation.messageloadmore

import zendesk.logger.Logger

/**
 * MessageLoadMoreRendering holds the retry callback and the state to display.
 *
 * Please use MessageLoadMoreRendering.Builder to create new instances.
 */
public class MessageLoadMoreRendering(builder: Builder) {
    private companion object {
        private const val LOG_TAG = "MessageLoadMoreRendering"
    }

    /**
     * Both values are read from the builder once, at construction, so later builder changes do not
     * reach this instance.
     */
    public val onRetryClicked: () -> Unit = builder.onRetryClicked
    public val state: MessageLoadMoreState = builder.state

    public constructor() : this(Builder())

    public fun toBuilder(): Builder = Builder(this)

    public class Builder {

        // The default callback only logs a warning, so a retry tap with no handler set does
        // nothing else.
        public var onRetryClicked: () -> Unit = {
            Logger.w(LOG_TAG, "MessageLoadMoreRendering#onRetryClicked == null")
        }
        public var state: MessageLoadMoreState = MessageLoadMoreState()

        public constructor()

        public constructor(rendering: MessageLoadMoreRendering = MessageLoadMoreRendering()) : this() {
            onRetryClicked = rendering.onRetryClicked
            state = rendering.state
        }

        public fun build(): MessageLoadMoreRendering = MessageLoadMoreRendering(this)

        public fun withOnRetryClicked(onRetryClicked: () -> Unit): Builder = apply {
            this.onRetryClicked = onRetryClicked
        }

        public fun updateState(stateUpdate: MessageLoadMoreState.() -> MessageLoadMoreState):
            Builder = apply {
            // The lambda gets the current state as its receiver, and its result replaces that
            // state; for example, copy(status = FAILED) keeps the text and colours.
            this.state = stateUpdate(this.state)
        }
    }
}
