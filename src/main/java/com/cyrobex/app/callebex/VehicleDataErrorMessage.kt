/*
 * Log text that VehicleDataHandler reports when the response is null.
 */
package com.cyrobex.app.callebex

internal val VehicleDataErrorMessage = { "ContiKaasService error getVehicleData" }
