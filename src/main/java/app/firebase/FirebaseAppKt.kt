package app.firebase

import com.google.firebase.FirebaseApp

/**
 * Throws IllegalStateException if the default FirebaseApp was never initialized.
 */
fun ApolloGateway.getFirebaseApp(): FirebaseApp {
    val app = FirebaseApp.getInstance()
    return app
}
