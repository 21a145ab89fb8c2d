/*
 * Wraps a single LinearLayout and two nullable Integer counts whose setters are abstract, which
 * leaves how the counts reach the views to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected Integer firstCount;

  protected Integer secondCount;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Null is accepted and is distinct from zero for these boxed counts.
   */
  public abstract void setFirstCount(@Nullable Integer firstCount);

  public abstract void setSecondCount(@Nullable Integer secondCount);
}
