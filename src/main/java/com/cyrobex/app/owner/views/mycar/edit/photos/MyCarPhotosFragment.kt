/*
 * Lets the owner pick a photo for one presentation slot of a vehicle, keep a copy in app storage
 * and upload it through MyCarPhotosViewModel. A tap on a slot stores its position in the view
 * model's selectedPosition and starts the upload flow inherited from UploadFileFragment. When the
 * picked file arrives, onFileReady copies it, attaches it to the slot and calls save(). The
 * saveState observer then clears that same slot if saving fails. selectedPosition is the shared
 * state that links these three steps, so it must be set before the flow starts.
 */
package com.cyrobex.app.owner.views.mycar.edit.photos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.type.VehiclePresentationImagePosition
import com.cyrobex.app.R
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.photopreview.PreviewExampleVehicleImages
import com.cyrobex.app.shared.photopreview.VehiclePhotoType
import com.cyrobex.app.utils.RecyclerViewBindings
import app.databinding.MyCarPhotosBinding
import org.joda.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MyCarPhotosFragment : UploadFileFragment(), RecyclerViewBindings.ItemClickListener {
    private val args: MyCarPhotosFragmentArgs by navArgs()
    private val myCarPhotosViewModel: MyCarPhotosViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = MyCarPhotosBinding.inflate(inflater, container, false).apply {

            // Update UI on file upload response
            myCarPhotosViewModel.saveState.observe(viewLifecycleOwner) {
                // On failure the slot matching selectedPosition, still the last one tapped, drops
                // its file, so the rejected photo is no longer shown.
                if (it == ResultState.FAIL) {
                    showSnackbar(getString(R.string.photo_upload_error))

                    // Clear the photo of the selected slot
                    myCarPhotosViewModel.photoSlots.value?.find { slot -> slot.position == myCarPhotosViewModel.selectedPosition }?.fileData?.value = null
                }
            }

            setViewModel(myCarPhotosViewModel)
            setViewLifecycleOwner(viewLifecycleOwner)
            setHandler(this@MyCarPhotosFragment)
            lifecycleOwner = viewLifecycleOwner

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments seed the vehicle only when the view model holds none, so a view model that
        // outlives a recreated fragment keeps its current vehicle.
        if (myCarPhotosViewModel.vehicleData.value == null) {
            myCarPhotosViewModel.vehicleData.value = args.vehicle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Photos")
    }

    override fun onItemClick(v: View, vararg data: Any?) {
        // The bound item passes its slot as the first data value; a call with no data or another
        // type throws here.
        val slot = data[0] as MyCarPhotosViewModel.PhotoSlot

        if (v.id == R.id.see_example) {
            val intent = Intent(activity, PreviewExampleVehicleImages::class.java)

            // For example, BACK_3_4 becomes VEHICLE_REAR_3_4, and any position not listed falls
            // back to VEHICLE_SIDE.
            val vehicleType = when (slot.position) {
                VehiclePresentationImagePosition.BACK_3_4 -> VehiclePhotoType.VEHICLE_REAR_3_4.toString()
                VehiclePresentationImagePosition.FRONT_3_4 -> VehiclePhotoType.VEHICLE_FRONT_3_4.toString()
                VehiclePresentationImagePosition.INTERIOR -> VehiclePhotoType.VEHICLE_INTERIOR.toString()
                else -> VehiclePhotoType.VEHICLE_SIDE.toString()
            }
            intent.putExtra("preview_type", vehicleType)
            startActivity(intent)
        } else {
            // This must come before startUploadFlow because onFileReady and the failure observer
            // both look up the slot by this position.
            myCarPhotosViewModel.selectedPosition = slot.position
            startUploadFlow(LocalDateTime.now().hashCode().toString())
        }
    }

    /**
     * The copy's name holds the slot position and the current milliseconds, so each pick gets a
     * new name while older copies for the same slot are found by prefix.
     */
    override fun onFileReady(file: File) {
        // Copy external file so we have permanent access to it
        val jobFile = File(requireContext().filesDir, "my-car-photo-${myCarPhotosViewModel.selectedPosition}-${System.currentTimeMillis()}.jpg")

        // Delete existing file if it exists
        requireContext().filesDir.listFiles()?.forEach {
            // The old copies are removed before jobFile is written, so the new copy is never
            // deleted by this loop.
            if (it.name.contains("my-car-photo-${myCarPhotosViewModel.selectedPosition}")) {
                it.delete()
            }
        }

        // If no stream can be opened, nothing is copied, the slot is left unchanged and no upload
        // starts.
        requireContext().contentResolver.openInputStream(Uri.fromFile(file))?.use { input ->
            jobFile.outputStream().use { output ->
                input.copyTo(output)

                // The slot gets the new file only after copyTo has finished, and save() then
                // uploads the photo for the selected position.
                myCarPhotosViewModel.photoSlots.value?.find { slot ->
                    slot.position == myCarPhotosViewModel.selectedPosition
                }?.fileData?.value = jobFile

                // Upload image
                myCarPhotosViewModel.save()
            }
        }
    }

    companion object {

    }
}
