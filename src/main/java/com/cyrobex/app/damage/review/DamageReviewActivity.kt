/*
 * Hosts the damage review navigation graph for one report and shows a slow-connection banner while
 * the screen is in the foreground. The report id comes from the launching intent and goes into
 * DamageReviewViewModel. Its LiveData then drives setGraph, so the graph starts with that id.
 * onResume starts a Timer that re-runs SpeedTester every 30 seconds and posts the result to
 * bannerVisible, and onStop cancels it. A second flag, poorNetworkFlag, is set by the
 * SpeedTestListener callbacks and also changes the banner. An info button opens a bottom sheet
 * whose action deep-links to the help centre.
 */
package com.cyrobex.app.damage.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.cyrobex.app.R
import com.cyrobex.app.damage.models.DamageSectorInfo
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.utils.SpeedTester
import com.cyrobex.app.views.InformationBottomSheetFragment
import com.cyrobex.app.views.InformationBottomSheetFragment.InformationType
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.scheduleAtFixedRate
import com.michaelflisar.lumberjack.L
import org.koin.androidx.viewmodel.ext.android.viewModel

class DamageReviewActivity : AppCompatActivity(), InformationBottomSheetFragment.InformationInterface,
  SpeedTester.SpeedTestListener {

  private var speedBanner: ConstraintLayout? = null
  private var infoButton: ImageView? = null
  /**
   * Non-null exactly while a check is scheduled. Start and stop both test it, so repeated onResume
   * calls add no extra timers, and updateBannerVisibility ignores results that arrive after a
   * stop.
   */
  private var networkSpeedTask: TimerTask? = null
  private var networkSpeedTimer: Timer? = null

  private val viewModel: DamageReviewViewModel by viewModel()
  /**
   * Set from onFastConnection and onSlowConnection. A true value hides the banner through
   * updateInfoVisibility.
   */
  private val poorNetworkFlag = MutableLiveData(false)

  // Stop the periodic network speed check
  private fun stopNetworkSpeedCheck() {
    if (networkSpeedTask != null) {
      networkSpeedTask?.cancel()
      networkSpeedTask = null
      networkSpeedTimer?.cancel()
      networkSpeedTimer = null
      speedBanner?.visibility = View.GONE
      // Resets the shared state to not slow, which updateInfoVisibility reads as banner hidden.
      viewModel.bannerVisible.postValue(true)
    }
  }

  // Start the periodic network speed check
  private fun checkNetworkSpeed() {
    if (networkSpeedTask == null) {
      val timer = Timer()
      networkSpeedTimer = timer
      networkSpeedTask = timer.scheduleAtFixedRate(
        delay = 0L, // Run immediately
        period = 30000L
      ) {
        // The task runs on the Timer's background thread, hence postValue. A slow result posts
        // false, which shows the banner.
        SpeedTester.testConnectionSpeed { isSlow ->
          viewModel.bannerVisible.postValue(!isSlow)
        }
      }
    }
  }

  private fun navigateToReport(reportId: Long) {
    val args = DamageConditionFragmentArgs.Builder(reportId).build()
    // setGraph replaces the whole graph, so its start destination receives the report id from the
    // bundle.
    return findNavController(R.id.nav_host_fragment).setGraph(R.navigation.activity_damage_review, args.toBundle())
  }

  private fun updateBannerVisibility(isOk: Boolean) {
    // Drops results that arrive after stopNetworkSpeedCheck, so the banner stays hidden once the
    // screen is stopped.
    if (networkSpeedTask == null) return
    L.logIf { !isOk }?.let { L.w { "Slow Network Connection" } }
    speedBanner?.visibility = if (isOk) View.GONE else View.VISIBLE
  }

  /**
   * A true flag always hides the banner. A false flag shows it unless bannerVisible holds true.
   */
  private fun updateInfoVisibility(hide: Boolean) {
    speedBanner?.visibility = when {
      hide -> View.GONE
      else -> if (viewModel.bannerVisible.value == true) View.GONE else View.VISIBLE
    }
  }

  private fun showNetworkInfoSheet(view: View) {
    InformationBottomSheetFragment().apply {
      arguments = bundleOf(
        "type" to InformationType.NETWORK_SPEED_INFO,
        "title" to this@DamageReviewActivity.getString(R.string.poor_signal_info_title),
        "content" to this@DamageReviewActivity.getString(R.string.poor_signal_info_description),
        "buttonText" to this@DamageReviewActivity.getString(R.string.need_help),
        "isTextButton" to true,
      )
    }.show(
      supportFragmentManager,
      InformationBottomSheetFragment::class.simpleName
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_damage_review)
    speedBanner = findViewById(R.id.connectionSpeedBanner)
    infoButton = findViewById(R.id.btnInfo)

    viewModel.reportIdLiveData.observe(this) { reportId -> navigateToReport(reportId) }
    // A missing extra reads as -1, so no id is set and no graph is loaded.
    intent.getLongExtra(EXTRA_REPORT_ID, -1L).takeIf { it != -1L }?.let(viewModel::setReportId)

    viewModel.bannerVisible.distinctUntilChanged().observe(this) { updateBannerVisibility(it) }
    poorNetworkFlag.distinctUntilChanged().observe(this) { updateInfoVisibility(it) }
    infoButton?.setOnClickListener { showNetworkInfoSheet(it) }
  }

  override fun onResume() {
    super.onResume()
    checkNetworkSpeed()
  }

  override fun onStop() {
    super.onStop()
    stopNetworkSpeedCheck()
  }

  fun finishWithResult(resultCode: Int, sectorInfo: DamageSectorInfo?, isRetaking: Boolean? = null) {
    setResult(
      resultCode,
      Intent().apply {
        // Only the sector's name is returned, and a null sector puts a null extra.
        putExtra(EXTRA_SECTOR, sectorInfo?.name)
        putExtra(EXTRA_RETAKING, isRetaking)
      }
    )
    finish()
  }

  override fun onInformationSelected(type: InformationType) {
    when (type) {
      InformationType.NETWORK_SPEED_INFO ->
        findNavController(R.id.nav_host_fragment)
          .navigate(Uri.parse("android-app://com.cyrobex.app/helpCentre"))
      else -> Unit
    }
  }

  override fun onFastConnection() {
    poorNetworkFlag.postValue(false)
  }

  override fun onSlowConnection() {
    poorNetworkFlag.postValue(true)
  }

  companion object {
    const val EXTRA_REPORT_ID = "EXTRA_REPORT_ID"
    const val EXTRA_SECTOR = "EXTRA_SECTOR"
    const val EXTRA_RETAKING = "EXTRA_RETAKING"
  }

}
