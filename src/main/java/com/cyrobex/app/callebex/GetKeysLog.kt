/*
 * Builds a log message listing the fetched virtual keys; a null list prints as "null".
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey

internal class GetKeysLog(private val virtualKeys: List<VirtualKey>?) : () -> String {
    override fun invoke(): String {
        return "KAAS getKeys $virtualKeys"
    }
}
