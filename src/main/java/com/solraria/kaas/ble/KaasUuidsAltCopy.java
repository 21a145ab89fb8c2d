/*
 * Holds the same three UUID values under the same names as KaasUuidsAlt; interface fields are
 * implicitly public static final.
 */
package com.solraria.kaas.ble;

import java.util.UUID;

public interface KaasUuidsAltCopy {

    UUID FIRST_UUID  = UUID.fromString("d8a7ae19-4df8-4c1e-9fe4-d47097ad10f7");
    UUID TFS_FILE_RX_CHARACTERISTIC_UUID = UUID.fromString("a0db54b8-1582-4c96-beca-d0e3678abd5b");
    UUID TFS_FILE_TX_CHARACTERISTIC_UUID  = UUID.fromString("937ff18a-5d1c-4c4a-8eaf-d8a1813a12bd");
}
