/*
 * Runs a three-step fuel-and-mileage flow for a rental pickup or return, with the current step
 * held in the shared view model's fuelAndMileageStep. The submit action moves the flow forward and
 * the back button moves it backward. For the dashboard step, the camera permission is requested
 * and DashboardCaptureActivity is launched. The photo path it returns is decoded, written again as
 * a JPEG into this fragment's dashboardFile, and that path is put in statusText2 before the step
 * moves to SUMMARY. From SUMMARY, submitting hands the file and rental phase to
 * saveRentalMileageAndFuelLevel, and resultObserver navigates away on success or shows a snackbar
 * on failure.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileageStep.DASHBOARD
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileageStep.FUEL_AND_MILEAGE_INPUT
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileageStep.SUMMARY
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardCaptureActivity
import com.cyrobex.app.shared.PermissionRequestFragment
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import app.databinding.RentalManualFuelMileageBinding
import app.dialog2.FuelLevelDialog
import io.sentry.Sentry
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.ImageGalleryFragment

class RentalManualFuelAndMileageFragment : PermissionRequestFragment(), RentalInProgressListener {
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so step, fuel and photo state are
     * shared with other fragments of the same activity.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    private val args: RentalManualFuelAndMileageFragmentArgs by navArgs()

    /**
     * Set in onCreateView to a new timestamped file, then replaced in onViewStateRestored by the
     * saved file if there is one; it must be set before saveDashboardImage or a SUMMARY submit
     * reads it.
     */
    private lateinit var dashboardFile: File

    private lateinit var dashboardResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before the fragment starts, as the Activity Result API requires;
        // both captureDashboard and the pickup gallery's retake click launch through this one
        // launcher.
        dashboardResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or failed capture leaves the step, the file and statusText2 as they
            // were.
            if (it.resultCode == Activity.RESULT_OK) {
                // The capture screen returns the photo's file path in the "imageParam" extra. A
                // missing extra or an empty file gives null. A null bitmap still reaches
                // saveDashboardImage.
                val sourceString = it.data?.getStringExtra("imageParam")?.let { path -> BitmapFactory.decodeFile(path) }
                saveDashboardImage(sourceString)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = RentalManualFuelMileageBinding.inflate(inflater, container, false)

        // setup the file where to save the image
        val parentDir = File(requireContext().filesDir, "dashboard")
        // The name uses the current milliseconds, so each new view gets a new file path; nothing
        // here deletes older files in the directory.
        val file = File(parentDir, "dashboard-${System.currentTimeMillis()}.jpg")
        // Only the directory is created here; the file itself appears when saveDashboardImage
        // first opens it.
        parentDir.mkdirs()

        dashboardFile = file

        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // Fuel is marked as required only for PICKUP; RETURN and any other phase give false.
        binding.setFuelRequired(args.rentalPhase == RentalPhase.PICKUP)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.resetOnCreate()
        viewModel.resultState.observe(viewLifecycleOwner, resultObserver)

        // distinctUntilChanged keeps a repeated value from re-running this; when the dashboard
        // turns hidden and showNavBar was passed, the inputs are cleared before leaving the
        // screen.
        viewModel.isDashboardVisible.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (!it && args.showNavBar) {
                resetFuelAndMileageInput()
                findNavController().popBackStack()
            }
        }

        binding.mileageInput.run {
            // set click listener of layout to show fuel level picker dialog
            inputLayout.setOnClickListener {
                showFuelLevelDialog()
            }

            // set text watcher of edit text to save the mileage as we type
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // toFloatOrNull turns "12.5" into 12.5f, and turns "" or "abc" into null;
                    // postValue applies the value later on the main thread.
                    viewModel.fuelLevel2.postValue(s.toString().toFloatOrNull())
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }

        binding.fuelLevel.run {
            // set click listener of layout to show fuel level picker dialog
            detailsLayout.setOnClickListener {
                showFuelLevelDialog()
            }

            // set click listener of title to show the interior check notes dialog
            titleText.setOnClickListener {
                onComplete()
            }

            // set text watcher of edit text to save the mileage as we type
            fuelLevelEdit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same parsing as the mileage field, and it posts to the same fuelLevel2
                    // value, so whichever field changed last wins.
                    viewModel.fuelLevel2.postValue(s.toString().toFloatOrNull())
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // set click listener of subtitle to show gallery containing only the dashboard picture
            subtitleText.setOnClickListener {
                showPickupGallery()
            }

            // set click listener of primary card image to open the gallery at the first image
            primaryCard.setOnClickListener {
                showGallery(0)
            }

            // set click listener of secondary card image to open the gallery at the second image
            secondaryCard.setOnClickListener {
                showGallery(1)
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard avoids reading an unset lateinit, which would throw if state is saved before
        // onCreateView has run.
        if (::dashboardFile.isInitialized) {
            outState.putSerializable("intentParam", dashboardFile)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        (savedInstanceState?.getSerializable("intentParam") as? File)?.let {
            dashboardFile = it
            viewModel.statusText2.value = it.path
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handle back button pressed
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back steps down one level: SUMMARY to DASHBOARD, DASHBOARD to
                // FUEL_AND_MILEAGE_INPUT, and only from the input step does it leave the screen; a
                // null step falls into else, so the press is consumed and nothing happens.
                when (viewModel.fuelAndMileageStep.value) {
                    FUEL_AND_MILEAGE_INPUT -> {
                        findNavController().popBackStack()
                    }

                    DASHBOARD -> viewModel.fuelAndMileageStep.postValue(FUEL_AND_MILEAGE_INPUT)
                    SUMMARY -> viewModel.fuelAndMileageStep.postValue(DASHBOARD)
                    // do nothing for the rest
                    else -> Unit
                }
            }
        })

        logScreenView(this, "Rental Manual Fuel and Mileage")
    }

    /**
     * FileOutputStream truncates dashboardFile, then the Sentry wrapper and a buffer are layered
     * over it before a JPEG is written at quality 100. With a null bitmap nothing is written, the
     * file is left empty, and the flow still moves on to SUMMARY.
     */
    fun saveDashboardImage(bitmap: Bitmap?) {
        val outputStream = FileOutputStream(dashboardFile)
        val outputStreamWithBackup = SentryFileOutputStream.Factory.create(outputStream, dashboardFile)
        val bufferedStream = BufferedOutputStream(outputStreamWithBackup)

        bitmap?.compress(
            Bitmap.CompressFormat.JPEG, 100, bufferedStream
        )

        bufferedStream.flush()
        bufferedStream.close()

        // Must run on the main thread because onDashboardImageReady uses setValue; the launcher
        // callback calls it there.
        onDashboardImageReady(dashboardFile)
    }

    private val resultObserver = Observer<ResultState> { resultState ->
        when {
            // On success in RETURN it goes to the rental-ended confirmation; in other phases it
            // pops up to and including rental_in_progress_navigation, and popBackStack returns
            // false when that destination is not on the back stack, so it then pops only one
            // entry.
            resultState.isSuccess -> {
                if (args.rentalPhase == RentalPhase.RETURN) {
                    Sentry.addBreadcrumb("MFM --> Navigate to RentalEndedConfirmFragment")
                    navigate(
                        RentalManualFuelDirections.actionToRentalEndedConfirm()
                    )
                } else {
                    Sentry.addBreadcrumb("MFM --> Navigate to Rental in progress")
                    // navigate to rental in progress
                    if (!findNavController()
                            .popBackStack(R.id.rental_in_progress_navigation, true)
                    ) {
                        findNavController().popBackStack()
                    }
                }
            }

            resultState.isFailure -> {
                val failedMessage = getString(
                    if (args.rentalPhase == RentalPhase.RETURN) {
                        R.string.failed_to_continue_ending_rental
                    } else {
                        R.string.failed_to_start_rental
                    }
                )

                showSnackbar(failedMessage)
            }

            else -> {}
        }
    }

    /**
     * The current fuelAndMileageState goes along as a Parcelable extra; if the value is not
     * Parcelable, the cast gives null and a null extra is sent.
     */
    private fun captureDashboard() {
        Sentry.addBreadcrumb("MFM --> captureDashboard")
        requestPermissionsWithCallbacks(
            listOf(
                PermissionRequest(
                    permission = Manifest.permission.CAMERA, onPermissionGranted = {
                        val intent = Intent(requireContext(), DashboardCaptureActivity::class.java)

                        intent.putExtra("mfmStateParam", viewModel.fuelAndMileageState.value as? Parcelable)

                        dashboardResultLauncher.launch(intent)

                    }, onPermissionDenied = {
                        // handle permission denied
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            Sentry.addBreadcrumb("MFM --> Taking Photo permission")

                            startPackageIntent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        }
                    })
            )
        )
    }

    /**
     * Uses setValue so every field is cleared at once, before the caller pops the back stack; it
     * must be called on the main thread.
     */
    private fun resetFuelAndMileageInput() = with(viewModel) {
        fuelLevel.value = null
        statusText2.value = null
        fuelLevel2.value = null
        resultState.value = ResultState.NONE
        fuelAndMileageStep.value = FUEL_AND_MILEAGE_INPUT
    }

    private fun showFuelLevelDialog() {
        val listener = object : FuelLevelDialog.FuelLevelListener {
            override fun onFuelLevelSelected(selectedFuelLevel: Int) {
                viewModel.fuelLevel.postValue(selectedFuelLevel)
            }
        }

        // open a dialog for user to choose selected fuel from the following
        // only show when layout is clicked
        FuelLevelDialog.newInstance(listener, viewModel.fuelLevel.value).show(
            childFragmentManager, FuelLevelDialog::class.simpleName
        )
    }

    /**
     * Shows only the locally saved photo; tapping it launches the capture activity again, and the
     * new result overwrites the same dashboardFile.
     */
    private fun showPickupGallery() {
        ImageGalleryFragment.newInstance(
            listOf(
                ImageGalleryFragment.GalleryItem(viewModel.statusText2.value,
                    getString(R.string.dashboard_pick_up),
                    isFile = true,
                    clickListener = ImageGalleryFragment.OnItemClickListener {
                        val intent = Intent(requireContext(), DashboardCaptureActivity::class.java)

                        intent.putExtra("mfmStateParam", viewModel.fuelAndMileageState.value as? Parcelable)

                        dashboardResultLauncher.launch(intent)
                    })
            ), 0
        ).show(childFragmentManager, "MyBookingsViewRentalEndedFragment")
    }

    /**
     * Item 0 is the pickup photo from pickupDashboardUrl and item 1 is the local return photo, so
     * position 0 or 1 picks where the gallery opens.
     */
    private fun showGallery(position: Int) {
        ImageGalleryFragment.newInstance(
            listOf(
                ImageGalleryFragment.GalleryItem(viewModel.pickupDashboardUrl.value,
                    getString(R.string.dashboard_pick_up)),
                ImageGalleryFragment.GalleryItem(viewModel.statusText2.value,
                    getString(R.string.dashboard_return),
                    isFile = true),
            ), position
        ).show(childFragmentManager, "MyBookingsViewRentalEndedFragment")
    }

    override fun onRefresh() {
        Sentry.addBreadcrumb("MFM --> interiorCheckCalled")
        // postValue, so cancellable becomes true on a later main-thread pass.
        viewModel.cancellable.postValue(true)
    }

    override fun onCancel() {
        // nothing to do here
    }

    override fun onComplete() {
        Sentry.addBreadcrumb("MFM --> InteriorCheckNotesDialog showed")

        val ca = InteriorCheckNotesDialog()

        val metadata = Bundle()

        // A rental that is not loaded yet gives a null rentalId, which is stored as null in the
        // bundle.
        metadata.putString(
            "rentalId",
            viewModel.rental.value?.id()
        )

        ca.arguments = metadata

        ca.show(
            childFragmentManager, InteriorCheckNotesDialog::class.simpleName
        )
    }

    /**
     * Sets the path before the step, so when an observer sees SUMMARY it can already read
     * statusText2.
     */
    private fun onDashboardImageReady(bitmap: File) = viewModel.run {
        statusText2.value = bitmap.path

        fuelAndMileageStep.value = SUMMARY
    }

    /**
     * Each press acts on the current step: the input step moves to DASHBOARD only when canUnlock
     * passes, DASHBOARD starts the capture, and SUMMARY submits.
     */
    fun onSubmitClicked() {

        when (viewModel.fuelAndMileageStep.value) {
            FUEL_AND_MILEAGE_INPUT -> {
                if (viewModel.canUnlock()) {
                    viewModel.fuelAndMileageStep.value = DASHBOARD
                }
            }

            DASHBOARD -> {
                captureDashboard()
            }

            SUMMARY -> {
                // Submits only with a non-empty path; a null or "" statusText2 makes the press do
                // nothing.
                viewModel.statusText2.value?.let {
                    if (it.isNotEmpty()) {
                        Sentry.addBreadcrumb("MFM --> saveRentalMileageAndFuelLevel clicked ${args.rentalPhase}")
                        viewModel.saveRentalMileageAndFuelLevel(
                            dashboardFile, args.rentalPhase
                        )
                    }
                }
            }
            else -> {}
        }
    }

    companion object
}
