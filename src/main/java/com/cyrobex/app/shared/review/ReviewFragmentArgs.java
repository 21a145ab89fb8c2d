/*
 * Reads the review screen's navigation arguments from a Bundle into a private map and serves them
 * through typed getters. The constructor is private, so fromBundle is the only way to build an
 * instance. It requires both rating and pendingActionForReview, and it throws
 * IllegalArgumentException when either is missing or the second is null. equals, hashCode and
 * toString use the same two values.
 */
package com.cyrobex.app.shared.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.PendingActionForReview;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ReviewFragmentArgs fromBundle(Bundle bundle) {
    ReviewFragmentArgs __result = new ReviewFragmentArgs();
    // The class loader is set before reading so that the PendingActionForReview object can be
    // rebuilt from the Bundle.
    bundle.setClassLoader(ReviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rating")) {
      float rating;
      // getFloat cannot return null, so rating needs no null check; it is stored boxed as a Float.
      rating = bundle.getFloat("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pendingActionForReview")) {
      // Checks at run time that the type can live in a Bundle. Otherwise
      // UnsupportedOperationException is thrown before any cast.
      if (Parcelable.class.isAssignableFrom(PendingActionForReview.class) || Serializable.class.isAssignableFrom(PendingActionForReview.class)) {
        PendingActionForReview pendingActionForReview = (PendingActionForReview) bundle.get("pendingActionForReview");
        if (pendingActionForReview == null) {
          throw new IllegalArgumentException("Argument \"pendingActionForReview\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("pendingActionForReview", pendingActionForReview);
      } else {
        throw new UnsupportedOperationException(PendingActionForReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"pendingActionForReview\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getRating() {
    // Unboxes the stored Float. fromBundle always stores rating or throws, so this never unboxes
    // null.
    return (float) arguments.get("rating");
  }

  @SuppressWarnings("unchecked")
  public PendingActionForReview getPendingActionForReview() {
    return (PendingActionForReview) arguments.get("pendingActionForReview");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ReviewFragmentArgs that = (ReviewFragmentArgs) object;
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as greater than -0.0f, which
    // keeps equals consistent with floatToIntBits in hashCode.
    if (Float.compare(that.getRating(), getRating()) != 0) {
      return false;
    }
    if (arguments.containsKey("pendingActionForReview") != that.arguments.containsKey("pendingActionForReview")) {
      return false;
    }
    if (getPendingActionForReview() != null ? !getPendingActionForReview().equals(that.getPendingActionForReview()) : that.getPendingActionForReview() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a rating of 4.5f has float bits 1083179008, so result becomes 31 + 1083179008 =
    // 1083179039.
    result = 31 * result + Float.floatToIntBits(getRating());
    result = 31 * result + (getPendingActionForReview() != null ? getPendingActionForReview().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewFragmentArgs{"
        + "rating=" + getRating()
        + ", pendingActionForReview=" + getPendingActionForReview()
        + "}";
  }
}
