/*
 * Reads the required LocalDate date out of a destination's argument Bundle and exposes it through
 * getDate. fromBundle is the only way to build an instance. It checks that LocalDate can travel in
 * a Bundle, fetches the value untyped and casts it, and throws unless a non-null date is present.
 * Equality, hashing and toString use that date.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

public class MyCarCalendarDayArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MyCarCalendarDayArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyCarCalendarDayArgs fromBundle(@NonNull Bundle bundle) {
    MyCarCalendarDayArgs __result = new MyCarCalendarDayArgs();
    bundle.setClassLoader(MyCarCalendarDayArgs.class.getClassLoader());
    if (bundle.containsKey("date")) {
      // This test looks at the LocalDate class, not the stored value, so it gives the same answer
      // on every call and fails before the bundle is read.
      if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The untyped get is cast straight to LocalDate, so a value of another type under this key
      // throws ClassCastException here.
      LocalDate date = (LocalDate) bundle.get("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      MyCarCalendarDayArgs that = (MyCarCalendarDayArgs) object;
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return "MyCarCalendarDayFragmentArgs{"
        + "date=" + getDate()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalDate getDate() {
    return (LocalDate) arguments.get("date");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With date hash h the result is 31 + h, consistent with equals comparing only the date.
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }
}
