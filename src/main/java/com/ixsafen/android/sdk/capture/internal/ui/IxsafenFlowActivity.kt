package com.ixsafen.android.sdk.capture.internal.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * Runs the configured flow steps in order and returns the result that IxsafenFactory's client
 * reads. The document and face capture screens are not part of this build (see the README), so a
 * capture step ends the flow with an error.
 */
class IxsafenFlowActivity : Activity() {
    private lateinit var steps: List<FlowStep>
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        steps = (intent.getSerializableExtra(CONFIG) as IxsafenConfig).flowSteps
        index = savedInstanceState?.getInt(STEP) ?: 0
        showStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STEP, index)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra(EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
        finish()
    }

    private fun showStep() {
        if (index >= steps.size) {
            finish()
            return
        }
        val title = when (steps[index]) {
            FlowStep.WELCOME -> R.string.ixsafen_welcome_title
            FlowStep.FINAL -> R.string.ixsafen_final_title
            else -> {
                setResult(RESULT_ERROR, Intent().putExtra(ERROR, getString(R.string.ixsafen_capture_unavailable)))
                finish()
                return
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(title) })
            addView(Button(context).apply {
                setText(R.string.ixsafen_continue)
                setOnClickListener {
                    index++
                    showStep()
                }
            })
        })
    }

    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        const val CAPTURES = "captures"
        const val ERROR = "error"
        const val EXIT_CODE = "exit_code"
        private const val CONFIG = "config"
        private const val STEP = "step"

        fun intent(context: Context, config: IxsafenConfig): Intent =
            Intent(context, IxsafenFlowActivity::class.java).putExtra(CONFIG, config)
    }
}
