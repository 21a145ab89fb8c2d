/*
 * Provides one shared FirebaseAnalytics as an extension property on Firebase. It is created lazily
 * on first access from the application context of getFirebaseApp, and every later read returns
 * that same object.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import app.firebase.getFirebaseApp

@Volatile
private var instance: FirebaseAnalytics? = null

private val lock = Any()

private val Firebase.analyticsInstanceOrNull: FirebaseAnalytics?
    inline get() = instance

// get the singleton instance of FirebaseAnalytics using double checked locking to ensure thread safety
val Firebase.analytics: FirebaseAnalytics
    get() {
        if (analyticsInstanceOrNull == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance. @Volatile makes the write visible to the unlocked first check.
            synchronized(lock) {
                if (analyticsInstanceOrNull == null) {
                    instance = FirebaseAnalytics.getInstance(Firebase.getFirebaseApp().applicationContext)
                }
            }
        }

        return instance!!
    }
