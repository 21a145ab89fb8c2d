package app.push

import android.content.Intent

/**
 * Listener for push messaging events.
 */
interface MessagingListener {
    /**
     * Requests a messaging token.
     */
    fun onTokenRequest()

    /**
     * Called with a received token.
     */
    fun onTokenReceived(token: String)

    /**
     * Called when a notification is sent to the application.
     */
    fun onNotificationReceived(notification: Intent?)

}
