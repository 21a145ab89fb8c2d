package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class ViewBannerBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected java.lang.String title;

  /**
   * There are two string variables but only one text view id; how title and message reach the
   * screen is set in the layout, not here.
   */
  protected java.lang.String message;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView bannerText;

  /**
   * Sets up the layout fields.
   */
  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, TextView bannerText) {
    // The three views are stored once, after the superclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.bannerText = bannerText;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  public abstract void setMessage(@Nullable java.lang.String message);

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
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component.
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
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast holds only while this resource inflates to this binding type.
    return (ViewBannerBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.view_banner, parent, attachToParent, bindingComponent);
  }
}
