package com.ixsafen.android.sdk.capture.internal.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.options.CaptureScreenStep
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.IxsafenClientFactory
import com.ixsafen.api.client.IxsafenFetcher
import com.ixsafen.api.client.ResultCallback
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.data.DocType
import com.ixsafen.api.client.data.DocumentUpload
import com.ixsafen.api.client.data.ErrorData
import com.ixsafen.api.client.data.LivePhotoUpload
import com.ixsafen.api.client.token.sdk.SDKToken
import com.ixsafen.api.client.token.sdk.model.SDKTokenPayload
import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator
import java.io.File

/**
 * A plain stand-in for the capture SDK's screens, which are in no file (see the README): it runs
 * the configured flow steps in order and returns the result that IxsafenFactory's client reads.
 * A capture step (the document, the face) takes the picture that the phone's camera app gives
 * (ACTION_IMAGE_CAPTURE, written to the file it is handed; the stand-in makes no picture) and
 * uploads it through the API client with the flow's SDK token, whose claims name the API and the
 * applicant; the last step returns the ids of the uploads. A refused upload ends the flow with
 * the refusal as its error.
 */
class IxsafenFlowActivity : Activity() {
    private lateinit var config: IxsafenConfig
    private lateinit var steps: List<FlowStep>
    private var index = 0
    private var documentIds = ArrayList<String>()
    private var faceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        config = intent.getSerializableExtra(CONFIG) as IxsafenConfig
        steps = config.flowSteps
        index = savedInstanceState?.getInt(STEP) ?: 0
        documentIds = savedInstanceState?.getStringArrayList(CAPTURES) ?: documentIds
        faceId = savedInstanceState?.getString(FACE)
        showStep()
    }

    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STEP, index)
        outState.putStringArrayList(CAPTURES, documentIds)
        outState.putString(FACE, faceId)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra(EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
        finish()
    }

    private fun showStep() {
        if (index >= steps.size) {
            setResult(RESULT_OK, Intent().putExtra(CAPTURES, Captures(documentIds, faceId)))
            finish()
            return
        }
        val capture = steps[index] is CaptureScreenStep || steps[index].action == FlowStep.CAPTURE_FACE.action
        val title = when (steps[index].action) {
            FlowStep.WELCOME.action -> R.string.ixsafen_welcome_title
            FlowStep.FINAL.action -> R.string.ixsafen_final_title
            FlowStep.CAPTURE_FACE.action -> R.string.ixsafen_face_title
            else -> if (capture) R.string.ixsafen_document_title else {
                setResult(RESULT_ERROR, Intent().putExtra(ERROR, getString(R.string.ixsafen_capture_unavailable)))
                finish()
                return
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(title) })
            addView(Button(context).apply {
                setText(if (capture) R.string.ixsafen_take_photo else R.string.ixsafen_continue)
                setOnClickListener {
                    if (capture) takePhoto() else next()
                }
            })
        })
    }

    private fun next() {
        index++
        showStep()
    }

    /** The file that the camera app writes this step's picture to. */
    private fun photo() = File(cacheDir, "ixsafen_capture_$index.jpg")

    private fun takePhoto() {
        photo().delete()
        val output = FileProvider.getUriForFile(this, "com.cyrobex.app.zendesk.messaging.provider", photo())
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output), index)
    }

    /** A picture not taken leaves the step on screen, to be taken again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == index && resultCode == RESULT_OK && photo().isFile) {
            upload(photo().readBytes())
        }
    }

    private fun upload(picture: ByteArray) {
        val token = SDKToken(config.sdkToken)
        val api = IxsafenClientFactory.create({ token }, IxsafenFetcher(IDVUrlCreator().resolveApiUrl(config.sdkToken)) { token })
        val applicantId = SDKTokenPayload.parseSDKTokenPayload(config.sdkToken)?.applicantId ?: ""
        val step = steps[index]
        if (step is CaptureScreenStep) {
            // IxsafenApiImpl hands its first argument on to DocumentUploadClient as the issuing
            // country (none chosen here), its third as the document number (the file's name) and
            // its ninth as the applicant.
            val type = DocType.values().firstOrNull { it.name == step.documentType.name } ?: DocType.UNKNOWN
            api.uploadDocument("", type, photo().name, picture, uploaded<DocumentUpload>({ it.id }) { current?.documentIds?.add(it) },
                null, DocSide.FRONT, null, applicantId, null)
        } else {
            api.uploadLivePhoto(config.sdkToken, applicantId, picture, false, uploaded<LivePhotoUpload>({ it.id }) { current?.faceId = it },
                null, SDK_SOURCE, null)
        }
    }

    /** Keeps the id of a step's upload and moves on; a refusal ends the flow with its message. */
    private fun <T> uploaded(id: (T) -> String, keep: (String) -> Unit) = object : ResultCallback<T> {
        override fun onSuccess(result: T) = runOnUiThread {
            val activity = current ?: return@runOnUiThread
            keep(id(result))
            activity.next()
        }

        override fun onError(status: Int, error: ErrorData?) = fail(error?.error?.message ?: "HTTP $status")

        override fun onFailure(throwable: Throwable) = fail(throwable.message ?: throwable.toString())
    }

    private fun fail(message: String) = runOnUiThread {
        val activity = current ?: this
        activity.setResult(RESULT_ERROR, Intent().putExtra(ERROR, message))
        activity.finish()
    }

    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        const val CAPTURES = "captures"
        const val ERROR = "error"
        const val EXIT_CODE = "exit_code"
        private const val CONFIG = "config"
        private const val STEP = "step"
        private const val FACE = "face"
        private const val SDK_SOURCE = "ixsafen-android-sdk-stand-in"
        private var current: IxsafenFlowActivity? = null

        fun intent(context: Context, config: IxsafenConfig): Intent =
            Intent(context, IxsafenFlowActivity::class.java).putExtra(CONFIG, config)
    }
}
