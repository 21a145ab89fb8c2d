/*
 * Fetches the signed-in user's referral data with one GraphQL query and fans that single result
 * out into LiveData for the referral tabs. loadReferrals posts into referralsResult. Every other
 * exposed value except messages and loading is derived from it. Referrals are split by stage into
 * owner and renter lists, which tabItems combines with the stats into one item per tab.
 */
package com.cyrobex.app.account.views.referral

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetReferralsQuery
import com.syvito.apollo.GetReferralsQuery.CreditsInfo
import com.syvito.apollo.GetReferralsQuery.Data
import com.syvito.apollo.GetReferralsQuery.Referral
import com.syvito.apollo.GetReferralsQuery.ReferralStats
import com.syvito.apollo.type.ReferralStage
import com.cyrobex.app.utils.TabPagerAdapter
import com.cyrobex.app.utils.Transforms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountReferralsViewModel(
    val apolloClient: ApolloClient
) : ViewModel() {
    val messages = MutableLiveData<TabPagerAdapter>()
    val referralsResult = MutableLiveData<Data>()
    /**
     * Holds me.referralCode, not an amount, via ReferralsMapper; null when the result has no me.
     */
    val earnings: LiveData<String?> = Transformations.map(referralsResult, ReferralsMapper())
    val ownerReferrals: LiveData<List<Referral>?> = referralsResult.map {
        // A null me or referrals list yields null rather than an empty list, and calculateEarnings
        // later turns that into "£0".
        it.me?.referrals?.filter { referral -> isOwnerStage(referral.stage, true) }
    }

    val renterReferrals: LiveData<List<Referral>?> = referralsResult.map {
        it.me?.referrals?.filter { referral -> isOwnerStage(referral.stage, false) }
    }

    // Owner-side stages are kept for the owner tab, every other stage for the renter tab
    private fun isOwnerStage(stage: ReferralStage, isOwner: Boolean) = when (stage) {
        ReferralStage.OWNER_SIGNED_UP, ReferralStage.VEHICLE_INSTALL_BOOKED, ReferralStage.VEHICLE_READY_FOR_RENTAL -> isOwner
        else -> !isOwner
    }

    val referralStats: LiveData<ReferralStats?> = Transformations.map(referralsResult, SummaryMapper())
    /**
     * summary holds creditsInfo through EarningsMapper, while referralStats above holds
     * referralStats through SummaryMapper.
     */
    val summary: LiveData<CreditsInfo?> = Transformations.map(referralsResult, EarningsMapper())
    /**
     * Index 0 is the renter tab and index 1 the owner tab; both carry the same stats, passed in as
     * the lambda's summary parameter, and each gets its own earnings total.
     */
    val tabItems = Transforms.map3(
        renterReferrals,
        ownerReferrals,
        referralStats
    ) { rentersReferrals, ownerReferrals, summary ->
        listOf(
            ReferralDetailsTabItem(
                false,
                summary,
                rentersReferrals,
                calculateEarnings(rentersReferrals)
            ),
            ReferralDetailsTabItem(true, summary, ownerReferrals, calculateEarnings(ownerReferrals))
        )
    }

    fun loadReferrals() {
        viewModelScope.launch(Dispatchers.IO) {
            // An ApolloException ends the coroutine without posting, leaving the previous result
            // and all derived values unchanged; a response with null data is dropped the same way.
            val result = try {
                apolloClient.query(GetReferralsQuery()).await()
            } catch (e: ApolloException) {
                return@launch
            }
            result.data?.let {
                // postValue rather than setValue, because this runs on an IO thread.
                referralsResult.postValue(it)
            }
        }
    }

    private fun calculateEarnings(referrals: List<Referral>?): String {
        // sumByDouble yields a Double while a null list falls back to the Int 0, so amounts 5.0
        // and 7.5 give "£12.5", an empty list gives "£0.0" and a null list gives "£0".
        val total =
            referrals?.sumByDouble { it.earning.fragments.priceFragment.amount } ?: 0
        return "£$total"
    }

    val loading = MutableLiveData(false)

    class ReferralsMapper : Function<Data, String?> {
        override fun apply(input: Data) = input.me?.referralCode
    }

    class SummaryMapper : Function<Data, ReferralStats?> {
        override fun apply(input: Data) = input.me?.referralStats
    }

    class EarningsMapper : Function<Data, CreditsInfo?> {
        override fun apply(input: Data) = input.me?.creditsInfo
    }

    /**
     * One page of the referral details pager; earnings is the preformatted total from
     * calculateEarnings, not a number.
     */
    data class ReferralDetailsTabItem(
        val isOwner: Boolean,
        val referralStats: ReferralStats?,
        val referrals: List<Referral>?,
        val earnings: String?
    )
}
