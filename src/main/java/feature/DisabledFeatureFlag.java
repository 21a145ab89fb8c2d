package feature;

import task.ResultTask;

/**
 * A flag that is never enabled, with an empty label.
 */
public class DisabledFeatureFlag implements FeatureFlag {
  @Override
  public ResultTask<String> getLabel() {
    return ResultTask.of("");
  }

  @Override
  public boolean isEnabled() {
    return false;
  }
}
