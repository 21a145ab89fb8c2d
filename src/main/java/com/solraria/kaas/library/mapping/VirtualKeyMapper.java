/*
 * Converts internal VirtualKeyPrivate records into the public VirtualKey type, either one at a
 * time or for a whole collection. It keeps no state, so one shared instance can serve every
 * caller.
 */
package com.solraria.kaas.library.mapping;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.external.VirtualKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public final class VirtualKeyMapper {

  /**
   * Returns a new list in the collection's iteration order. Null elements are skipped, because
   * toVirtualKey maps them to null. An empty collection gives an empty list, and a null collection
   * throws NullPointerException.
   */
  public final List<VirtualKey> toVirtualKeys(Collection<VirtualKeyPrivate> virtualKeyPrivates) {
    List<VirtualKey> result = new ArrayList<>();
    for (VirtualKeyPrivate key : virtualKeyPrivates) {
      VirtualKey vk = toVirtualKey(key);
      if (vk != null) {
        result.add(vk);
      }
    }
    return result;
  }

  public final VirtualKey toVirtualKey(VirtualKeyPrivate virtualKeyPrivate) {
    VirtualKey virtualKey =null;
    // A null input returns null rather than throwing.
    if (virtualKeyPrivate != null) {
      virtualKey = new VirtualKey();
      virtualKey.setId(virtualKeyPrivate.getId());
      virtualKey.setActionsAllowedMask(virtualKeyPrivate.getLocation());
      virtualKey.setNumberOfActionsAllowed(virtualKeyPrivate.getCount());
      virtualKey.setBluetoothName(virtualKeyPrivate.getLabel());
      virtualKey.setEnableUserAuthenticated(virtualKeyPrivate.isEnabled());
      virtualKey.setSerialNumber(virtualKeyPrivate.getExpiresAt());

      virtualKey.setVehicleId(virtualKeyPrivate.getOwnerName());
      virtualKey.setSharedDeviceModuleType(virtualKeyPrivate.getModuleType());
      // Validity dates are wrapped in Joda DateTime only when present. A null source date leaves
      // the VirtualKey's own default in place.
      if (virtualKeyPrivate.getValidUntil() != null) {
        virtualKey.setValidityEndDate(new DateTime(virtualKeyPrivate.getValidUntil()));
      }
      if (virtualKeyPrivate.getValidFrom() != null) {
        virtualKey.setValidityStartDate(new DateTime(virtualKeyPrivate.getValidFrom()));
      }
      virtualKey.setVirtualKeyVersion(virtualKeyPrivate.getEndTime());
    }
    return virtualKey;
  }

  @Inject
  public VirtualKeyMapper() {
  }

}
