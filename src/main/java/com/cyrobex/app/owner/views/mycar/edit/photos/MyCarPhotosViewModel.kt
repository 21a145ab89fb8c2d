/*
 * Lets the owner replace a vehicle's four presentation photos (front three-quarter, side, back
 * three-quarter, interior). Setting vehicleData rebuilds one PhotoSlot per position. Each slot
 * holds the photo already on the vehicle and an observable locally picked file. hasPhotos and
 * canSave follow those files and the save state. save() uploads each picked file, then submits
 * every slot's image id in one mutation and writes the returned images back into vehicleData,
 * which rebuilds the slots again.
 */
package com.cyrobex.app.owner.views.mycar.edit.photos

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import logging.ErrorReporter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.MyCarUpdatePhotosMutation
import com.syvito.apollo.UploadPhotoMutation
import com.syvito.apollo.VehiclePhotos
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.ImageUploadMethod
import com.syvito.apollo.type.VehiclePresentationImagePosition
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.extensions.getPositionLabel
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.asRequestBody
import app.input.ConditionReportInput
import app.input.ImageUploadInput
import app.input.PresentationImageRef
import app.input.VehicleImagesInput

class MyCarPhotosViewModel(
    private val apolloClient: ApolloClient
) : ViewModel() {

    val vehicleData = MutableLiveData<Vehicles>()
    /**
     * Every new vehicle value produces fresh PhotoSlot objects, so picked files and upload flags
     * in the old slots are dropped.
     */
    val photoSlots: LiveData<List<PhotoSlot>> =
        Transformations.map(vehicleData) { buildPhotoSlots(it) }
    /**
     * switchMap rebinds to the current slots' file streams whenever the slot list is replaced.
     */
    val hasPhotos: LiveData<Boolean> = Transformations.switchMap(photoSlots) { createHasPhotosLiveData(it) }
    val saveState = MutableLiveData(ResultState.NONE)
    /**
     * Comparing b with true treats a missing hasPhotos value as false. Saving is therefore only
     * offered when a file is picked and no save is running.
     */
    val canSave: LiveData<Boolean> = LiveDataCombiner
        .combine2(hasPhotos, saveState) { b, state ->
            b == true && state != ResultState.BUSY
        }
    var selectedPosition: VehiclePresentationImagePosition? = null


    fun setVehicleData(vehicle: Vehicles) {
        vehicleData.value = vehicle
    }

    fun save(

    ) {
        // Marking BUSY first makes canSave false, which blocks a second save while this one runs.
        saveState.value = ResultState.BUSY
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Slots without a picked file are skipped here. Their existing photoId is still
                // sent in the mutation below.
                photoSlots.value.orEmpty().forEach { slot ->
                    val file = slot.fileData.value ?: return@forEach
                    slot.uploading.postValue(true)
                    // Each upload request is tied to the vehicle through its id as the subject.
                    val condition = ConditionReportInput.builder()
                        .subjectId(vehicleData.value!!.id)
                        .build()
                    val imageUploadInput = ImageUploadInput.builder()
                        .type(ImageType.VEHICLE_PRESENTATION)
                        .metadata(condition)
                        .build()
                    val uploadResource = safeAPI { uploadImage(imageUploadInput) }
                    // A failed upload marks the save as failed, but the loop does not stop here.
                    if (uploadResource?.state?.isFailure == true) {
                        saveState.postValue(ResultState.FAIL)
                    }
                    val data = uploadResource?.data!!
                    // The server-issued id replaces the slot's old photo id, so the final mutation
                    // points this position at the new image.
                    slot.currentPhotoId = data.imageId
                    val uploadUrl = data.uploadUrl
                    // The file bytes are only sent when the server returned a usable upload URL.
                    // The HTTP verb follows the method the server chose.
                    if (UploadApiService.isNotPlaceholderUri(uploadUrl)) {
                        val uploadApi by lazy { UploadApiService.createService() }
                        val requestBody = file.asRequestBody(null)
                        if (data.method == ImageUploadMethod.PUT) {
                            uploadApi.putImage(uploadUrl, requestBody)
                        } else {
                            uploadApi.postImage(uploadUrl, requestBody)
                        }
                    }
                }
                // Suspends for 7000 ms without blocking the main thread, between the last transfer
                // and the mutation that uses the new ids.
                delay(7000)

                // Slots whose id is null or empty are left out. For example, with a new file for
                // SIDE, an old FRONT_3_4 photo and nothing else, two refs are sent.
                val uploadedImages =
                    photoSlots.value?.mapNotNull {
                        it.currentPhotoId.takeUnless { it.isNullOrEmpty() }?.let { id ->
                            PresentationImageRef.builder()
                                .id(id)
                                .position(it.position)
                                .build()
                        }

                    }
                val vehicleImagesInput = VehicleImagesInput.newBuilder()
                    .vehicleId(vehicleData.value!!.id)
                    .images(uploadedImages)
                    .build()
                val payload = try {
                    val mutation = MyCarUpdatePhotosMutation(vehicleImagesInput)
                    // GraphQL errors in the response and thrown exceptions both end the coroutine
                    // with FAIL. The finally block below still clears the upload flags.
                    val res = apolloClient.mutate(mutation).await()
                    val errors = res.errors
                    if (!errors.isNullOrEmpty()) {
                        ErrorReporter.report(Exception(errors.toString()))
                        saveState.postValue(ResultState.FAIL)
                        return@launch
                    }

                    val data = res.data?.vehicleUpdatePresentationImages
                    Resource.fromStatusNullable(data?.status, data?.payload).data
                } catch (e: Exception) {
                    saveState.postValue(ResultState.FAIL)
                    handleError(e)
                    return@launch
                }
                // The current vehicle object is mutated in place and then posted again, which
                // triggers the slot rebuild.
                vehicleData.postValue(vehicleData.value?.also { vehicle ->
                    val newImageSet = ArrayList<VehiclePhotos>()

                    // Only the first location URL of each returned image is kept. mainPhoto falls
                    // back to an empty string when no images come back.
                    payload?.updatedImages?.forEach { image ->
                        newImageSet.add(
                            VehiclePhotos(
                                id = image.id,
                                position = image.position,
                                imageUrl = image.locations[0].url,
                            )
                        )
                    }
                    vehicle.photos = newImageSet
                    vehicle.mainPhoto = newImageSet.firstOrNull()?.imageUrl ?: ""
                })
                saveState.postValue(ResultState.SUCCESS)
            } catch (e: Exception) {
                handleError(e)
                saveState.postValue(ResultState.FAIL)
            } finally {
                // This runs on every exit path, including the early returns, so no slot is left
                // showing an upload in progress.
                photoSlots.value?.forEach { v ->
                    v.uploading.postValue(false)
                }
            }
        }
    }

    /**
     * Runs one upload-request mutation. GraphQL errors are reported and set FAIL, but the resource
     * built from any returned data is still given back to the caller.
     */
    private suspend fun uploadImage(imageUploadInput: ImageUploadInput): Resource<UploadPhotoMutation.Payload> {
        val mutation = UploadPhotoMutation(imageUploadInput)
        val response = apolloClient.mutate(mutation).await()
        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            saveState.postValue(ResultState.FAIL)
            ErrorReporter.report(Exception(errors.toString()))
        }

        return response.data
            ?.imageUpload
            .let { Resource.fromStatusNullable(it?.status, it?.payload) }
    }

    /**
     * The four positions are fixed and always appear in this order. Each one is matched to the
     * vehicle's photo with the same position, or null if there is none.
     */
    private fun buildPhotoSlots(v: Vehicles?): List<PhotoSlot> = listOf(
        VehiclePresentationImagePosition.FRONT_3_4,
        VehiclePresentationImagePosition.SIDE,
        VehiclePresentationImagePosition.BACK_3_4,
        VehiclePresentationImagePosition.INTERIOR
    )
        .map { position ->
            PhotoSlot(
                position = position,
                photo = v?.photos?.find {
                    it.position == position
                }
            )
        }

    /**
     * The mediator gets one source per slot, and each source starts out holding null. Once
     * observed, it emits false until some slot receives a file. With a null or empty list it never
     * emits.
     */
    private fun createHasPhotosLiveData(photos: List<PhotoSlot>?): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        photos?.forEach { photoSlot ->
            val fileDataSource: LiveData<File?> = photoSlot.fileData
            result.addSource(fileDataSource) {
                updateHasPhotos(result, photos, it)
            }
        }
        return result
    }

    private fun updateHasPhotos(
        result: MediatorLiveData<Boolean>,
        photos: List<PhotoSlot>,
        file: File?
    ) {
        // The emitted file is ignored. Every slot is checked again, so clearing one file still
        // leaves true while another slot has one.
        result.value = photos.isNotEmpty() && photos.any { it.fileData.value != null }
    }


    /**
     * Holds one position's state. photoId is the photo that was on the vehicle, and currentPhotoId
     * is the id to submit, which is replaced after a successful upload.
     */
    class PhotoSlot(
        val position: VehiclePresentationImagePosition,
        photo: VehiclePhotos?,
    ) {
        val photoId = photo?.id
        val remoteUrl: String? = photo?.imageUrl
        val fileData = MutableLiveData<File?>(null)
        var currentPhotoId = photoId
        val displayUrl: LiveData<String?> = Transformations.map(fileData) { resolveDisplayUrl(it) }
        val uploading: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Lowercases the position label using the device's default locale.
         */
        val positionName: String?
            get() = position.getPositionLabel()?.lowercase(Locale.getDefault())
        /**
         * A picked file takes precedence. Clearing it shows the remote photo again, or null if the
         * position had none.
         */
        private fun resolveDisplayUrl(file: File?): String? {
            return if (file != null) {
                // local file URI for a newly picked photo
                Uri.fromFile(file).toString()
            } else {
                remoteUrl
            }
        }
    }
}
