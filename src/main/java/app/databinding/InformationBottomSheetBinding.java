/*
 * Binds an information bottom sheet with two buttons, an icon, a divider, and title and message
 * texts. It has five bindable values: title, body, icon resource, button text and an enabled flag.
 * The setters are abstract and left to the concrete subclass, while the getters read the protected
 * fields directly, which are null until a value is stored. Callers create it through the inflate
 * methods, which pass the information_bottom_sheet layout to the data binding runtime.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class InformationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @Bindable
  protected String title;

  @Bindable
  protected String body;

  /**
   * Boxed so that it can stay null until an icon id is given.
   */
  @Bindable
  protected Integer iconResId;

  @Bindable
  protected String buttonText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Boolean isEnabled;

  @NonNull
  public final TextView messageView;

  @SuppressLint("RestrictedApi")
  protected InformationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button positiveButton, Button negativeButton, ImageView iconView,
      View divider, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.iconView = iconView;
    this.divider = divider;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBody(@Nullable String body);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  /**
   * The getters let Kotlin callers set the bindable values as properties. The fragment calls the
   * enabled flag isTextButton.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getBody() {
    return body;
  }

  @Nullable
  public Integer getIconResId() {
    return iconResId;
  }

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  /**
   * Reads the same field that setEnabled writes, so isTextButton and enabled are two names for one
   * value.
   */
  @Nullable
  public Boolean getIsTextButton() {
    return isEnabled;
  }

  public void setIsTextButton(@Nullable Boolean isTextButton) {
    // Delegates to setEnabled rather than writing the field, so the subclass's own setter handles
    // the value.
    setEnabled(isTextButton);
  }

  @NonNull
  public static InformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.information_bottom_sheet, root, attachToRoot, component);
  }
}
