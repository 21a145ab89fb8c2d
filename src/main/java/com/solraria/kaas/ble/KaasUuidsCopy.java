/*
 * Holds the same three UUID values under the same names as KaasUuids; interface fields are
 * implicitly public static final.
 */
package com.solraria.kaas.ble;

import java.util.UUID;

public interface KaasUuidsCopy {

    UUID FIRST_UUID  = UUID.fromString("d2fbdd80-b334-4e4b-9f7b-3ac76cc08b28");
    UUID SCS_AUTH_RX_CHARACTERISTIC_UUID = UUID.fromString("cf7716ec-e048-44f3-a6b3-995e80b274b9");
    UUID SCS_AUTH_TX_CHARACTERISTIC_UUID  = UUID.fromString("c31544c8-92fd-4817-a99b-980284752471");
}
