/*
 * Builds navigation requests for two actions that both pass a sector id and a non-null
 * DamageCloseup. Each static factory returns a NavDirections object whose constructor checks the
 * values and stores them in a map. getArguments later packs them into a Bundle under sector_id and
 * closeup, the same keys that the fromBundle methods in this package read. getActionId supplies
 * the action resource. The two nested classes differ only in that id and their toString label.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageActionDirections {
  /**
   * Throws IllegalArgumentException at once if closeup is null, before any navigation takes place.
   */
  public static ActionToTypeArgs actionToType(long sectorId, DamageCloseup closeup) {
    return new ActionToTypeArgs(sectorId, closeup);
  }

  /**
   * Takes the same arguments as actionToType and the same null check, but the result reports the
   * action_to_update id.
   */
  public static ActionToUpdateArgs actionToUpdate(long sectorId, DamageCloseup closeup) {
    return new ActionToUpdateArgs(sectorId, closeup);
  }

  public static class ActionToUpdateArgs implements androidx.navigation.NavDirections {
    /**
     * Holds boxed values under their Bundle keys. It is filled once in the constructor and never
     * changed afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ActionToUpdateArgs(long sectorId, DamageCloseup closeup) {
      // sectorId accepts any long, including 0 or a negative value. Only closeup is checked.
      this.arguments.put("sector_id", sectorId);
      if (closeup == null) {
          throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("closeup", closeup);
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
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. Serializable is the fallback. A type that is neither fails here when
        // navigating, not at construction.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __result.putParcelable("closeup", Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __result.putSerializable("closeup", Serializable.class.cast(closeup));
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
      ActionToUpdateArgs that = (ActionToUpdateArgs) object;
      if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
        return false;
      }
      // Compares the two unboxed primitive ids by value.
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
      // Folds the long as high XOR low. For example, sectorId 7 leaves result at 31+7 = 38 before
      // closeup and the action id are mixed in.
      result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      // Mixing in the action id makes the hash depend on the target action as well as the argument
      // values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToUpdate(actionId=" + getActionId() + "){"
          + "sectorId=" + getSectorId()
          + ", closeup=" + getCloseup()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public long getSectorId() {
      return (long) arguments.get("sector_id");
    }

    @SuppressWarnings("unchecked")
    public DamageCloseup getCloseup() {
      return (DamageCloseup) arguments.get("closeup");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // Resource id of the navigation action these directions trigger. It never depends on the
      // stored arguments.
      return R.id.action_to_update;
    }
  }

  public static class ActionToTypeArgs implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Runs the same checks as ActionToUpdateArgs: closeup must be non-null, and sectorId may be
     * any long.
     */
    private ActionToTypeArgs(long sectorId, DamageCloseup closeup) {
      this.arguments.put("sector_id", sectorId);
      if (closeup == null) {
          throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("closeup", closeup);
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
        // Uses the same Parcelable-before-Serializable choice as ActionToUpdateArgs.getArguments,
        // with the same failure for a type that is neither.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __result.putParcelable("closeup", Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __result.putSerializable("closeup", Serializable.class.cast(closeup));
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
      ActionToTypeArgs that = (ActionToTypeArgs) object;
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
      result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToType(actionId=" + getActionId() + "){"
          + "sectorId=" + getSectorId()
          + ", closeup=" + getCloseup()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public long getSectorId() {
      return (long) arguments.get("sector_id");
    }

    @SuppressWarnings("unchecked")
    public DamageCloseup getCloseup() {
      return (DamageCloseup) arguments.get("closeup");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The only value that separates this class's navigation target from ActionToUpdateArgs.
      return R.id.action_to_type;
    }
  }
}
