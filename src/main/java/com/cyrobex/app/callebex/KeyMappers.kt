/*
 * Wraps SDK key and vehicle-data objects in the app's KaasKey and KaasVehicleData types, and maps
 * BLE connection states to BluetoothState, so values from both SDKs reach callers as one type.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.BleConnectionState
import com.solraria.kaas.library.external.VehicleDataResponse
import com.solraria.kaas.library.external.VirtualKey
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import com.callebex.sdk.service.`object`.response.OtaKey
import com.callebex.sdk.service.`object`.response.OtaLastVehicleData
import kaas.KaasKey
import kaas.KaasVehicleData

/**
 * Wraps each OtaKey in list order; an empty list gives an empty list.
 */
fun List<OtaKey>.wrapCalleBex() = map { it.wrapOtaKey() }.toList()

fun List<VirtualKey>.wrapVirtualKeys() = map { it.wrapVirtualKey() }.toList()

/**
 * The when has no else branch and names all four states, so a new BleConnectionState needs its own
 * branch here.
 */
fun BleConnectionState.toBluetoothState() = when (this) {
        BleConnectionState.CONNECTED -> BluetoothState.CONNECTED

        BleConnectionState.DISCONNECTED -> BluetoothState.DISCONNECTED

        BleConnectionState.CONNECTING -> BluetoothState.CONNECTING

        BleConnectionState.DISCONNECTING -> BluetoothState.DISCONNECTING
    }

fun VirtualKey.wrapVirtualKey() = KaasKey(this)

fun OtaKey.wrapOtaKey() = KaasKey(this)

fun VehicleDataResponse.wrapVehicleData() = KaasVehicleData(this)

fun OtaLastVehicleData.wrapLastVehicleData() = KaasVehicleData(this)
