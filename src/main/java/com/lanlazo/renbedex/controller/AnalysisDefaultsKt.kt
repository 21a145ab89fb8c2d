package com.lanlazo.renbedex.controller

import com.lanlazo.renbedex.core.RenbeDexSettings

/**
 * Creates an [RenbeDexSettings.Analysis] instance with defaults appropriate for the specified [UseCase].
 *
 * @param useCase The [UseCase] to apply defaults for.
 * @return A new [RenbeDexSettings.Analysis] instance with defaults configured for the given UseCase.
 */
fun RenbeDexSettings.Analysis.Companion.defaultAnalysis(useCase: RenbeDexSettings.UseCase): RenbeDexSettings.Analysis {
    return RenbeDexSettings.Analysis().apply {
        // Defaults are FACE 95, CHECK_FRONT and CHECK_BACK 30, and every other use case 60.
        threshold = when (useCase) {
            RenbeDexSettings.UseCase.FACE -> 95
            RenbeDexSettings.UseCase.CHECK_BACK -> 30
            RenbeDexSettings.UseCase.CHECK_FRONT -> 30
            else -> 60
        }
    }
}

/**
 * Resolves the threshold, falling back to the [UseCase] default when it is unset or outside 0..100.
 *
 * @param useCase The [UseCase] to apply defaults for.
 * @return The resolved threshold as a Int.
 */
internal fun RenbeDexSettings.Analysis.resolveThreshold(useCase: RenbeDexSettings.UseCase): Int {
    // The range is inclusive, so 0 and 100 are kept; 150 or -1 falls back, for example to 95 for
    // FACE.
    return if (threshold == null || threshold !in 0..100) {
        // The non-null assertion holds because defaultAnalysis always assigns a threshold.
        return RenbeDexSettings.Analysis.defaultAnalysis(useCase).threshold!!
    } else {
        threshold!!
    }
}

/**
 * Resolves the results limit, falling back to the [UseCase] default when it is unset or not positive.
 *
 * @param useCase The [UseCase] to apply defaults for.
 * @return The resolved limit as a integer
 */
internal fun RenbeDexSettings.Analysis.resolveLimit(useCase: RenbeDexSettings.UseCase): Int {
    // A limit of 0 or below counts as unset: FACE and BARCODE then get 0, others get 1000.
    return if (limit == null || limit!! <= 0) {
        when (useCase) {
            RenbeDexSettings.UseCase.FACE -> 0
            RenbeDexSettings.UseCase.BARCODE -> 0
            else -> 1000
        }
    } else {
        limit!!
    }
}

/**
 * Checks if auto trigger is enabled on Analysis for a given [UseCase].
 *
 * @param useCase The [UseCase] to check trigger status for.
 * @return `true` if auto trigger is enabled, `false` if unset or set to manual.
 */
internal fun RenbeDexSettings.Analysis.hasAutoTrigger(useCase: RenbeDexSettings.UseCase): Boolean {
    // A null trigger is treated the same as MANUAL, so auto trigger stays off.
    return when (useCase) {
        RenbeDexSettings.UseCase.FACE -> {
            face.trigger != null && face.trigger != RenbeDexSettings.Analysis.Face.Trigger.MANUAL
        }

        RenbeDexSettings.UseCase.BARCODE -> {
            // true if we have configured barcode.trigger input to something other than manual
            barcode.trigger != null && barcode.trigger != RenbeDexSettings.Analysis.Barcode.Trigger.MANUAL
        }

        else -> {
            // Every other use case, including both check sides, reads the document trigger.
            document.trigger != null && document.trigger != RenbeDexSettings.Analysis.Document.Trigger.MANUAL
        }
    }
}
