/*
 * Builds the two navigation actions, one to the deleted destination and one to the prompt
 * destination, each carrying a long sector id and a non-null DamageCloseup. The static factories
 * call private constructors that fill a private argument map. When navigating, getArguments turns
 * that map into a Bundle and getActionId picks the action. Equality and hashing cover both
 * arguments and the action id, so two actions match only if they lead the same way with equal
 * values.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageDeleteDirections {
  /**
   * Throws IllegalArgumentException from the constructor when closeup is null.
   */
  public static ToDeletedAction toDeleted(long sectorId, DamageCloseup closeup) {
    return new ToDeletedAction(sectorId, closeup);
  }

  public static ToPromptAction toPrompt(long sectorId, DamageCloseup closeup) {
    return new ToPromptAction(sectorId, closeup);
  }

  public static class ToDeletedAction implements NavDirections {
    /**
     * Filled once, by the constructor; both keys are present afterwards, and the getters rely on
     * that.
     */
    private final HashMap arguments = new HashMap();

    private ToDeletedAction(long sectorId, DamageCloseup closeup) {
      this.arguments.put("sector_id", sectorId);
      // Null is refused here at construction, so the Bundle built later always carries a closeup.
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
      // A fresh Bundle is built on each call, so changes a caller makes to it do not reach the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sector_id")) {
        long sectorId = (Long) arguments.get("sector_id");
        __result.putLong("sector_id", sectorId);
      }
      if (arguments.containsKey("closeup")) {
        DamageCloseup closeup = (DamageCloseup) arguments.get("closeup");
        // Parcelable storage wins when DamageCloseup implements both interfaces; a null value also
        // takes this branch and is stored as null under the key.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __result.putParcelable("closeup", (Parcelable) Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __result.putSerializable("closeup", (Serializable) Serializable.class.cast(closeup));
        } else {
          // This is reached only when DamageCloseup implements neither interface, and it fails
          // when getArguments runs, not at construction.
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
      ToDeletedAction that = (ToDeletedAction) object;
      // Presence of each key is compared before its value, so an instance lacking a key never
      // matches one that has it.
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
      // The action id is part of equality alongside the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      // The action id is mixed in last; with sectorId 0 and a null closeup the hash is (31 * 31) +
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDeleted(actionId=" + getActionId() + "){"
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
      // Unboxes the stored Long; an absent key would throw NullPointerException.
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation graph.
      return R.id.action_to_deleted;
    }
  }

  /**
   * Same layout and rules as ToDeletedAction; only the action id and the toString label differ.
   */
  public static class ToPromptAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPromptAction(long sectorId, DamageCloseup closeup) {
      this.arguments.put("sector_id", sectorId);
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
        // Uses the same storage choice as the deleted action: Parcelable first, then Serializable.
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
      // Because getClass is compared first, a ToDeletedAction with equal arguments never equals
      // this action, even before the action id check.
      ToPromptAction that = (ToPromptAction) object;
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
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
      // Including the action id makes a prompt action and a deleted action with equal arguments
      // usually hash differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPrompt(actionId=" + getActionId() + "){"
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
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // Resource id naming the prompt action in the navigation graph.
      return R.id.action_to_prompt;
    }
  }
}
