/*
 * Exception whose message is "BLE Error: " followed by the BleError's string form.
 */
package com.cyrobex.app.callebex

import com.callebex.sdk.service.ble.enumerator.BleError

class CalleBexBleException(error: BleError) : Exception("""BLE Error: $error""")
