/*
 * Declares the abstract binding for a vehicle rules layout with three nullable inputs, two
 * Booleans and a ClickableSpan, that a subclass turns into view content.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class to hold variable values for expression binding.
 */
public abstract class ViewVehicleRulesBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected Boolean enabled;

  protected Boolean selected;

  protected ClickableSpan clickableSpan;

  protected ViewVehicleRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickableSpan(@Nullable ClickableSpan clickableSpan);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Returns the span as last set, whether or not a rebind has run since.
   */
  public ClickableSpan getClickableSpan() { return clickableSpan; }
}
