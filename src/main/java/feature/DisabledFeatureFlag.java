/*
 * A FeatureFlag that is always off and reports an empty label.
 */
package feature;

import io.reactivex.Single;

public class DisabledFeatureFlag implements FeatureFlag {
  @Override
  public Single<String> getLabel() {
    return Single.just("");
  }

  @Override
  public boolean isEnabled() {
    return false;
  }
}
