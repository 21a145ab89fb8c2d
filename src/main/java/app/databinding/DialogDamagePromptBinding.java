/*
 * Holds typed references to the five views of the damage prompt dialog layout and inflates that
 * layout into a binding of this type. The three-argument inflate passes the default binding
 * component on to the four-argument one, which hands the layout id to the data binding library for
 * inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class DialogDamagePromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  /**
   * Views arrive in parameter order (action, message, divider, footer, title), which differs from
   * the field order, so a subclass must pass them in this order or the fields point at the wrong
   * views.
   */
  protected DialogDamagePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, TextView messageView, View dividerView, View footerView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.messageView = messageView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogDamagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDamagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_damage_prompt, root, attachToRoot, component);
  }
}
