package com.lanlazo.renbedex.barcode

import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Barcode

/** Resolves the barcode settings that the workflow's screens read. */
object BarcodeAnalysisSettings {
    fun requireTrigger(barcode: Barcode): Barcode.Trigger = barcode.trigger
        ?: throw IllegalArgumentException("Required parameter 'trigger' is missing from RenbeDexSettings")

    /**
     * The screen orientation (a Configuration.ORIENTATION value) in which the barcode is captured:
     * the device's own, since the settings fix none.
     */
    fun getOrientation(barcode: Barcode, deviceOrientation: Int): Int = deviceOrientation
}
