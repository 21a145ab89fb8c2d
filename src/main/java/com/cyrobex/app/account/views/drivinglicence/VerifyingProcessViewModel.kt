/*
 * Holds the state that the licence verification screens share: the eligible country list, the
 * chosen country and state, and the outcome of accepting the DVLA terms. Countries are fetched on
 * creation and again on each loadCountries call, on the IO dispatcher, with the results posted
 * back to LiveData. subRegions, hasSubRegions and countrySelected form a chain derived from
 * selectedCountry and selectedState, so screens only write the two selections. checkDvla moves
 * resultState from BUSY to the repository's result, and onResult refreshes the account after a
 * successful activity result.
 */
package com.cyrobex.app.account.views.drivinglicence

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetCountriesQuery
import com.syvito.apollo.type.UserTermsType
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyingProcessViewModel(
    private val apolloClient: ApolloClient, private val accountRepo: AccountRepo
) : ViewModel() {
    val loading = MutableLiveData(false)
    val countries = MutableLiveData<List<GetCountriesQuery.Country2>?>()
    val selectedCountry = MutableLiveData<GetCountriesQuery.Country2>()
    val selectedState = MutableLiveData<GetCountriesQuery.Country2>()

    // Sub-locations of the selected country, presented as selectable entries
    val subRegions: LiveData<List<GetCountriesQuery.Country2>?> =
        selectedCountry.map { country ->
            country?.let { it ->
                it.subLocations?.map { loc ->
                    GetCountriesQuery.Country2(
                        loc.typename, loc.name, loc.code, true, emptyList()
                    )
                }
            }
        }
    val hasSubRegions: LiveData<Boolean> = subRegions.map { !it.isNullOrEmpty() }

    // A state is required when the selected country has sub-locations
    val countrySelected: MediatorLiveData<Boolean> = Transforms.map2(selectedCountry, selectedState) { c, s ->
        when (hasSubRegions.value) {
            // For example, if the country has sub-locations A and B and the state is B, this gives
            // true; if no state is chosen, or the state's code is C, it gives false.
            true -> s != null && c?.subLocations?.any { it.code == s.code } == true
            else -> c != null
        }
    }
    val stateEnabled = MutableLiveData(false)
    val canSubmit = MutableLiveData(false)

    val resultState = MutableLiveData(ResultState.NONE)
    val isBusy: LiveData<Boolean> = resultState.map { it.isBusy }

    init {
        loadCountries()
    }

    fun checkDvla(terms: String) {
        // The value is set synchronously, so isBusy turns true at once; the result is posted later
        // because it is written from an IO thread.
        resultState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            resultState.postValue(
                accountRepo.userAgreeTerms(terms, UserTermsType.DVLA_ADD_TERMS)
            )
        }
    }

    fun loadCountries() {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            safeAPI {
                apolloClient.query(GetCountriesQuery()).await().data?.countries?.let {
                    // The filter drops null entries and entries whose isEligible is false or null,
                    // then copies the rest into an ArrayList.
                    val eligible = ArrayList(it.filter { c -> c?.isEligible == true })
                    loading.postValue(false)
                    countries.postValue(eligible)
                } ?: countries.postValue(null)
            }
            // Clearing the flag here also ends loading on the path that posts null, which skips
            // the earlier postValue(false).
            loading.postValue(false)
        }
    }

    fun onResult(resultCode: Int) {
        when (resultCode) {
            // Any code other than RESULT_OK is ignored. The refresh runs on viewModelScope and is
            // cancelled if the view model is cleared.
            Activity.RESULT_OK -> viewModelScope.launch { accountRepo.refreshAccount() }
            else -> {}
        }
    }
}
