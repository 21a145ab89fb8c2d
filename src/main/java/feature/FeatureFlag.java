package feature;

import task.ResultTask;

/**
 * The label comes back as a task, while isEnabled answers at once.
 */
public interface FeatureFlag {
  ResultTask<String> getLabel();

  boolean isEnabled();
}
