package mappers

import com.bridaren.JourneyStartMode
import com.common.SyncMode
import com.drarorio.api.v3.definition.services.Pause
import domain.ServerPause

/** The pause kind that a start mode records: an automatic or a manual pause. */
fun JourneyStartMode.toTrigger(): SyncMode = when (this) {
    JourneyStartMode.AUTO -> SyncMode.AUTO
    JourneyStartMode.MANUAL -> SyncMode.MANUAL
}

fun Pause.toRecord(): ServerPause = ServerPause(deepCopy().apply { unsetPauseId() })

fun ServerPause.toPause(serverId: String): Pause = pause.deepCopy().setPauseId(serverId)
