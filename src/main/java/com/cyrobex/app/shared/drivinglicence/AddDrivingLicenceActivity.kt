/*
 * Runs a driving-licence check through the Ixsafen capture SDK. onCreate asks the view model to
 * create an applicant and observes the result. On success, the returned SDK token starts a custom
 * capture flow, and the client is kept in ixsafenClient. The SDK's answer comes back through
 * onActivityResult, which passes it to that client. A completed capture submits the check through
 * the view model, and that status decides the activity result: -1 (RESULT_OK) on success, or 0
 * (RESULT_CANCELED) after any failure or exit.
 */
package com.cyrobex.app.shared.drivinglicence

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.syvito.apollo.CreateIxsafenApplicantMutation
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.country_selection.CountryAlternatives
import com.ixsafen.android.sdk.capture.ui.options.CaptureScreenStep
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDrivingLicenceActivity : AppCompatActivity() {

    private var ixsafenClient: Ixsafen? = null
    private val viewModel: AddDrivingLicenceViewModel by viewModel()

    /**
     * Filled from the applicant payload on SUCCESS and stays empty until then.
     */
    private var applicantId: String = ""

    companion object {

        /**
         * Called for each emission of the submit LiveData. Only SUCCESS and FAIL finish the
         * activity, while any other status, null included, waits for a later emission.
         */
        private fun handleSubmitStatus(activity: AddDrivingLicenceActivity, submitStatus: Status?) {
            when (submitStatus) {
                Status.SUCCESS -> activity.finishWithResult(-1)
                Status.FAIL -> {
                    Toast.makeText(activity, "ixsafenSubmitCheck $submitStatus", Toast.LENGTH_SHORT).show()
                    activity.finishWithResult(0)
                }
                else -> {}
            }
        }
    }

    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Null results are ignored, and statuses other than SUCCESS and FAIL leave the loading layout
     * showing until a later emission.
     */
    private fun handleApplicantResult(activity: AddDrivingLicenceActivity, result: Pair<Status, CreateIxsafenApplicantMutation.Payload?>?) {
        if (result == null) return
        when (result.first) {
            Status.SUCCESS -> {
                // SUCCESS expects a non-null payload, and a null one throws here before the flow
                // starts.
                activity.applicantId = result.second!!.applicantId
                activity.startIxsafenFlow(result.second!!.sdkToken)
            }
            Status.FAIL -> {
                Toast.makeText(activity,"ixsafenCreateApplicant ${result.first}", Toast.LENGTH_SHORT).show()
                activity.finishWithResult(0)
            }
            else -> {}
        }
    }

    private fun startIxsafenFlow(sdkToken: String) {
        val factory = IxsafenFactory.create(this)
        val client = factory.client

        // The SDK shows these steps in array order: welcome, licence capture with no country
        // choice, face capture, then the final screen.
        val flowSteps: Array<FlowStep> = arrayOf(
            FlowStep.WELCOME,
            CaptureScreenStep(DocumentType.DRIVING_LICENCE, CountryAlternatives.NO_COUNTRY),
            FlowStep.CAPTURE_FACE,
            FlowStep.FINAL)
        val ixsafenConfig = IxsafenConfig.builder(this).withSDKToken(sdkToken).withCustomFlow(flowSteps).build()
        val requestCode = 1
        // The SDK activity reports back through onActivityResult below.
        client.startActivityForResult(this, requestCode, ixsafenConfig)

        this.ixsafenClient = client
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ixsafenClient stays null until startIxsafenFlow has run, so a result that arrives earlier
        // is dropped.
        this.ixsafenClient?.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
            override fun userCompleted(captures: Captures) {
                // Each completed capture starts a new submission with its own observer, and
                // handleSubmitStatus makes the finish decision.
                viewModel.submitIxsafenCheck().observe(this@AddDrivingLicenceActivity, Observer {
                    handleSubmitStatus(this@AddDrivingLicenceActivity, it)
                })
            }
            override fun userExited(exitCode: ExitCode) {
                // Leaving the SDK flow finishes with result 0 and shows no toast.
                finishWithResult(0)
            }
            override fun onError(exception: IxsafenException) {
                Toast.makeText(this@AddDrivingLicenceActivity,exception.message, Toast.LENGTH_SHORT).show()
                finishWithResult(0)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout stays up while the applicant is created, and again after the SDK returns,
        // until a status finishes the activity.
        setContentView(R.layout.ixsafen_loading_view)

        viewModel.licenceNumber.value = intent.extras?.getString("country_code")
        viewModel.country.value = intent.extras?.getString("state_code")
        // The observer is bound to this activity's lifecycle, so it gets no emissions after the
        // activity is destroyed.
        viewModel.createIxsafenApplicant().observe(this, Observer {
            handleApplicantResult(this, it)
        })
    }
}
