/*
 * Tracks which audio output the device is routing to and reports each change of output type as an
 * AUDIO_OUTPUT entry through the JourneyComponent base. onStopCollecting fetches the AudioManager,
 * registers a playback callback on API 26 and above, and takes a first reading. onCollect undoes
 * this by unregistering the callback and clearing the manager and the last reported type. Every
 * reading goes through updatePrimaryOutputDevice, which picks one output and passes its type name,
 * product name and address to dispatchOutputChange, which drops repeats of the last reported type
 * name.
 */
package app.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.os.Build
import android.os.Handler
import com.eldedor.LogEvent
import com.zalnevex.JourneyComponent
import com.zalnevex.SensorDataCollector
import logging.Logger2

/**
 * Used to get information about internal/external audio output.
 */
class AudioOutputTracker(sensorDataCollector: SensorDataCollector?) :
    JourneyComponent(sensorDataCollector) {

    /**
     * The callback is unregistered before the manager is dropped, because unregistering needs the
     * manager. A second call finds audioManager null and only resets lastOutputType. Clearing
     * lastOutputType makes the first reading after the next setup report an output even if it has
     * not changed.
     */
    override fun onCollect() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && playbackCallback != null) {
                audioManager!!.unregisterAudioPlaybackCallback(playbackCallback!!)
                playbackCallback = null
            }
            audioManager = null
        }
        lastOutputType = ""
    }

    override fun onStopCollecting() {
        audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Register playback config changed callback
            playbackCallback = object : AudioManager.AudioPlaybackCallback() {
                // The configs are ignored. Any playback change triggers a fresh device query, and
                // dispatchOutputChange discards readings whose type name did not change.
                override fun onPlaybackConfigChanged(configs: List<AudioPlaybackConfiguration>) {
                    updatePrimaryOutputDevice()
                }
            }
            // Handler() binds to the calling thread's Looper, so callbacks run on the thread that
            // called onStopCollecting, and that thread must have a Looper.
            audioManager?.registerAudioPlaybackCallback(playbackCallback!!, Handler())
        }

        // Initialize with current output device
        updatePrimaryOutputDevice()
    }

    /**
     * With no AudioManager, or with no outputs listed, nothing is dispatched.
     */
    private fun updatePrimaryOutputDevice() {
        val currentApi: Int
        val outputDeviceName: String

        currentApi = Build.VERSION.SDK_INT

        // Get primary output device
        val devices =
            if (audioManager != null) audioManager!!.getDevices(AudioManager.GET_DEVICES_OUTPUTS) else null

        // Check if devices array is not null and not empty
        if (devices != null && devices.size > 0) {
            // The first listed output that is not built in is treated as the primary output;
            // with none connected, the first entry returned by getDevices is used.
            val primaryDevice = devices.firstOrNull {
                // For example, outputs [Speaker, Bluetooth A2DP] pick A2DP, while [Earpiece,
                // Speaker] falls back to Earpiece as the first entry.
                it.type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE &&
                    it.type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER &&
                    it.type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE &&
                    it.type != AudioDeviceInfo.TYPE_TELEPHONY
            } ?: devices[0]

            outputDeviceName = deviceTypeName(primaryDevice.type)

            // AudioDeviceInfo.getAddress exists from API 28. On older levels the UID is empty, so
            // the description ends in a trailing comma.
            val outputDeviceUid = if (currentApi >= 28) primaryDevice.address else ""

            dispatchOutputChange(
                outputDeviceName,
                primaryDevice.productName.toString(),
                outputDeviceUid
            )
        }
    }

    private fun dispatchOutputChange(newDevice: String, deviceName: String, deviceUid: String) {
        // Only the type name is compared, so switching between two devices of the same type, such
        // as two A2DP headsets, sends no entry.
        if (lastOutputType == newDevice) {
            Logger2.log("AudioStateProvider", "Suppressing duplicate output focus change events")
            return
        }

        val outputDesc = "$newDevice,$deviceName,$deviceUid"
        Logger2.log("AudioStateProvider", "Audio output changed to: $outputDesc")

        val metadata = LogEvent.createMetadata(
            getSampleInterval(),
            "AUDIO_OUTPUT",
            outputDesc
        )
        submitEntry(metadata)

        // The type is recorded only after submitEntry returns, so if submitting throws, the same
        // type is tried again on the next reading.
        lastOutputType = newDevice
    }

    /**
     * Known types map to fixed labels and unlisted types map to "Unknown". TYPE_USB_DEVICE and
     * TYPE_USB_ACCESSORY fall out of the when and give "USBAudio", while TYPE_USB_HEADSET gives
     * "Headset".
     */
    private fun deviceTypeName(type: Int): String {
        when (type) {
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> return "Earpiece"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> return "Speaker"
            AudioDeviceInfo.TYPE_WIRED_HEADSET -> return "Wired Headset"
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> return "LineOut"
            AudioDeviceInfo.TYPE_LINE_ANALOG -> return "Analog"
            AudioDeviceInfo.TYPE_USB_HEADSET -> return "Headset"
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> return "BluetoothHFP"
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> return "BluetoothA2DPOutput"
            AudioDeviceInfo.TYPE_HEARING_AID -> return "Hearing Aid"
            AudioDeviceInfo.TYPE_TELEPHONY -> return "Telephony"
            AudioDeviceInfo.TYPE_LINE_DIGITAL -> return "Digital"
            AudioDeviceInfo.TYPE_IP -> return "IP"
            AudioDeviceInfo.TYPE_BUS -> return "Bus"
            AudioDeviceInfo.TYPE_HDMI -> return "HDMI"
            AudioDeviceInfo.TYPE_AUX_LINE -> return "AUX"
            AudioDeviceInfo.TYPE_DOCK -> return "Dock"
                AudioDeviceInfo.TYPE_USB_ACCESSORY -> {}
            AudioDeviceInfo.TYPE_HDMI_ARC -> return "HDMI-ARC"
            AudioDeviceInfo.TYPE_FM -> return "FM"

                AudioDeviceInfo.TYPE_USB_DEVICE -> {}
            else -> return "Unknown"
        }
        // USB device and USB accessory both report as USB audio
        return "USBAudio"
    }

    /**
     * This is non-null only between onStopCollecting and onCollect, and updatePrimaryOutputDevice
     * treats null as having no devices.
     */
    private var audioManager: AudioManager? = null
    private var playbackCallback: AudioManager.AudioPlaybackCallback? = null
    /**
     * This holds the type name last submitted; an empty value means nothing has been sent since
     * the last reset.
     */
    private var lastOutputType: String = ""
}
