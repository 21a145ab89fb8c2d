/*
 * Koin-backed mixin for fragments opened from deep links. If there is no stored access token, it
 * sends a pending intent to the sign-in screen. Otherwise it resets the ignore flag and sets the
 * account type to owner or renter.
 */
package com.cyrobex.app.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CustomerType
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

interface DeepLinkNavigationHelper: KoinComponent {
    /**
     * ignoreLogin skips the token check, so the account type is set even when logged out.
     */
    fun Fragment.checkIfLoggedAndSetAccountType(isOwner: Boolean, ignoreLogin: Boolean = false) {
        val preferencesRepo by inject<PreferencesRepo>()
        val appPreferencesRepo by inject<AppPreferencesRepo>()
        val accountRepo by inject<AccountRepo>()
        val accessToken = preferencesRepo.accessToken
        // A null or blank token counts as logged out.
        if (accessToken.isNullOrBlank() && !ignoreLogin) {
            // Builds and sends a PendingIntent at once, opening sign-in in the main graph with an
            // unknown customer type.
            NavDeepLinkBuilder(requireContext())
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.signInSignUpFragment)
                .setArguments(
                    bundleOf(
                        "customerType" to CustomerType.`$UNKNOWN`,
                        "ignoreAccountTypeChanged" to false
                    )
                )
                .createPendingIntent()
                .send()
            // Returns early so the account type is not changed while logged out.
            return
        }
        // Reset only on the logged-in path, just before the account type is switched.
        appPreferencesRepo.isIgnoreAccountTypeChanged = false
        if (isOwner) {
            accountRepo.setOwnerAccountType()
        } else {
            accountRepo.setRenterAccountType()
        }
    }
}
