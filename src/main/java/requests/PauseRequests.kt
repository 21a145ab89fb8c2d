package requests

import api.client.ApiClientBase
import api.client.PausesClient
import app.model4.PauseSettings
import com.drarorio.api.v3.definition.services.CreatePauseResponse
import com.drarorio.api.v3.definition.services.GetPauseRequest
import com.drarorio.api.v3.definition.services.GetPauseResponse
import com.drarorio.api.v3.definition.services.Pause
import com.drarorio.api.v3.definition.services.UpdateEndPause
import com.torsavan.ApiEndpoint
import io.BaseTransaction
import com.drarorio.api.v3.definition.services.CreatePauseRequest as ServerCreatePauseRequest
import com.drarorio.api.v3.definition.services.UpdatePauseRequest as ServerUpdatePauseRequest

/*
 * The pauses service's calls that PauseRepo runs through the API queue. A pause record keeps its
 * server id as its label, the phone's build id as its name, the start and end battery levels as
 * its peak and average levels.
 */

private fun PauseSettings.toServer(deviceId: String): Pause {
    val pause = Pause()
        .setDeviceId(deviceId)
        .setType(pauseType)
        .setStartTime(startTime)
        .setManualDuration(duration)
        .setStartBattery(peakLevel)
    if (endTime != 0L) {
        pause.setEndTime(endTime).setEndBattery(avgLevel)
    }
    return pause
}

/** Creates the pause on the server; the answer holds the pause's server id. */
class CreatePauseRequest(private val buildId: String, private val pause: PauseSettings) :
    BaseTransaction<CreatePauseResponse>(ApiEndpoint.PAUSES_API, "createPause") {

    override fun execute(authToken: String?, client: ApiClientBase): CreatePauseResponse =
        (client as PausesClient).createPause(authToken, ServerCreatePauseRequest().setPause(pause.toServer(buildId)))
}

/** Ends the pause on the server with its end time and battery level. */
class UpdatePauseRequest(private val pause: PauseSettings) :
    BaseTransaction<Boolean>(ApiEndpoint.PAUSES_API, "update") {

    override fun execute(authToken: String?, client: ApiClientBase): Boolean {
        val end = UpdateEndPause().setPauseId(pause.label).setEndTime(pause.endTime).setEndBattery(pause.avgLevel)
        (client as PausesClient).updatePause(authToken, ServerUpdatePauseRequest().apply { setUpdateEnd(end) })
        return true
    }
}

/** Fetches the device's pauses that changed since the last sync. */
class DownloadPausesRequest(private val buildId: String, private val lastSyncTime: Long) :
    BaseTransaction<GetPauseResponse>(ApiEndpoint.PAUSES_API, "getPause") {

    override fun execute(authToken: String?, client: ApiClientBase): GetPauseResponse =
        (client as PausesClient).getPause(authToken, GetPauseRequest().setDeviceId(buildId).setLastSyncTime(lastSyncTime))
}
