package app.camera

import android.util.Size
import com.lanlazo.renbedex.core.RenbeDexSettings.Camera.VideoRecord

/** The size of recorded video: the one set, else 1280x720. */
fun VideoRecord.getVideoResolution(): Size = resolution ?: Size(1280, 720)

/** The encoder's bitrate in bits per second: the one set, else 4 bits per pixel of a frame. */
fun VideoRecord.getVideoBitrate(): Int = bitrate ?: getVideoResolution().let { it.width * it.height * 4 }
