package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import berlin.volders.indicators.PageIndicators;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class HowItWorksTabBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected Boolean pageSelected;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final ImageView imageView;

  public final Button nextButton;

  /**
   * The pager and the indicator view are separate fields; nothing in this class links them, so
   * keeping them in step is left to the caller.
   */
  public final ViewPager pager;

  /**
   * The indicator type comes from an outside library rather than the platform widgets.
   */
  public final PageIndicators pageIndicators;

  /**
   * Sets up the layout fields.
   */
  protected HowItWorksTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button nextButton, ViewPager pager, PageIndicators pageIndicators) {
    // Views are stored after the superclass call and never replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pageIndicators = pageIndicators;
  }

  public abstract void setPageSelected(@Nullable Boolean pageSelected);

  @Nullable
  public Boolean getPageSelected() {
    return pageSelected;
  }

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static HowItWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, keeping one inflation path for both overloads.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @param bindingComponent A DataBindingComponent if needed by the binding, must be
   *     non-null if any custom binding methods declare the DataBindingComponent
   *     as an argument.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  @Deprecated
  public static HowItWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast depends on this resource inflating to this binding type; parent and attachToParent
    // are forwarded unchanged.
    return (HowItWorksTabBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.how_it_works_tab, parent, attachToParent, bindingComponent);
  }
}
