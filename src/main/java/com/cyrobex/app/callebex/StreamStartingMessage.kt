/*
 * Fixed log text saying that vehicle data streaming is starting.
 */
package com.cyrobex.app.callebex

internal val StreamStartingMessage = { "Vehicle data streaming: starting" }
