package renbedex.config

import com.lanlazo.renbedex.core.RenbeDexSettings.Camera.VideoRecord

/** A screen records video only when the settings give a video record. */
fun isRecordingEnabled(videoRecording: VideoRecord?): Boolean = videoRecording != null
