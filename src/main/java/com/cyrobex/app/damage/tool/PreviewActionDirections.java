/*
 * Builds the navigation action toward the preview destination, carrying only a long sector id.
 * toPreview calls a private constructor that fills a private map, and getArguments copies the
 * value into a new Bundle when navigating. Equality uses the class, the id value and the action
 * id.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class PreviewActionDirections {
  public static ToPreviewAction toPreview(long sectorId) {
    // Any long is accepted; there is no range or null check.
    return new ToPreviewAction(sectorId);
  }

  public static class ToPreviewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPreviewAction(long sectorId) {
      this.arguments.put("sector_id", sectorId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because the constructor puts it unconditionally.
      if (arguments.containsKey("sector_id")) {
        long sectorId = (Long) arguments.get("sector_id");
        __result.putLong("sector_id", sectorId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Because getClass was checked first, DamagePreviewDirections.ToPreviewCloseupAction, which
      // shares the action id, never equals this action.
      ToPreviewAction that = (ToPreviewAction) object;
      if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
        return false;
      }
      if (getSectorId() != that.getSectorId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      // The action id term is added after the folded sector id: result = 31 * (31 + folded id) +
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPreview(actionId=" + getActionId() + "){"
          + "sectorId=" + getSectorId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public long getSectorId() {
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // The same resource id as ToPreviewCloseupAction in DamagePreviewDirections.
      return R.id.action_to_preview;
    }
  }
}
