/*
 * Reads the install referrer once through the Play install referrer API and reports it to a
 * callback only if it mentions Facebook. A boolean in the "com.facebook.sdk.appEventPreferences"
 * preferences records that the lookup is done, and fetchReferrer does nothing once it is set. The
 * flag is set after a successful read, even when the referrer did not match, and when the feature
 * is unsupported. A service that is unavailable, a failed read or a failed connection leaves the
 * flag unset, so a later fetch tries again.
 */
package app.tracking

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import app.crash.CrashShield
import com.facebook.FacebookSdk

object ReferrerTracker {
    private val isReferrerUpdated: Boolean
        get() {
            val sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
            )
            return sharedPreferences.getBoolean("is_referrer_updated", false)
        }

    private fun requestReferrer(callback: ReferrerCallback) {
        val referrerClient = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build()
        val listener = ReferrerStateListener(referrerClient, callback)
        try {
            // If starting the connection throws, the exception is dropped: the callback is not
            // called and the flag stays unset.
            referrerClient.startConnection(listener)
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmStatic
    fun fetchReferrer(callback: ReferrerCallback) {
        // Skips the request once the flag is set, so the callback can fire at most for the first
        // successful lookup.
        if (!isReferrerUpdated) {
            requestReferrer(callback)
        }
    }

    private fun setReferrerUpdated() {
        val sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
        )
        sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply()
    }

    interface ReferrerCallback {
        fun onReferrerReceived(referrerUrl: String?)
    }

    private class ReferrerStateListener(
        private val client: InstallReferrerClient, private val callback: ReferrerCallback
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Does nothing for this listener while CrashShield.isReported returns true for it.
            // This check comes before the try block, so this path does not end the connection.
            if (CrashShield.isReported(this)) return
            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val installReferrer: ReferrerDetails = try {
                            client.installReferrer
                        } catch (e: RemoteException) {
                            // This return happens inside the outer try, so the finally block still
                            // ends the connection. The flag stays unset, so a later fetch retries.
                            return
                        }
                        val referrerUrl = installReferrer.installReferrer
                        // Plain substring tests: "utm_source=facebook" reaches the callback, while
                        // "utm_source=google-play" or a null referrer does not.
                        if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains(
                                "facebook"
                            ))
                        ) {
                            callback.onReferrerReceived(referrerUrl)
                        }
                        // Set whether or not the referrer matched, so a non-matching install is
                        // never queried again.
                        setReferrerUpdated()
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> setReferrerUpdated()
                    // Leaves the flag unset so a later fetch can retry. Response codes not listed
                    // here also change nothing.
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
                }
            } catch (e: Throwable) {
                // Any other failure goes to CrashShield.reportCrash instead of reaching the
                // referrer client's caller.
                CrashShield.reportCrash(e, this)
            } finally {
                // Ends the connection on every path past the CrashShield check, after a single
                // setup response.
                client.endConnection()
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // ignore
        }
    }
}
