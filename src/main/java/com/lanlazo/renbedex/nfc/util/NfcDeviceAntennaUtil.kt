package com.lanlazo.renbedex.nfc.util

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build

/** Where the device's NFC antenna sits, for the reader's prompts. */
object NfcDeviceAntennaUtil {

    enum class Location { TOP, MIDDLE, BOTTOM, UNKNOWN, UNAVAILABLE }

    /**
     * UNAVAILABLE without an NFC adapter. From Android 14 the adapter tells where its first
     * antenna is: its height on the device, in thirds from the top. Else UNKNOWN.
     */
    @JvmStatic
    fun getNfcAntennaLocation(context: Context): Location {
        val adapter = NfcAdapter.getDefaultAdapter(context) ?: return Location.UNAVAILABLE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return Location.UNKNOWN
        val info = adapter.nfcAntennaInfo ?: return Location.UNKNOWN
        val antenna = info.availableNfcAntennas.firstOrNull() ?: return Location.UNKNOWN
        if (info.deviceHeight <= 0) return Location.UNKNOWN
        return when (antenna.locationY * 3 / info.deviceHeight) {
            0 -> Location.TOP
            1 -> Location.MIDDLE
            else -> Location.BOTTOM
        }
    }
}
