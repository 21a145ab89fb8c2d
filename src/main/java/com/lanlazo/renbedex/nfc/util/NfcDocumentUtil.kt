package com.lanlazo.renbedex.nfc.util

import android.content.Context
import com.cyrobex.app.R
import com.lanlazo.renbedex.core.Mrz

/** Which cover of a passport holds its chip, by the issuing state in its MRZ. */
object NfcDocumentUtil {

    enum class ChipLocation { FRONT, BACK, UNKNOWN }

    /**
     * The issuing state is characters 3 to 5 of the MRZ's first line; the states whose chip sits
     * in the front or the back cover are listed in the resources. Any other state is UNKNOWN.
     */
    @JvmStatic
    fun getNfcDocumentChipLocation(context: Context, mrz: Mrz): ChipLocation {
        val state = mrz.lines.firstOrNull()?.takeIf { it.length >= 5 }?.substring(2, 5)?.trimEnd('<')
            ?: return ChipLocation.UNKNOWN
        val resources = context.resources
        return when (state) {
            in resources.getStringArray(R.array.renbedex_nfc_chip_front_states) -> ChipLocation.FRONT
            in resources.getStringArray(R.array.renbedex_nfc_chip_back_states) -> ChipLocation.BACK
            else -> ChipLocation.UNKNOWN
        }
    }
}
