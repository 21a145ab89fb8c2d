/*
 * Loads the account's credits from AccountRepo on the IO dispatcher as soon as the view model is
 * created. It splits them into available and used-or-expired lists, posting a total for each and a
 * two-entry tab list. resultState moves to BUSY and then SUCCESS. SUCCESS is posted even when the
 * repo returns null, and in that case nothing else is posted.
 */
package com.cyrobex.app.account.views.rentalcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.PriceFragment
import com.syvito.apollo.GetCreditsQuery
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.isBeforeNow
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.shared.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountRentalCreditsViewModel(
    private val accountRepo: AccountRepo
) : ViewModel() {
    enum class CreditState {
        AVAILABLE, USED
    }

    data class TabItem(
        val creditState: CreditState, val credits: List<GetCreditsQuery.Credit>
    )

    val creditsResult = MutableLiveData<GetCreditsQuery.CreditsInfo>()
    val tabItems = MutableLiveData<List<TabItem>>()
    val resultState = MutableLiveData(ResultState.NONE)
    val availableTotal = MutableLiveData<PriceFragment>()
    val usedTotal = MutableLiveData<PriceFragment>()
    // True when no credit is used or expired
    val noUsedCredit: LiveData<Boolean> = creditsResult.mapValues {
        /**
         * A null result yields true. Because flags are compared with true, a null used() or
         * isBeforeNow() counts as neither used nor expired.
         */
        it?.credits()?.none { it.used() == true || it.isBeforeNow() == true } ?: true
    }

    init {
        getCredits()
    }

    fun getCredits() {
        // Because this runs off the main thread, every update uses postValue, and observers
        // receive the values later on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            resultState.postValue(ResultState.BUSY)

            accountRepo.getCredits()?.let { result ->
                creditsResult.postValue(result)
                // Available needs both flags explicitly false, so a credit with a null flag and no
                // true flag lands in neither list.
                val available = result.credits().filter {
                    it.used() == false && it.isBeforeNow() == false
                }
                val used = result.credits().filter {
                    it.used() == true || it.isBeforeNow() == true
                }
                // Both totals take typename and currency from totalAvailable's price, not from the
                // individual credits.
                val currencyFragment = result.totalAvailable().fragments().priceFragment()
                availableTotal.postValue(
                    PriceFragment(
                        currencyFragment.typename,
                        available.sumOf { it?.creditAmount()?.fragments()?.priceFragment()?.amount ?: 0.0 },
                        currencyFragment.currency
                    )
                )
                // Only credits with used() true add to this sum. For example, with A=10 unused,
                // B=5 used and C=7 expired but unused, available is [A] totalling 10, while used
                // is [B, C] but totals 5.
                usedTotal.postValue(
                    PriceFragment(
                        currencyFragment.typename,
                        used.sumOf { if (it.used() == true) it.creditAmount()?.fragments()?.priceFragment()?.amount ?: 0.0 else 0.0 },
                        currencyFragment.currency
                    )
                )
                tabItems.postValue(listOf(
                    TabItem(CreditState.AVAILABLE, available),
                    TabItem(CreditState.USED, used)
                ))
            }

            resultState.postValue(ResultState.SUCCESS)
        }
    }
}
