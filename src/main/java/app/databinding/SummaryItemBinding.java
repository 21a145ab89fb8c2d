/*
 * Wraps an image, a LinearLayout and two text views, and takes four nullable values, a label, two
 * counts and an enabled flag, through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  protected String label;

  protected Integer firstCount;

  /**
   * Boxed Boolean, so it has three states, true, false and null, and unboxing null throws
   * NullPointerException.
   */
  protected Boolean enabled;

  /**
   * Set through its own setter, independently of firstCount; either can be null while the other
   * holds a number.
   */
  protected Integer secondCount;

  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setFirstCount(@Nullable Integer firstCount);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSecondCount(@Nullable Integer secondCount);
}
