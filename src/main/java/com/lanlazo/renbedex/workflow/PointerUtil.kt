package com.lanlazo.renbedex.workflow

import com.cyrobex.app.R

/** The ids that the workflow screens look up: views, and navigation actions of the host's graph. */
object PointerUtil {
    val helpLayoutContainer = R.id.help_layout_container
    val actionHelpNext = R.id.renbedex_action_help_next
}
