/*
 * Tracks the device call state and logs each change as a call-state event. On Android S and later
 * the state comes from audio mode changes. On older versions it comes from the deprecated
 * telephony call-state callback. Both paths feed updateCallState, which keeps the last state in
 * callState. onStopCollecting resets that state to UNKNOWN, reports the current audio mode and
 * registers the listener for the running SDK, and onCollect removes it again.
 */
package com.core.journeylogging.datacollector.providers

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.eldedor.LogEvent
import com.zalnevex.JourneyComponent
import com.zalnevex.SensorDataCollector
import logging.Logger2
import app.network.AndroidUtils

internal class PhoneStateProvider(sensorDataCollector: SensorDataCollector) :
    JourneyComponent(sensorDataCollector) {
    /**
     * Last reported state. UNKNOWN means nothing has been seen since the last reset, so the next
     * known state is always logged.
     */
    private var callState: CallState = CallState.UNKNOWN

    @delegate:SuppressLint("NewApi")
    private val audioModeListener by lazy {
        AudioManager.OnModeChangedListener {
            when (it) {
                AudioManager.MODE_NORMAL -> updateCallState(CallState.IDLE)
                AudioManager.MODE_RINGTONE -> updateCallState(CallState.RINGING)
                AudioManager.MODE_IN_CALL -> updateCallState(CallState.OFF_HOOK)
            }
        }
    }

    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> updateCallState(CallState.IDLE)
                TelephonyManager.CALL_STATE_OFFHOOK -> updateCallState(CallState.OFF_HOOK)
                TelephonyManager.CALL_STATE_RINGING -> updateCallState(CallState.RINGING)
            }
        }
    }

    /**
     * Logs only transitions. From IDLE, another IDLE logs nothing, while RINGING logs one event.
     * callState is assigned in both cases.
     */
    private fun updateCallState(newValue: CallState) {
        if (newValue != callState) {
            submitEntry(LogEvent.createCallState(sampleInterval, newValue.toString()))
        }
        callState = newValue
    }

    @SuppressLint("NewApi")
    override fun onCollect() {
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.S)) {
            val audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            try {
                // An IllegalArgumentException here, which the log text ties to repeated
                // de-registration, is logged and swallowed so the call still completes.
                audioManager.removeOnModeChangedListener(audioModeListener)
            } catch (ex: IllegalArgumentException) {
                Logger2.warn(
                    "PhoneStateProvider",
                    "Ignoring multiple de-registration of audio mode listener",
                    ex,
                )
            }
        } else {
            val telephonyManager =
                service.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE stops call-state callbacks for this listener on pre-S devices.
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    @SuppressLint("NewApi")
    override fun onStopCollecting() {
        // Resetting before registering makes sure the first known state reported after this call
        // produces an event.
        callState = CallState.UNKNOWN
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.S)) {
            val audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            try {
                // Passes the current mode through the listener so the state is set now instead of
                // waiting for the next mode change. For example, a phone already in a call logs
                // OFF_HOOK at once.
                audioModeListener.onModeChanged(audioManager.mode)
                audioManager.addOnModeChangedListener(
                    service.mainExecutor,
                    audioModeListener,
                )
            } catch (ex: IllegalArgumentException) {
                Logger2.warn(
                    "PhoneStateProvider",
                    "Ignoring multiple registration of audio mode listener",
                    ex,
                )
            }
        } else {
            val telephonyManager =
                service.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // LISTEN_CALL_STATE delivers onCallStateChanged, whose three states map onto CallState
            // the same way the audio modes do.
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    private enum class CallState {
        UNKNOWN,
        IDLE,
        RINGING,
        OFF_HOOK,
    }
}
