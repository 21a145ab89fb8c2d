package com.lanlazo.renbedex.workflow

import com.cyrobex.app.R

/** The layouts of the RenbeDex workflow screens. */
object RenbedexLayouts {
    /** The camera capture screens' layout: preview, torch switch and recording icon. */
    val analysis = R.layout.renbedex_analysis
}
