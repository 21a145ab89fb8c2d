/*
 * Drives a phone-number sign-in and sign-up flow and validates the sign-up details form, exposing
 * every input and result as LiveData for the UI to bind. funUserSignInUpStageOne sends the number
 * and posts to signInMutationResult. A six-character code reaching smsObserver calls
 * userSignInUpStageTwo, which branches on userExists: existing users go to sign-in stage three,
 * which writes signInResult, and new users go to sign-up stage two, which writes
 * signUpMutationResult. userSignUpStageThree then sends the form and posts signUpResult. The
 * observer fields react to these results, and derived LiveData recompute form validity from
 * customer type and whether the selected country code is "GB".
 */
package com.cyrobex.app.authentication

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetCountriesQuery
import com.syvito.apollo.GetPasswordStrengthTypesQuery
import com.syvito.apollo.UserSignInUpStageOneMutation
import com.syvito.apollo.UserSignUpStageThreeMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.PasswordStrengthType
import com.syvito.apollo.type.Status
import com.syvito.smsview.CodeInputView
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.hasUpperAndLowerCase
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.extensions.combine2
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import app.rental.OtpResponse
import app.rental.SignInSignUp
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.syvito.apollo.userSignInPassword
import com.syvito.apollo.userSignInStageThree
import com.syvito.apollo.userSignInUpStageTwo

class AuthenticationViewModel(
    private val apolloClient: ApolloClient,
    private val accountRepo: AccountRepo,
    val preferencesRepo: PreferencesRepo,
    val appPreferencesRepo: AppPreferencesRepo
) : ViewModel() {

    /**
     * Navigation callbacks the UI must assign before any observer below fires; reading one while
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var moveToSignUp: () -> Unit
    lateinit var resendCode: () -> Unit
    lateinit var changeNumber: () -> Unit
    lateinit var navigateToPasswordSignIn: () -> Unit
    lateinit var popBackParent: (Boolean) -> Unit

    val smsCodeStatus = MutableLiveData(CodeInputView.SmsCodeStatus.DEFAULT)

    val awaitingSmsCode = MutableLiveData(true)

    /**
     * Valid needs at least six characters with both cases: "abcdeF" passes, while "abcdef" and
     * "ABCDE" fail.
     */
    val passwordObserver = Observer<String?> { password ->
        passwordValid.value =
            !password.isNullOrEmpty() && password.length >= 6 && password.hasUpperAndLowerCase()
    }

    /**
     * On a successful result that carries an OTP payload, this stores the token, clears the
     * session, moves to sign-up and resets the code and stage-two result. A failed result marks
     * the code field FAILED and turns password and submit back on.
     */
    val stageOneObserver = Observer<Result<OtpResponse>?> { result ->
        logTrace("User sign in stage one " + result)
        result?.also {
            if (it.isSuccess) {
                it.getOrNull()?.payload?.fragments?.otpPayload?.also { payload ->
                    token.value = payload.token()
                    accountRepo.clearSession()

                    moveToSignUp()
                    signUpMutationResult.value = null
                    signInCode.value = ""
                    submitEnabled.value = true
                }
            } else {
                smsCodeStatus.postValue(CodeInputView.SmsCodeStatus.FAILED)
                passwordValid.value = true
                submitEnabled.value = true
            }
        }
    }

    val processing = MutableLiveData(false)

    val customerType = MutableLiveData(CustomerType.UNKNOWN)
    val licenceHeld = MutableLiveData<Boolean?>(null)
    val passwordVisible = MutableLiveData(false)
    val selectedCountry = MutableLiveData<GetCountriesQuery.Country2>()
    val signUpCustomerType = MutableLiveData(CustomerType.UNKNOWN)

    val journeyType = MutableLiveData<JourneyType>()

    /**
     * Both tokens are written whatever their value, null included, because also is called on the
     * nullable chain rather than through ?.; onLogin then runs. A failure resets the same flags as
     * the stage-one failure path.
     */
    val loginObserver = Observer<Result<SignInSignUp>?> { result ->
        result?.also {
            if (it.isSuccess) {
                it.getOrNull()?.payload()?.fragments()?.payloadFragment()?.accessToken.also { token ->
                    preferencesRepo.accessToken = token
                }
                it.getOrNull()?.payload()?.fragments()?.payloadFragment()?.refreshToken.also { token ->
                    preferencesRepo.refreshToken = token
                }

                onLogin()
            } else {
                smsCodeStatus.postValue(CodeInputView.SmsCodeStatus.FAILED)
                passwordValid.value = true
                submitEnabled.value = true
            }
        }
    }

    // Submits the verification automatically once a six digit code arrives.
    val smsObserver = Observer<String> { sms ->
        logTrace("SMS observer")
        logTrace("SMS observer isNullOrEmpty ${!sms.isNullOrEmpty()}")
        logTrace("SMS observer length == 6 ${sms.length == 6}")
        logTrace("SMS observer isNullOrEmpty() && length == 6 ${sms.isNotEmpty() && sms.length == 6}"
        )
        // Clearing awaitingSmsCode before submitting means further six-character emissions do not
        // send the code a second time.
        if (sms.length == 6 && awaitingSmsCode.value == true) {
            awaitingSmsCode.value = false
            userSignInUpStageTwo()
        }
    }
    val accountChecking = MutableLiveData(false)
    val searchText = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val signInCode = MutableLiveData("")
    val token = MutableLiveData("")
    val signInPassword = MutableLiveData("")

    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")

    val postcode = MutableLiveData("")

    val countries = MutableLiveData<List<GetCountriesQuery.Country2>>()
    val dateSelection = MutableLiveData<DateSelection>()

    val licenceHeldMonth = MutableLiveData<Int>()
    val licenceHeldYear = MutableLiveData<Int>()

    /**
     * Postcode entry is offered only for GB, and licence-date questions only for other countries
     * or no selection.
     */
    val showPostcode: LiveData<Boolean> = selectedCountry.mapValues { it?.code == "GB" }
    val askForLicenceDate: LiveData<Boolean> = selectedCountry.mapValues { it?.code != "GB" }

    val showLicenceHeldDate =
        combine2(selectedCountry, licenceHeld) { country, licenceHeld ->
            country?.code != "GB" && licenceHeld == false
        }

    /**
     * True when the postcode is empty, when AccountUtils.validatePostCode returns an empty result,
     * when the customer is neither RENTER nor BOTH, or when the country is not GB. For example,
     * "ABC" with an OWNER type still counts as valid.
     */
    val validatePostcode =
        Transforms.map3(postcode, customerType, selectedCountry) { postcode, customerType, country ->
            postcode.isNullOrEmpty() ||
                    AccountUtils.validatePostCode(postcode).isEmpty() ||
                    (customerType != CustomerType.RENTER
                            && customerType != CustomerType.BOTH) ||
                    country?.code != "GB"
        }

    val password = MutableLiveData("")

    val dateOfBirth = MutableLiveData<LocalDate>()

    /**
     * ChronoUnit.YEARS counts whole years, so someone whose 21st birthday is tomorrow gives 20 and
     * gets the age message. A future date or a year before 1945 gets the invalid-date message
     * instead.
     */
    val dateOfBirthErrorMessage: LiveData<Int?> = dateOfBirth.mapValues {
        when {
            it == null -> null
            it.isAfter(LocalDate.now()) || it.year < 1945 -> (R.string.birth_date_is_not_valid)
            ChronoUnit.YEARS.between(it, LocalDate.now()) < 21 -> (R.string.you_must_be_at_least_21_years_old)
            else -> null
        }
    }

    /**
     * Only RENTER and BOTH customers need a date of birth; for them, a null date or any error
     * message makes this false.
     */
    private val dateOfBirthValidation =
        Transforms.map3(
            customerType,
            dateOfBirthErrorMessage,
            dateOfBirth
        ) { customerType, errorMessage, dateOfBirth ->
            if (customerType == CustomerType.BOTH || customerType == CustomerType.RENTER) {
                dateOfBirth != null && errorMessage == null
            } else {
                true
            }
        }

    /**
     * Compares the first day of the chosen month with today, so the current month passes and next
     * month is flagged. LocalDate.of throws if month is outside 1 to 12.
     */
    val licenceHeldDateErrorMessage = combine2(licenceHeldMonth, licenceHeldYear) { month, year ->
        if (year != null && month != null) {
            when {
                LocalDate.of(year, month, 1)
                    .isAfter(LocalDate.now()) -> (R.string.you_cannot_select_a_future_date)
                else -> null
            }
        } else null
    }

    // Whether the "about you" sign-up form is complete and valid.
    val aboutYouWatcher = Transforms.map9(
        firstName,
        lastName,
        customerType,
        email,
        dateOfBirthValidation,
        licenceHeld,
        validatePostcode,
        selectedCountry,
        licenceHeldDateErrorMessage
    ) { firstName, lastName, customerType, email, dateOfBirthValid, licenceHeld, postcodeValid, country, licenceHeldErrorMessage ->
        AccountUtils.validateFirstName(firstName ?: "").isEmpty() &&
                AccountUtils.validateLastName(lastName ?: "").isEmpty() &&
                !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches() &&
                customerType != null && customerType != CustomerType.UNKNOWN
                && (postcodeValid != false && dateOfBirthValid != false) && (!(
                (customerType == CustomerType.BOTH || customerType == CustomerType.RENTER) &&
                        country?.code == "GB"
                        && postcode.value.isNullOrEmpty()
                )
                        && !((customerType == CustomerType.BOTH || customerType == CustomerType.RENTER) &&
                        country?.code != "GB" && (licenceHeld == null
                        || (licenceHeld == false && licenceHeldErrorMessage != null))))
    }


    val emailExists = MutableLiveData<Boolean?>()
    val signUpLoading = MutableLiveData(false)


    val signInResult = MutableLiveData<Result<SignInSignUp>?>()

    val signUpResult = MutableLiveData<Result<SignInSignUp>?>()
    val userExists = MutableLiveData(false)
    val signInMutationResult = MutableLiveData<Result<OtpResponse>?>()
    val signUpMutationResult = MutableLiveData<Result<OtpResponse>?>()
    val passwordValid = MutableLiveData(false)
    val submitEnabled = MutableLiveData(true)
    val lastSignInNumber = MutableLiveData<String>()

    /**
     * Posts the stored registerProfilePicture value, when present, as lastSignInNumber, then
     * starts loading countries.
     */
    init {
        appPreferencesRepo.registerProfilePicture?.also {
            lastSignInNumber.postValue(it)
        }
        getCountries()
    }

    val passwordStrengths: MutableLiveData<List<GetPasswordStrengthTypesQuery.PasswordStrengthCheckType>> =
        MutableLiveData()
    val passwordStrength: MutableLiveData<PasswordStrengthType> = MutableLiveData()

    /**
     * Runs after passwordStrengths is declared, because Kotlin runs property initialisers and init
     * blocks in declaration order and getPasswordStrengths writes that field.
     */
    init {
        getPasswordStrengths()
    }


    val smsSent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Existing-user path: runs only when the code, phone number and token are all non-null, and
     * the extension writes its outcome into signInResult.
     */
    private fun userSignInStageThree() {
        ifAllNonNull(
            signInCode.value,
            phoneNumber.value,
            token.value
        ) { signInCode, signInNumber, signInToken ->
            signInResult.userSignInStageThree(
                apolloClient,
                signInNumber,
                signInToken,
                signInCode
            )
        }
    }

    fun userSignInPassword() {
        // Cleared while the request runs; loginObserver sets it back to true on failure.
        passwordValid.value = false
        ifBothNonNull(phoneNumber.value, signInPassword.value) { signInNumber, signInPassword ->
            signInResult.userSignInPassword(
                apolloClient,
                signInNumber,
                signInPassword
            )
        }
    }

    fun userSignInUpStageTwo() {
        logTrace("User sign in up stage two ${phoneNumber.value}")
        logTrace("Does user exist? ${userExists.value}")
        submitEnabled.value = false
        // A null userExists returns here after submit has already been disabled.
        if (userExists.value ?: return) {
            userSignInStageThree()
        } else {
            ifAllNonNull(
                signInCode.value,
                phoneNumber.value,
                token.value
            ) { signInCode, signInNumber, signInToken ->
                signUpMutationResult.userSignInUpStageTwo(
                    apolloClient,
                    signInNumber,
                    signInToken,
                    signInCode
                )
            }
        }
    }

    /**
     * Returns without doing anything if any required field is null, but empty strings pass
     * through. RENTER and BOTH customers also send date of birth, licence country and the
     * over-five-years flag. GB adds the postcode, while other countries add month and year only
     * when licenceHeld is false.
     */
    fun userSignUpStageThree() {
        val phone = phoneNumber.value ?: return
        val email = email.value ?: return
        val firstName = firstName.value ?: return
        val lastName = lastName.value ?: return
        val password = password.value ?: return
        val token = token.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                signUpLoading.postValue(true)
                val mutation = UserSignUpStageThreeMutation.builder()
                    .setPhoneNumber(phone)
                    .setEmail(email)
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setPassword(password)
                    .setToken(token)
                    .setCustomerType(customerType.value)

                if (customerType.value == CustomerType.RENTER || customerType.value == CustomerType.BOTH) {
                    mutation.setDateOfBirth(dateOfBirth.value?.format(DateTimeFormatter.ISO_LOCAL_DATE))
                        .setLicenceIssuingCountry(selectedCountry.value?.code)
                        .setLicenceEntitlementOverFiveYears(licenceHeld.value)

                    if (selectedCountry.value?.code == "GB") {
                        mutation.setPostCode(postcode.value)
                    } else {
                        if (licenceHeld.value == false)
                            mutation.setLicenceEntitlementMonth(licenceHeldMonth.value)
                                .setLicenceEntitlementYear(licenceHeldYear.value)
                    }
                }

                // Success requires a non-null fragment with Status.SUCCESS; anything else becomes
                // a failure carrying the server message. signUpLoading is reset here only on
                // failure, so it stays true after a success.
                signUpResult.postValue(apolloClient.mutate(mutation.build()).await().data?.userSignUpWithOtp?.fragments?.signInSignUp().let {
                    if (it != null && it.status == Status.SUCCESS) {
                        Result.success(it)
                    } else {
                        signUpLoading.postValue(false)
                        Result.failure(Exception(it?.message))
                    }
                })
            } catch (e: Exception) {
                signUpLoading.postValue(false)
                e.printStackTrace()
                signUpResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * Posts the server's exists flag, which can be null if any part of the response is missing;
     * the page move itself is left to whoever observes emailExists.
     */
    fun checkIfEmailExistsAndMoveToNextPage() {
        signUpLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val email = email.value ?: return@launch
            emailExists.postValue(accountRepo.checkIfEmailExists(email)?.data?.userExistenceCheck()?.exists())
        }
    }

    /**
     * Each entry's check is used as a regex prefix that must be followed by at least one more
     * character. When several entries match, later postValue calls replace earlier ones, so the
     * last match in list order is the value observers see. An entry with no check posts WEAK.
     */
    fun updatePasswordStrength(password: String) {
        passwordStrengths.value?.forEach {
            if (it.check != null) {
                if (Regex("${it.check}.+").matches(password)) {
                    passwordStrength.postValue(it.type)
                }
            } else {
                passwordStrength.postValue(PasswordStrengthType.WEAK)
            }
        }
    }

    /**
     * Sends the phone number and wraps the OTP response as success only when its status is
     * SUCCESS. accountChecking is cleared on both the normal and the exception path.
     */
    fun funUserSignInUpStageOne() {
        logTrace("User sign in up stage one ${phoneNumber.value}")
        passwordValid.value = false
        val signInNumber = phoneNumber.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                apolloClient.mutate(UserSignInUpStageOneMutation(signInNumber)).await().data?.messageOtpCreate?.fragments?.otpResponse.let {
                    signInMutationResult.postValue(if (it != null && it.status == Status.SUCCESS) {
                        Result.success(it)
                    } else {
                        Result.failure(Exception(it?.message))
                    })
                }
                accountChecking.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                signInMutationResult.postValue(Result.failure(e))
                accountChecking.postValue(false)
            }
        }
    }

    /**
     * Runs resetSignInFields first, then clears the token, names, email, passwords and search, and
     * sets the customer type back to UNKNOWN.
     */
    fun resetSignUpForm() {
        resetSignInFields()
        token.value = ""
        signInPassword.value = ""
        firstName.value = ""
        lastName.value = ""
        email.value = ""
        password.value = ""
        searchText.value = ""
        customerType.value = CustomerType.UNKNOWN
    }

    fun resetSignInFields() {
        signInCode.value = ""
        phoneNumber.value = ""
        signInMutationResult.value = null
        signUpMutationResult.value = null
        signInResult.value = null
        signUpResult.value = null
        processing.value = false
    }



    /**
     * Opts out of email, SMS and phone contact, while passing false for the WhatsApp, social media
     * and in-app flags.
     */
    fun setMarketingRejected() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepo.setMarketingPreferences(
                noEmail = true,
                noSms = true,
                noPhone = true,
                noWhatsApp = false,
                noSocialMedia = false,
                noInAppNotifications = false
            )
        }
    }

    fun saveFilePath(filePath: String) {
        appPreferencesRepo.registerProfilePicture = filePath
    }
    fun clearFilePath(){
        appPreferencesRepo.registerProfilePicture = null
    }

    fun signOut() {
        accountRepo.setOwnerAccountType()
    }

    /**
     * Maps the customer type to a radio button id, returning -1 for UNKNOWN or null.
     */
    val customerTypeButtonId: Int
        get() {
            return when (customerType.value) {
                CustomerType.OWNER -> R.id.rbOwner
                CustomerType.RENTER -> R.id.rbRenter
                CustomerType.BOTH -> R.id.rbBoth
                else -> -1
            }
        }

    fun onLogin() {
        viewModelScope.launch {
            // Runs on viewModelScope's default main dispatcher and hands popBackParent to the
            // repository, so popBackParent must be assigned first.
            accountRepo.login(appPreferencesRepo.isIgnoreAccountTypeChanged, popBackParent)
        }
    }

    fun getPasswordStrengths() {
        viewModelScope.launch {
            passwordStrengths.postValue(accountRepo.getPasswordTypes())
        }
    }

    /**
     * Once loaded, the GB entry is selected by default, which drives the GB-dependent fields
     * above. Errors are passed to handleError and leave countries unset.
     */
    fun getCountries() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                countries.postValue(apolloClient.query(GetCountriesQuery()).await().data?.countries?.also {
                    selectedCountry.postValue(it.find { country -> country?.code == "GB" })
                })
            } catch (e: Exception) {
                e.handleError()
            }
        }
    }

    /**
     * Values that dateSelection can hold to mark which date is being picked.
     */
    enum class DateSelection {
        BIRTH_DATE, LICENCE_HELD_DATE
    }



}
