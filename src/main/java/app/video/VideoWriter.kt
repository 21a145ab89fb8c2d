package app.video

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaMuxer.OutputFormat
import android.util.Log
import android.view.Surface
import app.camera.getVideoBitrate
import app.camera.getVideoResolution
import com.lanlazo.renbedex.core.RenbeDexSettings
import java.io.IOException

/**
 * Driver class for creating video files
 *
 * @property videoSettings [RenbeDexSettings.Camera.VideoRecord] to be used to encode the video
 * @property outputPath path to save the resulting video file
 */
class VideoWriter(
    videoSettings: RenbeDexSettings.Camera.VideoRecord,
    private val outputPath: String
) {
    private val bufferInfo = MediaCodec.BufferInfo()
    private val format: MediaFormat = MediaFormat.createVideoFormat(
        MediaFormat.MIMETYPE_VIDEO_AVC, videoSettings.getVideoResolution().width, videoSettings.getVideoResolution().height
    )
    private val codec: MediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
    private val inputSurface: Surface
    private val lock = Any()
    private var trackIndex: Int
    private var muxerStarted = false
    private var muxer: MediaMuxer
    /**
     * Volatile so isEndOfStreamSent sees the flag from threads that do not hold the lock.
     */
    @Volatile
    private var endOfStreamSent = false

    private fun startMuxer() {
        if (muxerStarted) {
            return
        }

        // The muxer can only start after a track was added. Until then trackIndex is -1 and
        // muxerStarted stays false.
        if (trackIndex >= 0) {
            try {
                muxer.start()
            } catch (ex: IllegalStateException) {
                // On IllegalStateException the muxer is rebuilt on the same path and the track is
                // re-added from the codec's current output format.
                try {
                    muxer.release()
                    muxer = MediaMuxer(outputPath, OutputFormat.MUXER_OUTPUT_MPEG_4)
                    trackIndex = muxer.addTrack(codec.outputFormat)
                    muxer.start()
                } catch (e: IOException) {
                    Log.e(
                        "VideoWriter",
                        "Failed twice in a row to start the muxer, life is suffering", e
                    )
                    return
                }
            }
            muxerStarted = true
        }
    }

    fun getInputSurface(): Surface = inputSurface

    fun isEndOfStreamSent(): Boolean = endOfStreamSent

    fun release() {
        // The codec is stopped and released first, so a muxer error cannot leave it running.
        codec.stop()
        codec.release()
        muxerStarted = false
        try {
            muxer.release()
        } catch (ex: IllegalStateException) {
            Log.e("VideoWriter", "Error while trying to stop the muxer", ex)
        }
    }

    /**
     * Encodes video frames incoming from the [getInputSurface] of this VideoWriter object, and
     * writes it into a file
     *
     * @param endOfStream If true, signifies caller has no more frames to encode.
     */
    fun drainEncoder(endOfStream: Boolean) {
        // Using the lock to make sure that only one thread can be executing code in this
        // function.
        synchronized(lock) {
            // After end of stream was signalled, every later call returns at once because the
            // writer may already be released.
            if (isEndOfStreamSent()) {
                return
            }

            if (endOfStream) {
                // The flag is set before signalling so that concurrent calls return early.
                endOfStreamSent = true
                codec.signalEndOfInputStream()
            }

            var encoderOutputBuffers = codec.outputBuffers
            var endOfStreamWaits = 0
            try {
                while (true) {
                    val encoderStatus = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC)

                    if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // Once end of stream was requested, the loop waits for the end-of-stream
                        // buffer, at most EOS_WAITS times 10 ms. Codec and muxer are released
                        // inside the lock.
                        if (!endOfStream) {
                            break
                        } else if (++endOfStreamWaits >= EOS_WAITS) {
                            release()
                            break
                        }
                    } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        encoderOutputBuffers = codec.outputBuffers
                    } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The output format may arrive only once, before the muxer starts.
                        if (muxerStarted) {
                            throw RuntimeException("format changed twice")
                        }

                        val newFormat = codec.outputFormat
                        // The track takes the codec's output format, which carries the config
                        // data. That is why CODEC_CONFIG buffers are zeroed below and never
                        // written as samples.
                        trackIndex = muxer.addTrack(newFormat)
                        startMuxer()
                    } else if (encoderStatus < 0) {
                        Log.w(
                            "VideoWriter",
                            "unexpected result from encoder.dequeueOutputBuffer: $encoderStatus"
                        )

                    } else {
                        val encoderOutputBuffer = encoderOutputBuffers[encoderStatus]
                            ?: throw RuntimeException(
                                "encoderOutputBuffer "
                                    + encoderStatus + " was null"
                            )

                        // It's usually necessary to adjust the ByteBuffer values to match BufferInfo.
                        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            bufferInfo.size = 0
                        }

                        if (bufferInfo.size != 0) {
                            // A data buffer that arrives before the muxer started triggers a start
                            // attempt. It is written only if the muxer is running.
                            if (!muxerStarted) {
                                startMuxer()
                            }

                            if (muxerStarted) {
                                // Limit the buffer to the bytes the encoder reported, from offset up
                                // to offset + size.
                                encoderOutputBuffer.position(bufferInfo.offset)
                                encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                                muxer.writeSampleData(trackIndex, encoderOutputBuffer, bufferInfo)
                            }
                        }

                        codec.releaseOutputBuffer(encoderStatus, false)
                        // The loop ends on the end-of-stream flag. Release happens only when
                        // the caller asked for the end.
                        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            if (endOfStream) {
                                release()
                            } else {
                                Log.w("VideoWriter", "reached end of stream unexpectedly")
                            }
                            break  // out of while
                        }
                    }
                }// end while
            } catch (ex: IllegalStateException) {
                Log.e("VideoWriter", "Error while trying to encode and mux a video frame", ex)
                if (endOfStream) {
                    release()
                }
            }
        } // end synchronization
    }

    init {
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoSettings.getVideoBitrate())
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FPS)
        // The interval is in seconds, so at 30 FPS there is one key frame every 150 frames.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL)

        // MediaCodec requires this order: configure, then createInputSurface, then start.
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        inputSurface = codec.createInputSurface()
        codec.start()
        // A value of -1 means no track was added yet.
        trackIndex = -1
        muxer = MediaMuxer(outputPath, OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    companion object {
        //How many frames per second of video to store
        const val FPS = 30
        // How often to send an I-frame
        private const val IFRAME_INTERVAL = 5
        // A timeout value for the codec used to encode video, 10ms
        private const val TIMEOUT_USEC = 10000L
        // How many empty 10 ms polls the end of stream waits for its last buffer, one second
        private const val EOS_WAITS = 100
    }
}
