package repository

import com.bridaren.JourneyStartMode

/**
 * The pauses of journey logging: started and resumed locally, synced with the pauses service.
 */
interface PauseRepository {
    suspend fun uploadPauses(): Int

    suspend fun resumePause(type: JourneyStartMode, batteryLevel: Double, batteryPauseThreshold: Double)

    suspend fun startPause(type: JourneyStartMode, duration: Long, batteryLevel: Double, batteryPauseThreshold: Double)

    suspend fun downloadPauses(): Int
}
