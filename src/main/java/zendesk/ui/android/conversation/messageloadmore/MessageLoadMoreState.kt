/*
 * Immutable values for the load-more indicator: failed-retry text defaulting to empty, nullable
 * ColorInt colours defaulting to null, and a status starting at LOADING.
 */
package zendesk.ui.android.conversation.messageloadmore

import androidx.annotation.ColorInt

public data class MessageLoadMoreState(
    val failedRetryText: String? = "",
    @ColorInt val progressBarColor: Int? = null,
    @ColorInt val failedRetryTextColor: Int? = null,
    val status: MessageLoadMoreStatus = MessageLoadMoreStatus.LOADING,
) {
    public enum class MessageLoadMoreStatus {
        LOADING,
        FAILED,
        NONE,
    }
}
