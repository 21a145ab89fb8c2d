/*
 * Shows the splash screen and then navigates to the owner or renter graph according to the stored
 * account type, also restyling the status bar and the main activity. onViewCreated posts the
 * delayed navigation on a Handler and keeps two closures: one restarts the delay and runs on each
 * resume, the other cancels it and runs on pause and on view destruction. Navigation therefore
 * fires only after the fragment stays resumed for the whole delay. Separately, onCreate fetches
 * the messaging token and registers the device with it each time the account's enabled flag
 * becomes true.
 */
package com.cyrobex.app.shared

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.registerDevice
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.SplashBinding
import org.koin.android.ext.android.inject
import logging.ErrorReporter

class SplashFragment : Fragment() {


    private val appPreferencesRepo: AppPreferencesRepo by inject()

    private val preferencesRepo: PreferencesRepo by inject()

    private val accountRepo: AccountRepo by inject()

    private val tokenLiveData = MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>()

    private var scheduleNextScreen: (() -> Unit)? = null

    private var cancelNextScreen: CancelAction? = null

    private fun applyStatusBar(@ColorRes color: Int, dark: Boolean) = activity?.let {
        it.window.statusBarColor = ContextCompat.getColor(it.window.context, color)
        WindowInsetsControllerCompat(it.window, it.window.decorView).isAppearanceLightStatusBars = dark
    }

    /**
     * Skips repeated equal values, so the token is fetched only when the flag changes to true, not
     * on every re-emission.
     */
    private val accountStatus = accountRepo.enabledFlag.distinctUntilChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        accountStatus.observe(this) {
            // Only an exact true starts the fetch; false and null do nothing.
            if (it == true) FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    try {
                        // Reading the result of a failed task throws, and the catch reports it.
                        val token = task.result
                        logTrace("TOKEN GENERATED")
                        // A null token skips registration.
                        token?.let { tokenLiveData.registerDevice(it, requireContext(), preferencesRepo) }
                    } catch (e: Exception) {
                        ErrorReporter.logException(e)
                    }
                }.addOnFailureListener { e: Exception -> ErrorReporter.logException(e) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = SplashBinding.inflate(inflater, container, false).apply {
        // Sets the fragment as a layout variable and the view lifecycle as owner for LiveData used
        // in bindings.
        fragment = this@SplashFragment
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Splash")
        // Black bar with light icons while the splash shows; after navigation it switches to white
        // with dark icons.
        applyStatusBar(R.color.primary_black, false)
        val handler = Handler()
        val openNextScreen = Runnable {
            // The delayed runnable can outlive attachment, so navigation is skipped once the
            // fragment is no longer added.
            if (isAdded) {
                // Any account type other than ISOWNER goes to the renter graph.
                when (appPreferencesRepo.accountType) {
                    AccountType.ISOWNER -> navigate(SplashFragmentDirections.actionToOwnerNavigation())
                    else -> navigate(SplashFragmentDirections.actionToRenterNavigation())
                }
                applyStatusBar(R.color.primary_white, true)
                (activity as? MainActivity)?.apply {
                    setBannerVisible(true)
                    setIsResumed(true)
                }
            }
        }
        // This first post is replaced almost at once: onResume follows, removes it and posts
        // again, so the 5000 ms effectively count from resume.
        handler.postDelayed(openNextScreen, 5000L)
        // Removing before posting keeps only one navigation pending. For example, a pause at 3 s
        // cancels it, and the next resume starts a full 5 s again.
        scheduleNextScreen = {
            handler.removeCallbacks(openNextScreen)
            handler.postDelayed(openNextScreen, 5000L)
        }
        // Cancel handle for the pending navigation, kept for onPause and onDestroyView
        cancelNextScreen = CancelAction { handler.removeCallbacks(openNextScreen) }
    }

    override fun onResume() {
        super.onResume()
        scheduleNextScreen?.invoke()
    }

    override fun onPause() {
        // Cancelling before super stops a pending navigation from running while the fragment is
        // paused.
        cancelNextScreen?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        cancelNextScreen?.cancel()
        // Dropping both closures releases the handler and runnable, so any resume before a new
        // view is created schedules nothing.
        scheduleNextScreen = null
        cancelNextScreen = null
        super.onDestroyView()
    }
}
