/*
 * Creates the one navigation action this class offers, carrying a sector id and a non-null
 * DamageCloseup. actionToType is the only way to build it; the action then hands the navigation
 * call its resource id through getActionId and its arguments as a Bundle through getArguments,
 * under the keys sector_id and closeup that the Args classes here read back.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageTypeDirections {
  @NonNull
  public static ActionToType actionToType(long sector_id, @NonNull DamageCloseup closeup) {
    return new ActionToType(sector_id, closeup);
  }

  /**
   * Its private map is filled only by the constructor, which stores both keys or throws, so the
   * containsKey tests in getArguments always pass.
   */
  public static class ActionToType implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToType(long sector_id, @NonNull DamageCloseup closeup) {
            // Boxed to Long on the way in; getSectorId and getArguments unbox it with a (Long)
            // cast.
            this.arguments.put("sector_id", sector_id);
      if (closeup == null) {
        throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      }
            this.arguments.put("closeup", closeup);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sector_id")) {
        long sector_id = (Long) arguments.get("sector_id");
        __outBundle.putLong("sector_id", sector_id);
      }
      if (arguments.containsKey("closeup")) {
        DamageCloseup closeup = (DamageCloseup) arguments.get("closeup");
        // Picks putParcelable or putSerializable from DamageCloseup's declared interfaces; the
        // null test never holds because the constructor rejects null.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __outBundle.putParcelable("closeup", (Parcelable) Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __outBundle.putSerializable("closeup", (Serializable) Serializable.class.cast(closeup));
        } else {
          throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Exact class match; together with the per-class constant action id, equality comes down to
      // sector id and closeup.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToType that = (ActionToType) object;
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
      // With sector id 7, closeup hash h and action id a: 31 * (31 * 38 + h) + a = 31 * (1178 + h)
      // + a, wrapping on int overflow.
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
    @NonNull
    public DamageCloseup getCloseup() {
      return (DamageCloseup) arguments.get("closeup");
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation graph; it is the same for every instance.
      return R.id.action_to_type;
    }

    public long getSectorId() {
      return (Long) arguments.get("sector_id");
    }
  }
}
