/*
 * Holds the report id that drives the review graph, plus a shared network flag where true hides
 * the banner.
 */
package com.cyrobex.app.damage.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DamageReviewViewModel: ViewModel() {
  private val reportId = MutableLiveData<Long>()
  val reportIdLiveData: MutableLiveData<Long> = reportId
  fun setReportId(reportId: Long) { this.reportId.value = reportId }

  val bannerVisible = MutableLiveData(true)
}
