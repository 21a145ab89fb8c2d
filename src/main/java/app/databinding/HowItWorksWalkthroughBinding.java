/*
 * Binds a title and a description string to a layout inflated from how_it_works_walkthrough, and
 * exposes that layout's ConstraintLayout and two TextViews. Callers inflate through the static
 * inflate methods, then call setTitle and setDescription, whose bodies a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class HowItWorksWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  protected String title;

  protected String description;

  protected HowItWorksWalkthroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  @NonNull
  public static HowItWorksWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation; with false, a
    // non-null parent only supplies layout parameters for the root.
    return ViewDataBinding.<HowItWorksWalkthroughBinding>inflateInternal(inflater, R.layout.how_it_works_walkthrough, parent, attachToParent, component);
  }
}
