package zendesk.android

import android.content.Context
import android.util.Log

/**
 * Stand-in for the Zendesk messaging SDK, which no registry serves: only the members that the app
 * calls. There is no Zendesk service behind it, so a login always fails and the messaging screen
 * is not shown; both are logged.
 */
class Zendesk private constructor() {

    val messaging = Messaging()

    suspend fun loginUser(jwt: String): ZendeskResult<ZendeskUser, Throwable> {
        Log.i(TAG, "loginUser: no Zendesk service stands behind this stand-in")
        return ZendeskResult.Failure(IllegalStateException("No Zendesk service stands behind this stand-in"))
    }

    /** Signs the user out of messaging; with no service behind it, this always succeeds. */
    fun logoutUser(success: SuccessCallback<Unit>, failure: FailureCallback<Throwable>) {
        success.onSuccess(Unit)
    }

    class Messaging internal constructor() {
        fun showMessaging(context: Context) {
            Log.i(TAG, "showMessaging: no Zendesk service stands behind this stand-in")
        }

        /** With no Zendesk service behind it, no message is ever unread. */
        fun getUnreadMessageCount(): Int = 0
    }

    companion object {
        private const val TAG = "Zendesk"

        val instance = Zendesk()
    }
}

/** The result of a Zendesk call: the value on success, the error on failure. */
sealed class ZendeskResult<out T, out E> {
    data class Success<out T>(val value: T) : ZendeskResult<T, Nothing>()
    data class Failure<out E>(val error: E) : ZendeskResult<Nothing, E>()
}

/** Told of a Zendesk call's success. */
fun interface SuccessCallback<in T> {
    fun onSuccess(value: T)
}

/** Told of a Zendesk call's failure. */
fun interface FailureCallback<in E> {
    fun onFailure(error: E)
}

/** The user that a Zendesk login signs in; the app reads none of its members. */
class ZendeskUser
