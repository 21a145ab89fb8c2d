/*
 * Exposes one damage condition report to a review screen as LiveData. The report drives a remote
 * vehicle lookup for its registration, and accepted sectors become holders that carry numbered
 * damage markers. A selected sector drives a label, per-side boolean flags and numbered closeup
 * items. Confirming accepts the report in the repository, enqueues an upload job and watches that
 * job's progress to flip created. Work observers are registered without a lifecycle and kept as
 * removal callbacks, so onCleared can detach them.
 */
package com.cyrobex.app.damage.review

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.ConditionReportGetVehicleByIdQuery
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.damage.workers.UploadReportWorker
import com.cyrobex.app.utils.safeAPI
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DamageConditionViewModel(
    private val apolloClient: ApolloClient,
    private val context: Context,
    private val damageRepo: DamageRepo,
    val reportId: Long
) : ViewModel() {

    private val report = damageRepo.getReportLiveData(reportId)
    /**
     * switchMap re-runs the vehicle query each time report emits; a null report yields no source,
     * so no new vehicle data is loaded.
     */
    private val vehicle = switchMap(report) { it?.let { getVehicle(it.vehicleId) } }
    val registration = map(vehicle) { it?.vehicle()?.registration() }
    val conditionReportType = map(report) { it?.conditionReportType }
    private val sectors = damageRepo.getSectorsByStateLiveData(reportId, DamageSector.State.ACCEPTED)
    val sectorHolders = map(sectors) { sectors -> sectors?.map { SectorHolder(it) } }
    val selectedSector = MutableLiveData<DamageSector>()
    val sectorInfo = map(selectedSector) { it?.sectorInfo }
    val sectorLabel = map(sectorInfo) { it?.getLabel(context) }
    val front = map(sectorInfo) { it == DamageSectorInfo.FRONT }
    val driverFront = map(sectorInfo) { it == DamageSectorInfo.DRIVER_FRONT }
    val driverBack = map(sectorInfo) { it == DamageSectorInfo.DRIVER_BACK }
    val rear = map(sectorInfo) { it == DamageSectorInfo.REAR }
    val passengerBack = map(sectorInfo) { it == DamageSectorInfo.PASSENGER_BACK }
    val passengerFront = map(sectorInfo) { it == DamageSectorInfo.PASSENGER_FRONT }
    private val closeups = switchMap(selectedSector) { sector ->
        sector?.let { damageRepo.getCloseupsLiveData(reportId, it.sectorInfo, DamageCloseup.State.ACCEPTED) }
    }
    /**
     * Labels are 1-based positions in the repository's list order, so the third closeup gets "3",
     * matching the marker numbering in SectorHolder.
     */
    val closeupItems = map(closeups) { it?.mapIndexed { i, v -> CloseupItem(v, "${i + 1}") } }
    val created = MutableLiveData(false)
    val confirmed = MutableLiveData(false)
    private val workObserverRemovals = mutableListOf<() -> Unit>()

    /**
     * Returns the LiveData at once and fills it later from an IO coroutine tied to viewModelScope,
     * so the query stops with the ViewModel.
     */
    private fun getVehicle(vehicleId: String) = MutableLiveData<ConditionReportGetVehicleByIdQuery.Data>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            safeAPI { apolloClient.query(ConditionReportGetVehicleByIdQuery(vehicleId)).await().also { postValue(it.data) } }
        }
    }


    fun confirm() {
        confirmed.postValue(true)
        damageRepo.acceptReport(reportId)
        Sentry.addBreadcrumb("CR --> ${conditionReportType.value?.name} Confirmed")
        val workId = UploadReportWorker.enqueue(context, reportId)
        val workInfo = WorkManager.getInstance(context).getWorkInfoByIdLiveData(workId)
        // wasCreated is captured by the observer, so once any progress update reports CR_CREATED,
        // later updates without the flag still post true.
        var wasCreated = false
        // Observed forever because the ViewModel has no lifecycle owner; the removal lambda stored
        // below is what detaches it.
        val observer = Observer<WorkInfo> { work ->
            val crCreated = work.progress.getBoolean("CR_CREATED", false)
            if (crCreated) {
                Sentry.addBreadcrumb("CR --> ${conditionReportType.value?.name} Created")
                wasCreated = true
            }
            created.postValue(wasCreated)
        }
        workInfo.observeForever(observer)
        workObserverRemovals.add { workInfo.removeObserver(observer) }
    }

    /**
     * Runs each stored removal so no work observer stays attached after the ViewModel is cleared,
     * then empties the list so none run twice.
     */
    override fun onCleared() {
        workObserverRemovals.forEach { it() }
        workObserverRemovals.clear()
        super.onCleared()
    }

    fun updateCloseupState(closeupId: Long, state: DamageCloseup.State) {
        damageRepo.setCloseupState(closeupId, state)
    }

    inner class SectorHolder(val sector: DamageSector) {

        /**
         * Each holder loads its own sector's accepted closeups, independent of selectedSector.
         */
        private val closeups = damageRepo.getCloseupsLiveData(reportId, sector.sectorInfo, DamageCloseup.State.ACCEPTED)
        val closeupViews = map(closeups) { closeups ->
            closeups?.mapIndexed { i, v -> DamageView.DamageMarker("${i + 1}", v.posX, v.posY, v.radius) }
        }
    }

    inner class CloseupItem(val closeup: DamageCloseup, val label: String)

}
