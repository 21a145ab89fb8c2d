/*
 * Holds the date of birth being edited and saves it through the repository. Progress is published
 * as a ResultState in updateState for the screen to observe. Display text and a canUpdate flag are
 * derived from the date and that state.
 */
package com.cyrobex.app.account.views.account.dateofbirth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField

class AccountUpdateDateOfBirthViewModel(private val repo: AccountRepo) : ViewModel() {
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    val dateOfBirth = MutableLiveData<LocalDateTime>()
    val formattedDateOfBirth: LiveData<String?> = Transformations.map(dateOfBirth, ::formatDate)
    val updateState = MutableLiveData(ResultState.NONE)
    /**
     * True only when a date is set, that date is not in the future and no save is running. A date
     * picked for today is stored at midnight, so it is not after now and counts as valid.
     */
    val canUpdate = LiveDataCombiner.combine2(dateOfBirth, updateState) { d: LocalDateTime?, s: ResultState? ->
        d != null && !d.isAfter(LocalDateTime.now()) && s != ResultState.BUSY
    }

    fun setDate(y: Int, m: Int, d: Int) {
        dateOfBirth.value = LocalDate.of(y, m + ChronoField.MONTH_OF_YEAR.range().minimum.toInt(), d).atStartOfDay()
    }

    fun update() {
        // With no date set, this reports FAIL at once without calling the repository.
        val df: LocalDateTime = dateOfBirth.value ?: run {
            updateState.value = ResultState.FAIL
            return
        }
        // BUSY is set on the main thread before launching, and the IO coroutine uses postValue to
        // hand its result back to the main thread.
        updateState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            updateState.postValue(safeAPI { repo.updateDateOfBirth(df) })
        }
    }

    private fun formatDate(date: LocalDateTime?): String? {
        // A null date maps to null text.
        return date?.let(dateFormatter::format)
    }
}
