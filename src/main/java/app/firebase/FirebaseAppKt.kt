/*
 * Extension returning the default FirebaseApp instance through Firebase.
 */
package app.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase

fun Firebase.getFirebaseApp(): FirebaseApp {
    return FirebaseApp.getInstance()
}
