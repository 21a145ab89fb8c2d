/*
 * Fixed log text saying the vehicle data stream has started.
 */
package com.cyrobex.app.callebex

internal val StreamStartedMessage = { "Vehicle data streaming: started" }
