/*
 * Builds the navigation action toward the closeup preview destination, carrying a long sector id
 * and a non-null DamageCloseup. toPreview calls a private constructor that fills a private map,
 * and getArguments converts that map into a Bundle when navigating. Equality covers the class,
 * both arguments and the action id, so it still tells this action apart from another class's
 * action that shares its id.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamagePreviewDirections {
  /**
   * Throws IllegalArgumentException when closeup is null.
   */
  public static ToPreviewCloseupAction toPreview(long sectorId, DamageCloseup closeup) {
    return new ToPreviewCloseupAction(sectorId, closeup);
  }

  public static class ToPreviewCloseupAction implements NavDirections {
    /**
     * Filled once by the constructor with "sector_id" and "closeup".
     */
    private final HashMap arguments = new HashMap();

    private ToPreviewCloseupAction(long sectorId, DamageCloseup closeup) {
      this.arguments.put("sector_id", sectorId);
      // Null is refused up front, so later getters and the Bundle always carry a closeup.
      if (closeup == null) {
        throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("closeup", closeup);
        return;
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sector_id")) {
        long sectorId = (Long) arguments.get("sector_id");
        __result.putLong("sector_id", sectorId);
      }
      if (arguments.containsKey("closeup")) {
        DamageCloseup closeup = (DamageCloseup) arguments.get("closeup");
        // Prefers Parcelable storage; Serializable is used only when DamageCloseup is not
        // Parcelable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __result.putParcelable("closeup", (Parcelable) Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __result.putSerializable("closeup", (Serializable) Serializable.class.cast(closeup));
        } else {
          throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
      // getClass was compared above, so ToPreviewAction in PreviewActionDirections, which shares
      // the action id, never equals this action.
      ToPreviewCloseupAction that = (ToPreviewCloseupAction) object;
      if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
        return false;
      }
      if (getSectorId() != that.getSectorId()) {
        return false;
      }
      if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
        return false;
      }
      if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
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
      // The long sector id is folded to an int: 0x300000001 gives 1 ^ 3 = 2, so this step yields
      // 31 + 2 = 33.
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label "ActionToPreview" matches the one used by ToPreviewAction, so log output alone
      // does not tell the two apart.
      return "ActionToPreview(actionId=" + getActionId() + "){"
          + "sectorId=" + getSectorId()
          + ", closeup=" + getCloseup()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public DamageCloseup getCloseup() {
      return (DamageCloseup) arguments.get("closeup");
    }

    @SuppressWarnings("unchecked")
    public long getSectorId() {
      // Unboxes the stored Long; this never sees a missing key for instances built by toPreview.
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // The same resource id as PreviewActionDirections.ToPreviewAction.
      return R.id.action_to_preview;
    }
  }
}
