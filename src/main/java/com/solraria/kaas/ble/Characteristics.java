package com.solraria.kaas.ble;

import java.util.UUID;

/**
 * The file transfer characteristics that the segmented protocol writes to and is notified on.
 */
public interface Characteristics {
    UUID WRITE = KaasUuidsAlt.TFS_FILE_TX_CHARACTERISTIC_UUID;

    UUID NOTIFY = KaasUuidsAlt.TFS_FILE_RX_CHARACTERISTIC_UUID;
}
