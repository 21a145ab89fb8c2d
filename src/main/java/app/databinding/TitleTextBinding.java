/*
 * Binds a layout with one titleText view to a single String variable, title, set through setTitle.
 * No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Text read by the layout expression, null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Subclasses store the value and trigger a rebind. Null leaves the expression reading null.
   */
  public abstract void setTitle(@Nullable String title);
}
