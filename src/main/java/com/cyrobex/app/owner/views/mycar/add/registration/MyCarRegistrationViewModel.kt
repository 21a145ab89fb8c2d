/*
 * Holds the plate input, loading flag, search result and question list for the registration
 * screen. submit normalises the plate and starts a vehicle search on registrationResult. The
 * fragment observes that LiveData with resultObserver, which calls movePageAction with the
 * normalised plate on success. movePageAction and keyboardGoneAction do nothing until the fragment
 * assigns them.
 */
package com.cyrobex.app.owner.views.mycar.add.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.VehicleSearchQuery
import com.syvito.apollo.searchForVehicle
import com.cyrobex.app.R
import com.cyrobex.app.utils.RecyclerViewBindings
import java.util.Locale

class MyCarRegistrationViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    /**
     * Uses the question resource as the stable id of each item.
     */
    class RegistrationItemIds : RecyclerViewBindings.ItemIdGetter {
        override fun getItemId2(data: List<Any?>, position: Int): Long {
            // The question string resource id is unique among the five items, so it serves as a
            // stable id.
            return (data[position] as MyCarRegistrationQuestionData).question.toLong()
        }
    }

    var movePageAction: (String) -> Unit = {}
    val plateInput = MutableLiveData<String>("")

    var keyboardGoneAction: () -> Unit = {}
    val loading = MutableLiveData<Boolean>(true)

    val registrationResult = MutableLiveData<Result<VehicleSearchQuery.Data>>()

    val idProvider: RecyclerViewBindings.ItemIdGetter = RegistrationItemIds()

    val questions = MutableLiveData<List<MyCarRegistrationQuestionData>>(
        listOf(
            MyCarRegistrationQuestionData(
                R.string.car_registration_accordion_1_title,
                R.string.car_registration_accordion_1_desc
            ),
            MyCarRegistrationQuestionData(
                R.string.car_registration_accordion_2_title,
                R.string.car_registration_accordion_2_desc
            ),
            MyCarRegistrationQuestionData(
                R.string.car_registration_accordion_3_title,
                R.string.car_registration_accordion_3_desc
            ),
            MyCarRegistrationQuestionData(
                R.string.car_registration_accordion_4_title,
                R.string.car_registration_accordion_4_desc
            ),
            MyCarRegistrationQuestionData(
                R.string.car_registration_accordion_5_title,
                R.string.car_registration_accordion_5_desc
            )
        )
    )

    val resultObserver = Observer<Result<VehicleSearchQuery.Data>> { onRegistrationResult(it) }

    init {
        // postValue is asynchronous, so the null arrives on a later main-thread pass rather than
        // during construction.
        registrationResult.postValue(null)
    }

    private fun onRegistrationResult(result: Result<VehicleSearchQuery.Data>?) {
        if (result != null && result.isSuccess) {
            loading.value = true
            // Spaces are removed but the case is kept here: " ab 12 cd " becomes "ab12cd".
            val formatedInput = plateInput.value?.replace(" ", "")?.trim()
            movePageAction(formatedInput.toString())
        } else {
            loading.value = true
        }
    }

    fun submit() {
        keyboardGoneAction()

        // false marks a running search, and onRegistrationResult sets it back to true whatever the
        // outcome.
        loading.value = false

        val formatedInput = plateInput.value?.replace(" ", "")?.trim()
        // Uppercasing with Locale.ROOT keeps the result independent of the device language: " ab
        // 12 cd " becomes "AB12CD". The search runs on registrationResult, which the fragment
        // observes for the outcome.
        registrationResult.searchForVehicle(formatedInput?.toUpperCase(Locale.ROOT).toString(), apolloClient)
    }
}
