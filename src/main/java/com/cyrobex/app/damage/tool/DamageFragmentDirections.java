/*
 * Builds the navigation requests that lead from one screen to three destinations, each carrying a
 * sector id and a non-null DamageCloseup. The static factory methods are the only way to create
 * the nested action objects, since their constructors are private. A navigation call then reads
 * getActionId to pick the action in the navigation graph and getArguments to get a Bundle whose
 * keys, sector_id and closeup, match those the Args classes in this package read back in
 * fromBundle. The three nested classes differ only in the resource id they return and the name in
 * toString.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageFragmentDirections {
  @NonNull
  public static ActionToUpdated actionToUpdated(long sector_id, @NonNull DamageCloseup closeup) {
    return new ActionToUpdated(sector_id, closeup);
  }

  @NonNull
  public static ActionToCapture actionToCapture(long sector_id, @NonNull DamageCloseup closeup) {
    return new ActionToCapture(sector_id, closeup);
  }

  @NonNull
  public static ActionToAdded actionToAdded(long sector_id, @NonNull DamageCloseup closeup) {
    return new ActionToAdded(sector_id, closeup);
  }

  /**
   * Arguments live in a private map filled once by the constructor; nothing writes to it
   * afterwards, so each instance always holds both keys.
   */
  public static class ActionToUpdated implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToUpdated(long sector_id, @NonNull DamageCloseup closeup) {
            // The long is boxed to Long here; getSectorId and getArguments cast it back with
            // (Long).
            this.arguments.put("sector_id", sector_id);
      // Throwing leaves no instance behind, so running this check after the sector_id put does not
      // matter.
      if (closeup == null) {
        throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      }
            this.arguments.put("closeup", closeup);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle on each call, so a caller changing it does not affect this action or later
      // calls.
      Bundle __outBundle = new Bundle();
      // Both branches always run because the constructor stores both keys; a missing key would
      // simply be left out of the Bundle rather than cause an error.
      if (arguments.containsKey("sector_id")) {
        long sector_id = (Long) arguments.get("sector_id");
        __outBundle.putLong("sector_id", sector_id);
      }
      if (arguments.containsKey("closeup")) {
        DamageCloseup closeup = (DamageCloseup) arguments.get("closeup");
        // The storage form is chosen by DamageCloseup's declared type, not by the instance: a
        // Parcelable type goes in with putParcelable, otherwise a Serializable one with
        // putSerializable, and fromBundle on the receiving side reads either back through
        // Bundle.get.
        if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || closeup == null) {
          __outBundle.putParcelable("closeup", (Parcelable) Parcelable.class.cast(closeup));
        } else if (Serializable.class.isAssignableFrom(DamageCloseup.class)) {
          __outBundle.putSerializable("closeup", (Serializable) Serializable.class.cast(closeup));
        } else {
          // Reached only when DamageCloseup implements neither interface, which would make every
          // getArguments call fail.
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
      // getClass rather than instanceof, so an ActionToUpdated never equals an ActionToCapture or
      // ActionToAdded holding the same arguments.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToUpdated that = (ActionToUpdated) object;
      if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
        return false;
      }
      if (getSectorId() != that.getSectorId()) {
        return false;
      }
      if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
        return false;
      }
      // closeup compares through its equals, so two actions built from distinct but equal closeups
      // are equal.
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
      // Mixes in the action id after the two arguments; with sector id 5, closeup hash h and
      // action id a the result is 31 * (1116 + h) + a, in int arithmetic that may wrap.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example, ActionToUpdated(actionId=<id>){sectorId=5, closeup=<closeup's
      // toString>}.
      return "ActionToUpdated(actionId=" + getActionId() + "){"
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
      // Resource id of this action in the navigation graph; the navigation call uses it to choose
      // the destination.
      return R.id.action_to_updated;
    }

    public long getSectorId() {
      // Unboxes the stored Long; every constructed instance has the key, so this does not hit a
      // null.
      return (Long) arguments.get("sector_id");
    }
  }

  /**
   * Same layout and rules as ActionToUpdated; only the action id and the toString label differ.
   */
  public static class ActionToCapture implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToCapture(long sector_id, @NonNull DamageCloseup closeup) {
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
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToCapture that = (ActionToCapture) object;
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
      return "ActionToCapture(actionId=" + getActionId() + "){"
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
      // The one value that separates this class from the other two actions; it decides which
      // destination the navigation graph opens.
      return R.id.action_to_capture;
    }

    public long getSectorId() {
      return (Long) arguments.get("sector_id");
    }
  }

  /**
   * Third variant with the same argument handling; by the getClass test, equals never matches an
   * instance of the other two classes.
   */
  public static class ActionToAdded implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToAdded(long sector_id, @NonNull DamageCloseup closeup) {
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
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToAdded that = (ActionToAdded) object;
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
      return "ActionToAdded(actionId=" + getActionId() + "){"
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
      // Action id read by the navigation call to open the matching destination.
      return R.id.action_to_added;
    }

    public long getSectorId() {
      return (Long) arguments.get("sector_id");
    }
  }
}
