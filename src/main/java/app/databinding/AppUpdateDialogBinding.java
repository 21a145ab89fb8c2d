/*
 * Abstract data-binding base for the app update dialog, holding its button, texts, icon, scroll
 * view, layout and toolbar as final fields plus one boolean variable. A subclass implements
 * setOptional, and getOptional reads the stored field. The three-argument inflate passes the
 * default binding component on to the four-argument form, which does the inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

/**
 * Binding base of the app update dialog (layout dialog_app_update), written from its Impl and its
 * fragment: the views it holds and its one variable, whether the update is optional.
 */
public abstract class AppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field starts false. getOptional returns it as stored, without any rebind.
   */
  protected boolean mOptional;

  protected AppUpdateDialogBinding(Object bindingComponent, View root, int localFieldCount,
      Button updateButton, TextView descriptionText, ImageView icon, NestedScrollView nestedScrollView,
      ConstraintLayout textLayout, TextView titleText, Toolbar toolbar) {
    // localFieldCount comes from the subclass and tells ViewDataBinding how many observable slots
    // that subclass uses.
    super(bindingComponent, root, localFieldCount);
    this.updateButton = updateButton;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.nestedScrollView = nestedScrollView;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the flag reaches the views is left to the subclass.
   */
  public abstract void setOptional(boolean optional);

  public boolean getOptional() {
    return mOptional;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view from the layout and returns its binding cast to this type.
    // root serves as the parent, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AppUpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }
}
