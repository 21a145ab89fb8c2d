/*
 * Repository that passes client-device updates unchanged to the REST API, plus a static helper
 * that renders bytes as lowercase hex.
 */
package com.solraria.kaas.core.security.core;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;

import app.repository.ClientDeviceRepository;

public final class ClientDeviceRepositoryImpl implements ClientDeviceRepository {
  private RestApi restApi;

  public ClientDeviceRepositoryImpl(RestApi restApi) {
    this.restApi = restApi;
  }

  /** Converts the supplied byte array into a lowercase hexadecimal string. */
  public static String toHex(byte[] data) {
    // Two hex digits per byte plus slack; a null array gets a small default buffer and yields an
    // empty string.
    int capacity = data != null ? (data.length << 1) + 2 : 16;

    StringBuilder aBuf = new StringBuilder(capacity);
    if (data != null) {
      for (byte datum : data) {
        // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair: byte -1
        // gives 0x1FF, "1ff", "ff"; byte 5 gives "105", "05".
        aBuf.append(Integer.toString((datum & 0xFF) + 0x100, 16).substring(1));
      }
    }
    return aBuf.toString();
  }

  public ClientDeviceRepositoryImpl() {}

  @Override
  public final Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest request) {
    return restApi.updateClientDevice(request);
  }
}
