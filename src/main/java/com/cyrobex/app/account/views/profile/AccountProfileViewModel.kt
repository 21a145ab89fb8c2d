/*
 * Holds the profile screen's state as LiveData, with all of it keyed by a user id. setUser stores
 * that id, and switchMap then fetches the profile and its joined date from the repo. The profile
 * result is mapped into separate streams for the full name, first name, avatar, reviews and
 * average rating. Account type merges a UI mode with the repo's type, and location is built from
 * the logged-in account's address. updateAvatar sets BUSY, calls the repo on an IO coroutine and
 * posts the outcome, which also switches avatar editing back on.
 */
package com.cyrobex.app.account.views.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syvito.apollo.AccountGetProfileJoinedDateQuery.AccountProfile
import com.syvito.apollo.AccountGetProfileQuery.Profile
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.AccountUiMode
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import app.rental.AvatarImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.io.File

class AccountProfileViewModel(private val repo: AccountRepo) : ViewModel() {

    /**
     * A null id yields null, and switchMap then attaches no source, so profile stays silent until
     * a real id arrives.
     */
    private fun fetchProfile(s: String?): LiveData<Profile>? {
        return if (s != null) {
            repo.getProfile(s)
        } else {
            null
        }
    }

    private fun fetchJoinedDate(s: String?): LiveData<AccountProfile>? {
        return if (s != null) {
            repo.getProfileJoinedDate(s)
        } else {
            null
        }
    }

    /**
     * Formats as an abbreviated month name and a four-digit year, using the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM yyyy")

    /**
     * The default FOLLOW_ACCOUNT lets accountType pass the repo's value through.
     */
    private val uiMode = MutableLiveData<AccountUiMode>(AccountUiMode.FOLLOW_ACCOUNT)
    private val updateAvatarResult = MutableLiveData<ResultState>(ResultState.NONE)
    private val updateAvatarEvent = SingleLiveEvent<Unit>()

    /**
     * Either FORCE mode overrides the repo; every other mode returns the repo's type unchanged,
     * which may be null.
     */
    private val accountType: LiveData<AccountType?> = LiveDataCombiner.combine2(
        uiMode, repo.accountType) { newMode, newType ->
        when (newMode) {
            AccountUiMode.FORCE_OWNER -> AccountType.ISOWNER
            AccountUiMode.FORCE_RENTER -> AccountType.ISRENTER
            else -> newType
        }
    }

    private val userId = MutableLiveData<String>()
    private val ownerUserId = Transforms.map2(repo.loginState, userId) { t, id -> t?.id == id  }
    private val isLocalUser = MutableLiveData<Boolean>()

    private val profile = Transformations.switchMap(userId) { id -> fetchProfile(id) }
    /**
     * With town "Ayr" and country "UK" this gives "Ayr, UK". With town "Ayr" and no country, "Ayr,
     * " trims to "Ayr," and the comma is removed, giving "Ayr". The replace removes every comma,
     * including any inside the town name.
     */
    private val location = Transforms.map(repo.loginState) { t ->
        with(t?.account?.personalDetails?.personalAddress) {
            val sb = StringBuilder()
            this?.town?.run { if (isNotBlank()) sb.append("$this, ") }
            this?.country?.run { if (isNotBlank()) sb.append(this) }
            // Without a country the town's trailing ", " is stripped
            return@map if (this?.country.isNullOrBlank()) {
                sb.toString().trim().replace(",", "")
            } else {
                sb.toString()
            }
        }
    }

    private val profileJoinedDate = Transformations.switchMap(userId) { id -> fetchJoinedDate(id) }

    private val profileName = Transformations.map(profile) { buildProfileName(it) }
    private val firstName =  Transformations.map(profile) {extractFirstName(it)  }
    private val avatar = Transformations.map(profile) { extractAvatar(it) }
    /**
     * Emits null when the joined-date result or its joined() value is null.
     */
    private val joinedDate = Transformations.map(profileJoinedDate) { formatJoinedDate(it) }
    private val reviews = Transformations.map(profile) { toReviewItems(it) }
    private val averageRating = Transformations.map(profile) { averageStarRating(it) }
    /**
     * False only while an avatar upload is BUSY. NONE and any finished result enable editing
     * again.
     */
    private val avatarUpdateEnabled = Transformations.map(updateAvatarResult) { isNotBusy(it) }


    /**
     * Setting userId is what triggers both fetches through the switchMaps. isLocalUser is only
     * stored for the view.
     */
    fun setUser(userId: String, isLocalUser: Boolean) {
        this@AccountProfileViewModel.userId.value = userId
        this@AccountProfileViewModel.isLocalUser.value = isLocalUser
    }

    fun updateAvatar(file : File){
        // This is set synchronously before the coroutine starts, so avatarUpdateEnabled turns
        // false at once. setValue must run on the main thread.
        this@AccountProfileViewModel.updateAvatarResult.value = ResultState.BUSY

        GlobalScope.launch(Dispatchers.IO) {
            // A null from safeAPI is reported as FAIL. postValue is needed because this runs on an
            // IO thread.
            val result = safeAPI {
               repo.updateAvatar(file)
            } ?: ResultState.FAIL
            updateAvatarResult.postValue(result)
        }
    }

    fun getProfile(): LiveData<Profile> = profile
    fun getReviews(): LiveData<List<ProfileReview>?> = reviews
    fun getUpdateAvatarResult(): MutableLiveData<ResultState> = updateAvatarResult
    fun getLocalUser(): MutableLiveData<Boolean> = isLocalUser
    fun getAccountType(): LiveData<AccountType?> = accountType
    fun getAvatar(): LiveData<AvatarImage?> = avatar
    fun getAvatarUpdateEnabled(): LiveData<Boolean> = avatarUpdateEnabled
    fun getFirstName(): LiveData<String?> = firstName
    fun getProfileName(): LiveData<String?> = profileName
    fun getJoinedDate(): LiveData<String?> = joinedDate
    fun getLocation(): MediatorLiveData<String> = location
    fun getUpdateAvatarEvent(): SingleLiveEvent<Unit> = updateAvatarEvent

    private fun formatJoinedDate(d: AccountProfile?) =
        d?.joined()?.run { dateFormatter.format(this) }

    companion object {
        private fun toReviewItems(g: Profile?) =
            g?.reviews?.map { v -> ProfileReview(v) }

        /**
         * Joins first and last name with one space, so "Ann" and "Lee" give "Ann Lee".
         */
        private fun buildProfileName(g: Profile?) =
            listOf(g?.firstName, g?.lastName).joinToString(separator = " ")
        private fun extractFirstName(g: Profile?) = g?.firstName
        private fun extractAvatar(g: Profile?) =
            g?.avatar?.fragments?.avatarImageFragment
        private fun averageStarRating(g: Profile?) =
            g?.reviewStats?.fragments?.reviewStatsFragment?.averageStarRating
        private fun isNotBusy(state: ResultState?) =  state != ResultState.BUSY
    }
}
