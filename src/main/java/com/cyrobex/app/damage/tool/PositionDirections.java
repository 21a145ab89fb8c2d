/*
 * Builds the navigation action toward the position destination, carrying only a long sector id.
 * toPosition calls a private constructor that fills a private map, and getArguments writes that
 * map into a fresh Bundle when navigating. Equality covers the class, the id value and the action
 * id.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class PositionDirections {
  public static ToPositionAction toPosition(long sectorId) {
    // Any long, including 0 and negative values, is accepted; nothing is validated.
    return new ToPositionAction(sectorId);
  }

  public static class ToPositionAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPositionAction(long sectorId) {
      // The only entry; the getter and getArguments always find it.
      this.arguments.put("sector_id", sectorId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Equality needs the same class, the same key presence, an equal sector id and an equal
      // action id.
      ToPositionAction that = (ToPositionAction) object;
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
      // sectorId 0x200000003 folds to 3 ^ 2 = 1, so this step gives 31 + 1 = 32 before the action
      // id is added.
      result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPosition(actionId=" + getActionId() + "){"
          + "sectorId=" + getSectorId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public long getSectorId() {
      return (long) arguments.get("sector_id");
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation graph.
      return R.id.action_to_position;
    }
  }
}
