/*
 * Builds the navigation action toward the added destination, carrying a long sector id and a
 * non-null DamageCloseup. toAdded calls a private constructor that fills a private map. When
 * navigating, getArguments converts that map into a Bundle and stores the closeup as a Parcelable
 * or a Serializable, whichever DamageCloseup implements.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageDirections {
  /**
   * Throws IllegalArgumentException for a null closeup, through the constructor.
   */
  public static ToAddedAction toAdded(long sectorId, DamageCloseup closeup) {
    return new ToAddedAction(sectorId, closeup);
  }

  public static class ToAddedAction implements NavDirections {
    /**
     * Holds "sector_id" as a boxed Long and "closeup" as the DamageCloseup passed in.
     */
    private final HashMap arguments = new HashMap();

    private ToAddedAction(long sectorId, DamageCloseup closeup) {
      this.arguments.put("sector_id", sectorId);
      // Rejecting null here means getArguments always has a closeup to write.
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
        // A runtime interface check on DamageCloseup picks putParcelable first; putSerializable is
        // used only when the type is Serializable but not Parcelable.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __result.putParcelable("closeup", (Parcelable) Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __result.putSerializable("closeup", (Serializable) Serializable.class.cast(closeup));
        } else {
          // Thrown only if DamageCloseup implements neither interface.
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
      ToAddedAction that = (ToAddedAction) object;
      if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
        return false;
      }
      if (getSectorId() != that.getSectorId()) {
        return false;
      }
      if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
        return false;
      }
      // Closeups are compared with equals, and two nulls count as equal.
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
      // For sectorId -1 both halves are all ones, so the XOR is 0 and this step gives 31; equal
      // ids always give equal terms.
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToAdded(actionId=" + getActionId() + "){"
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
      // Unboxes the Long that the constructor stored.
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation graph.
      return R.id.action_to_added;
    }
  }
}
