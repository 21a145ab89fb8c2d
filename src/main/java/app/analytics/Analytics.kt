package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import app.firebase.a_2
import app.firebase.b_2

@Volatile
private var instance: FirebaseAnalytics? = null

private val lock = Any()

private val a_2.analyticsInstanceOrNull: FirebaseAnalytics?
    inline get() = instance

// get the singleton instance of FirebaseAnalytics using double checked locking to ensure thread safety
val a_2.analytics: FirebaseAnalytics
    get() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (analyticsInstanceOrNull == null) {
            synchronized(lock) {
                if (analyticsInstanceOrNull == null) {
                    instance = FirebaseAnalytics.getInstance(b_2.a(a_2.a).j())
                }
            }
        }

        return instance!!
    }
