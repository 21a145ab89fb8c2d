/*
 * Gets and deletes the Firebase Cloud Messaging registration token for the TokenManager interface.
 * A request with deleteFirst deletes the token and then requests a new one without deleting again.
 * A token reaches the callback only on success, and failures are only logged. At most one delete
 * is pending at a time, tracked in a companion field that every instance shares.
 */
package com.melvirex

import app.push.DeleteCompleteListener
import app.push.TokenCallback
import app.push.TokenManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import logging.Logger2

/**
 * Minimal implementation of an FCM token manager
 * Requests/refreshes current tokens
 */
class PushManager @Inject constructor() : TokenManager {

    override fun requestToken(tokenCallback: TokenCallback, deleteFirst: Boolean) {
        if (deleteFirst) {
            // The follow-up request runs only from the delete success listener. If the delete
            // fails, or a delete is already pending, no token is requested.
            deleteToken(object : DeleteCompleteListener {
                override fun onDeleted() {
                    requestToken(tokenCallback, false)
                }
            })
            return
        }

        // Get token
        try {
            FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener { s: String ->
                    logAndDeliverToken(
                        tokenCallback,
                        s
                    )
                }
                .addOnFailureListener { e: java.lang.Exception ->
                    logRegisterFailure(
                        e
                    )
                }
        } catch (e: IllegalStateException) {
            // Exceptions of these two types thrown while starting the request are logged, and the
            // callback is not called.
            Logger2.error(TAG, "refreshToken", e)
        } catch (e: IllegalArgumentException) {
            Logger2.error(TAG, "refreshToken", e)
        }
    }

    override fun deleteToken(deleteComplete: DeleteCompleteListener?) {
        // The complete listener clears deleteTask, so a new delete starts only when none is
        // pending. A call made while one is pending is ignored, and its listener is never
        // notified.
        if (deleteTask == null || deleteTask!!.isComplete()) {
            deleteTask = FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener { v: Void? -> notifyDeleted(deleteComplete, v) }
                .addOnFailureListener { e: Exception -> logDeleteFailure(e) }
                .addOnCompleteListener { task: Task<Void?> ->
                    clearDeleteTask(
                        task
                    )
                }
        }
    }

    companion object {
        private const val TAG = "PushManager"
        private var deleteTask: Task<Void>? = null

        private fun logAndDeliverToken(tokenCallback: TokenCallback, s: String) {
            Logger2.debug(TAG, "Push registration token: $s")
            tokenCallback.onToken(s)
        }

        private fun clearDeleteTask(task: Task<Void?>) {
            deleteTask = null
        }

        private fun notifyDeleted(callback: DeleteCompleteListener?, v: Void?) {
            if (callback != null) {
                callback.onDeleted()
            }
        }

        private fun logDeleteFailure(exception: Exception) {
            Logger2.warn(TAG, "deleteToken: $exception")
        }

        private fun logRegisterFailure(exception: Exception) {
            val message = "Could not retrieve FCM token: $exception"
            Logger2.error(TAG, message)
        }
    }
}
