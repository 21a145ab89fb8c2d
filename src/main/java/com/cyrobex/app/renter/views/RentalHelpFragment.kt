/*
 * Shows a help screen whose suggested topics depend on how the screen was reached and on the
 * account type, and opens help pages inside an embedded web view. In onCreateView, observers on
 * AccountRepo LiveData pick a HelpCentreState and pass its question lists to the binding. Section
 * labels and list items go through loadWebUrl, which puts a path into the Zendesk URL template and
 * loads whatever URL accountRepo.loginZendesk returns. The web view client and the back-press
 * callback share the web view's history and visibility: back steps through pages, then hides the
 * web view by loading about:blank, then pops the navigation stack. Phone labels open the dialer,
 * and the search bar starts Zendesk chat.
 */
package com.cyrobex.app.renter.views

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RentalHelpBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setGoneUnlessTrue
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SpeedTester
import org.koin.android.ext.android.getKoin
import kotlinx.coroutines.launch
import zendesk.android.Zendesk

class RentalHelpFragment : Fragment(){

    private val navArgs: RentalHelpFragmentArgs by navArgs()

    /**
     * Resolved from Koin on first access, so the repo is not fetched until onCreateView first
     * touches it.
     */
    private val accountRepo: AccountRepo by lazy {
        getKoin().get<AccountRepo>()
    }

    /**
     * Used only in the logged-out state, where this list fills the contacts slot and
     * ownerQuestions fills the FAQ slot. Each entry pairs a question string resource with a link
     * string resource.
     */
    private val renterQuestions = listOf(
            SuggestedForYouQuestion(R.string.renter_and_licence_requirements, R.string.other_countries_link),
            SuggestedForYouQuestion(R.string.insurance_excess, R.string.insurance_excess_link),
            SuggestedForYouQuestion(R.string.cleaning_your_rental_car, R.string.cleaning_your_rental_car_link),
    )

    private val ownerQuestions = listOf(
            SuggestedForYouQuestion(R.string.owners_balance_explained, R.string.owner_balance_explained_link),
            SuggestedForYouQuestion(R.string.preparing_your_car_for_rentals, R.string.preparing_your_car_link),
            SuggestedForYouQuestion(R.string.pricing_your_vehicle, R.string.pricing_your_vehicle_link),
    )
    /**
     * Navigation flags win over the account type. For example, isFromRentalStart true with an
     * ISOWNER account gives RENTAL_START. With both flags false, a null or unmatched type gives
     * LOGGED_OUT. This runs again each time accountType emits, so the lists change if the account
     * changes while the screen is shown.
     */
    private fun bindHelpState(binding: RentalHelpBinding, type: AccountType?) {
        val res = when {
            navArgs.isFromRentalStart -> HelpCentreState.RENTAL_START
            navArgs.isFromRentalMid -> HelpCentreState.RENTAL_MID
            else -> when (type) {
                AccountType.ISRENTER -> HelpCentreState.RENTER
                AccountType.ISOWNER -> HelpCentreState.OWNER
                else -> HelpCentreState.LOGGED_OUT
            }
        }
        binding.setHelpCentreState(res)
        // LOGGED_OUT fills two lists from the fields above, and every other state fills topics
        // from the enum. So the null branch of suggestedQuestions is never reached from here.
        when (res) {
            HelpCentreState.LOGGED_OUT -> {
                binding.setContacts(renterQuestions)
                binding.setFaqs(ownerQuestions)
            }
            else -> binding.setTopics(res.suggestedQuestions)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = RentalHelpBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTitle("+44 (0) 808 157 0100")
        binding.setSubtitle("+44 (0) 306 999 0200")
        // The deleting flag is reset to false each time this view is created.
        accountRepo.mutableDeleting.value = false
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered afresh, without duplicates, when it is recreated.
        accountRepo.accountType.observe(viewLifecycleOwner) {  bindHelpState(binding, it) }
        // The device token value from the repo is passed to the binding as its message text.
        accountRepo.deviceToken.observe(viewLifecycleOwner){ bindTitle(binding , it) }
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.sectionSevenText.setOnClickListener { callLondonSupport(it) }
        binding.sectionEightText.setOnClickListener { callOwnerSupport(it) }
        // The unread count is read once, when the view is created, and is not refreshed while the
        // screen stays open.
        binding.searchBar.setCount(Zendesk.instance.messaging.getUnreadMessageCount())
        binding.searchBar.setClickListener { openZendeskSupport(it) }

        (activity as? SpeedTester.SpeedTestListener)?.onSlowConnection()

        accountRepo.mutableLoggedIn.observe(viewLifecycleOwner ){ bindLoading(binding, it) }

        // JavaScript and DOM storage are turned on for every page this web view loads, which is
        // why the lint warning is suppressed on onCreateView.
        binding.webView.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Lets this web view keep cookies set by domains other than that of the top-level page.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.webViewClient = object : WebViewClient() {
            // Every navigation is reloaded in this same view and true is returned, so links never
            // leave the app. Each followed link adds a history entry that the back callback later
            // walks through.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The web view becomes visible only when a real page has finished loading, not
                // when loading starts.
                if (url != "about:blank") {
                    view?.visibility = View.VISIBLE
                } else {
                    // A blank page means the web view was closed; leave the screen if it is still shown
                    view?.clearHistory()
                    // The back callback hides the view before it loads about:blank, so no extra
                    // back press happens there. Only a blank page finishing while the view is
                    // still shown leaves the screen.
                    view?.let {
                        if (it.isVisible) activity?.onBackPressed()
                    }
                }
            }
        }
        binding.setItemHandler(object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                // data[0] must be a SuggestedForYouQuestion. Its url resource is resolved to a
                // string and sent through the Zendesk template.
                binding.webView.loadWebUrl( getString((data[0] as SuggestedForYouQuestion).url))
            }
        })
        binding.sectionFiveText.setOnClickListener { openRentersGuideLink(binding, it) }
        binding.sectionTwoText.setOnClickListener { openHowToGuidesLink(binding, it) }
        binding.sectionSixText.setOnClickListener { openTermsLink(binding, it) }
        binding.sectionFourText.setOnClickListener { openReferralsLink(binding, it) }
        binding.sectionOneText.setOnClickListener { openGeneralLink(binding, it) }
        binding.sectionThreeText.setOnClickListener { openOwnersLink(binding, it) }
        binding.faqLabelText.setOnClickListener { openRaiseTicketLink(binding, it) }
        binding.bodyText.setOnClickListener { openViewTicketsLink(binding, it) }
        binding.topicLabelText.setOnClickListener { openRentersLink(binding, it) }
        binding.contactLabelText.setOnClickListener { openHelpCentre(binding, it) }
        // Back goes through the web view history first, then hides the web view, then leaves the screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            when {
                // Trace: the user opens topic A and then follows a link to B, so the history is A
                // then B. The first back goes to A. The second finds no history, so it hides the
                // view and loads about:blank. The third pops the fragment.
                binding.webView.canGoBack() -> { binding.webView.goBack() }
                else -> {
                    if (binding.webView.isVisible) {
                        binding.webView.visibility = View.GONE
                        // Loading the blank page triggers onPageFinished, which clears history so
                        // that no earlier pages remain.
                        binding.webView.loadUrl("about:blank")
                    } else findNavController().popBackStack()
                }
            }
        } })
        return binding.root
    }

    /**
     * The slow-connection call happens each time the view is created, and this fast-connection
     * call happens each time the view is destroyed.
     */
    override fun onDestroyView() {
        (activity as? SpeedTester.SpeedTestListener)?.onFastConnection()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once for each view creation, so returning to the screen logs it again.
        logScreenView("Rental Help" )
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * spaces and parentheses go into the tel URI unchanged.
     */
    private fun dialPhone(phone: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * The coroutine runs in the fragment's lifecycleScope. loginZendesk is called with the
     * formatted template, and the string it returns is what gets loaded.
     */
    private fun WebView.loadWebUrl(url: String){
        lifecycleScope.launch {
            loadUrl(accountRepo.loginZendesk(requireContext(), getString(R.string.zendesk_url_template, url)))
        }
    }

    private fun bindTitle(binding: RentalHelpBinding, s: String) {
        binding.setMessage(s)
    }

    private fun openTermsLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.tc_s_and_policies_link))
    }

    private fun openReferralsLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.referrals_and_credits_link))
    }

    private fun openGeneralLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.general_link))
    }

    private fun openOwnersLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.owners_link))
    }

    private fun openRaiseTicketLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.raise_a_ticket_help_centre_link))
    }

    private fun openViewTicketsLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString( R.string.view_tickets_link))
    }

    private fun openRentersLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString(R.string.renters_link))
    }

    private fun openHelpCentre(
            binding: RentalHelpBinding,
            it: View?
    ) {
        // Unlike the other handlers, this one passes a literal address instead of a resource, and
        // loadWebUrl still formats it into the Zendesk template.
        binding.webView.loadWebUrl("https://help.rentals.example/hc/en-gb")
    }

    private fun onBackClicked(it: View?) {
        // The toolbar arrow goes through the dispatcher, so it follows the same three-step back
        // logic as the system back button.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun callLondonSupport(it: View?) {
        dialPhone("+44 (0) 20 7946 0300")
    }

    private fun callOwnerSupport(it: View?) {
        dialPhone("+44 (0) 306 999 0200")
    }

    private fun openZendeskSupport(it: View?) {
        // The activity is passed as is, so it can be null if the fragment has been detached by the
        // time the coroutine runs.
        lifecycleScope.launch {
            accountRepo.loginZendeskChat(activity)
        }
    }

    private fun bindLoading(binding: RentalHelpBinding, loading: Boolean) {
        // The logged-in flag from the repo, not a loading flag, decides the divider's visibility
        // through setGoneUnlessTrue.
        binding.divider.setGoneUnlessTrue(loading)
    }

    private fun openRentersGuideLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString(R.string.renters_link))
    }

    private fun openHowToGuidesLink(
            binding: RentalHelpBinding,
            it: View?
    ) {
        binding.webView.loadWebUrl(getString(R.string.how_to_guides_link))
    }

    /**
     * Both fields are string resource ids. They are resolved with getString only when an item is
     * clicked.
     */
    data class SuggestedForYouQuestion(@StringRes val question: Int, @StringRes val url: Int)

    /**
     * The boolean getters give one check for each state value.
     */
    enum class HelpCentreState {
        LOGGED_OUT, RENTER, OWNER, RENTAL_START, RENTAL_MID;

        val isStateLoggedOut: Boolean
            get() = this == LOGGED_OUT

        val isStateRenter: Boolean
            get() = this == RENTER

        val isStateOwner: Boolean
            get() = this == OWNER

        val isStateRentalStart: Boolean
            get() = this == RENTAL_START

        val isStateRentalMid: Boolean
            get() = this == RENTAL_MID

        /**
         * Builds a new list on each access. It returns null only for LOGGED_OUT, which
         * bindHelpState handles separately.
         */
        val suggestedQuestions: List<SuggestedForYouQuestion>?
            get() = when(this){
                RENTER -> listOf(
                    SuggestedForYouQuestion(R.string.renter_and_licence_requirements, R.string.other_countries_link),
                    SuggestedForYouQuestion(R.string.renter_insurance, R.string.insurance_excess_link),
                    SuggestedForYouQuestion(R.string.telematics_and_driving_score , R.string.telematics_and_driving_score_link),
                    SuggestedForYouQuestion(R.string.booking_costs, R.string.booking_costs_link),
                )
                OWNER -> listOf(
                    SuggestedForYouQuestion(R.string.vehicle_requirements, R.string.vehicle_requirements_link),
                    SuggestedForYouQuestion(R.string.listing_your_car, R.string.listing_your_car_link),
                    SuggestedForYouQuestion(R.string.preparing_your_car_for_rentals, R.string.preparing_your_car_link),
                    SuggestedForYouQuestion(R.string.owner_balance_explained, R.string.owner_balance_explained_link),
                    SuggestedForYouQuestion(R.string.fines_and_charges, R.string.fines_and_charges_link),
                    SuggestedForYouQuestion(R.string.reporting_damage, R.string.reporting_damages_link),
                )
                RENTAL_START -> listOf(
                    SuggestedForYouQuestion(R.string.how_do_i_find_my_car, R.string.how_do_i_find_my_rental_car_link),
                    SuggestedForYouQuestion(R.string.how_do_i_unlock_the_car, R.string.how_do_i_unlock_car_link),
                    SuggestedForYouQuestion(R.string.i_cannot_unlock_or_lock_the_car, R.string.i_cannot_unlock_or_lock_the_car_link),
                    SuggestedForYouQuestion(R.string.failed_deposits, R.string.deposit_help_url),
                    SuggestedForYouQuestion(R.string.incompatible_phones, R.string.incompatible_phones_link),
                )
                RENTAL_MID -> listOf(
                    SuggestedForYouQuestion(R.string.the_car_alarm_is_going_off, R.string.car_alarm_is_going_off_link),
                    SuggestedForYouQuestion(R.string.i_cannot_unlock_or_lock_the_car, R.string.i_cannot_unlock_or_lock_the_car_link),
                    SuggestedForYouQuestion(R.string.my_phone_wont_connect, R.string.i_cannot_unlock_or_lock_the_car_link),
                    SuggestedForYouQuestion(R.string.the_engine_wont_start, R.string.the_engine_wont_start_link),
                    SuggestedForYouQuestion(R.string.cleaning_your_rental_car, R.string.cleaning_your_rental_car_link),
                    SuggestedForYouQuestion(R.string.how_much_fuel_do_i_leave_in_the_car, R.string.how_much_fuel_do_i_leave_in_the_car_link),
                    SuggestedForYouQuestion(R.string.telematics_and_driving_score, R.string.telematics_and_driving_score_link),
                    SuggestedForYouQuestion(R.string.i_m_going_to_be_late_returning_my_vehicle, R.string.i_m_going_to_be_late_returning_my_vehicle_link),
                    SuggestedForYouQuestion(R.string.when_will_i_get_my_deposit_back, R.string.deposit_learn_more_link),
                )
                else -> null
            }
    }
}
