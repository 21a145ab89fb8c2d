/*
 * Fixed log text saying the vehicle data stream's channel has closed.
 */
package com.cyrobex.app.callebex

internal val StreamClosedMessage = { "Vehicle data streaming: channel has been closed" }
