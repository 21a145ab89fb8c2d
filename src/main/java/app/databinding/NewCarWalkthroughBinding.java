/*
 * Binds the fragment_new_car_walkthrough layout, exposing its root ConstraintLayout and the skip
 * and next text views. Two String variables, primaryText and secondaryText, are set independently
 * and read by the layout expressions. Skip and next handlers are not wired here, so callers attach
 * listeners to skipText and nextText directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class NewCarWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView nextText;

  /**
   * Main text shown by the layout, null until setPrimaryText runs.
   */
  @Bindable
  protected String mPrimaryText;

  /**
   * Supporting text, likewise null until set.
   */
  @Bindable
  protected String mSecondaryText;

  protected NewCarWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView skipText, TextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.skipText = skipText;
    this.nextText = nextText;
  }

  /**
   * Each setter changes only its own variable, so calling one leaves the other as it was.
   */
  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  @NonNull
  public static NewCarWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null, and it is passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCarWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_car_walkthrough, parent, attachToParent, component);
  }
}
