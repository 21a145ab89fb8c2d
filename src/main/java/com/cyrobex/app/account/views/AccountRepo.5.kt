package com.cyrobex.app.account.views

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountGetProfileQuery
import com.syvito.apollo.AccountModels
import com.syvito.apollo.AccountUpdateAddressMutation
import com.syvito.apollo.AccountUpdateAvatarMutation
import com.syvito.apollo.AccountUploadAvatarMutation
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.ImageUploadMethod
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.safeAPI
import app.input.AddressInput
import app.input.ConditionReportInput
import app.input.ImageUploadInput
import app.input.OptionalIdInput
import app.rental.AvatarImage
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.Result

class AccountRepo(
    private val context: Context, private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector,
) : LoginStateSource {

    private val mutationResult = MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>()

    /**
     * These views all map the same profile source, and a null profile maps to null in each.
     */
    private val accountDetails: LiveData<AccountGetProfileQuery.Profile?> = accountProfileLiveData().map {
        it?.account()?.fragments()?.profile()
    }
    private val avatarImage: LiveData<AvatarImage?> = accountProfileLiveData().map {
        it?.account()?.personalDetails()?.avatarImage()?.fragments()?.avatarImage()
    }
    private val accountInfo: LiveData<AccountModels.DrivingLicence?> = accountProfileLiveData().map {
        it?.account()?.personalDetails()?.drivingLicence()?.fragments()?.drivingLicence()
    }
    /**
     * Turns the billing type's raw value into an AccountType through fromType.
     */
    private val accountTypeLiveData: LiveData<AccountType?> =
        accountProfileLiveData().map { it?.billing()?.type()?.rawValue()?.let(AccountType::fromType) }

    suspend fun updateAddress(
        addressLine1: String?,
        addressLine2: String?,
        town: String?,
        postcode: String?,
        country: String?,
    ): ResultState {
        try {
            // Reads the cached profile without fetching, so if no profile has loaded yet, every
            // field left null is sent as " ".
            val model = accountProfileLiveData().value?.account()?.personalDetails()?.personalAddress()
            // Missing or empty fields are sent as a single space
            val stableAddress_1 = (addressLine1 ?: model?.addressLine1())?.takeIf { it.isNotEmpty() } ?: " "
            val stableAddress_2 = (addressLine2 ?: model?.addressLine2())?.takeIf { it.isNotEmpty() } ?: " "
            val stableTown = (town ?: model?.town())?.takeIf { it.isNotEmpty() } ?: " "
            val stablePostcode = (postcode ?: model?.postCode())?.takeIf { it.isNotEmpty() } ?: " "
            val stableCountry = (country ?: model?.country())?.takeIf { it.isNotEmpty() } ?: " "
            val address = AddressInput.builder()
                .addressLine1(stableAddress_1).addressLine2(stableAddress_2)
                .town(stableTown).postCode(stablePostcode).country(stableCountry).build()
            val result = AccountUpdateAddressMutation.builder()
                .address(address).build().let {
                    safeAPI { apolloClient.mutate(it).await().data }?.accountUpdate()?.status().let { result ->
                        ResultState.fromStatus(result).also {
                            // Refreshes only on success, so the cached profile and the LiveData
                            // derived from it show the new address.
                            if (it == ResultState.SUCCESS) refreshProfile()
                        }
                    }
                }
            return result
        } catch (e: Exception) {
            // Any exception becomes FAIL instead of reaching the caller.
            e.handleError()
            return ResultState.FAIL
        }
    }

    suspend fun updateAvatar(file: File): ResultState {
        // Without a loaded profile there is no account id for the condition report, so nothing is
        // sent.
        val profile = accountProfileLiveData().value ?: return ResultState.FAIL

        try {
            val imageUploadInput = ImageUploadInput
                .builder()
                .imageType(ImageType.AVATAR)
                .conditionReport(ConditionReportInput.builder().accountId(profile.id()).build())
                .build()

            val payload = safeAPI {
                val uploadResponse = apolloClient.mutate(AccountUploadAvatarMutation(imageUploadInput)).await().data
                Resource.fromStatusNullable(uploadResponse?.imageUpload()?.status(), uploadResponse?.imageUpload()?.payload())
            }
            // Stops before any file transfer when the upload slot request threw, reported failure
            // or returned no payload.
            if ((payload == null) || payload.state.isFailure || payload.data == null) return ResultState.FAIL

            payload.data?.let {
                // Only a URL accepted by isValidUrl receives the file, and the image id is
                // attached to the account either way.
                if (UploadApiService.factory.isValidUrl(it.uploadUrl())) {
                    val uploadApi by lazy { UploadApiService.factory.create() }
                    // An unknown extension gives "", which toMediaTypeOrNull turns into null, so
                    // the body carries no content type.
                    val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        file.extension,
                    ) ?: ""
                    file.asRequestBody(fileType.toMediaTypeOrNull())
                        .let { fileBody ->
                            if (it.method() == ImageUploadMethod.PUT) {
                                uploadApi.putImage(it.uploadUrl(), fileBody)
                            } else {
                                uploadApi.postImage(it.uploadUrl(), fileBody)
                            }
                        }
                }
            }

            // Wait before attaching the uploaded image to the account
            delay(7000)

            // Links the account to the image id issued by the upload slot request.
            val avatarImageInput = OptionalIdInput.builder().id(payload.data?.imageId()).build()
            val response = apolloClient.mutate(AccountUpdateAvatarMutation(avatarImageInput)).await().data
            val mutationStatus = Resource.fromStatus(response?.accountUpdate()?.status(), null)
            if (mutationStatus.state.isFailure) return ResultState.FAIL
            // Refreshes so avatarImage picks up the new image.
            refreshProfile()
            return ResultState.SUCCESS
        } catch (e: Exception) {
            e.handleError()
            return ResultState.FAIL
        }
    }

    companion object
}
