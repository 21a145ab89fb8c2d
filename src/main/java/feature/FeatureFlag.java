/*
 * Contract for a switchable feature: an on/off state plus an asynchronously delivered label.
 */
package feature;

import io.reactivex.Single;

public interface FeatureFlag {
  Single<String> getLabel();

  boolean isEnabled();
}
