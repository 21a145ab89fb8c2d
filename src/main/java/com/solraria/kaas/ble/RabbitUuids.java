package com.solraria.kaas.ble;

import java.util.UUID;

public interface RabbitUuids {
  /**
   * Parsed at class initialization; a malformed string fails there.
   */
  UUID FIRST_UUID = UUID.fromString("dc14cd20-5dc9-4b87-3ff6-dc2008be14f8");

  UUID VDS_RX_CHARACTERISTIC_UUID = UUID.fromString("cd1903e0-1923-dc14-beca-c1d2678aba5b");

  UUID WRITE = UUID.fromString("d57fec9a-1a9b-c0d3-2ebd-1d5c1903befc");

  /** The vehicle data notifications arrive on the VDS receive characteristic. */
  UUID NOTIFY = VDS_RX_CHARACTERISTIC_UUID;
}
