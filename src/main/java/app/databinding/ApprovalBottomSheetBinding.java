/*
 * Wraps the views of an approval bottom sheet: a title TextView, approve and reject buttons and a
 * divider. It also holds one String layout variable, the message. inflate creates the tree from
 * R.layout.approval_bottom_sheet, and setMessage then supplies the text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class ApprovalBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final View divider;

  /**
   * The message is null until setMessage runs, so any layout expression reading it sees null
   * before then.
   */
  @Bindable
  protected String mMessage;

  protected ApprovalBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button approveButton, Button rejectButton, View divider) {
    // The base constructor must run first and records the component, the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.divider = divider;
  }

  /**
   * Abstract; a concrete subclass stores the string. Null is accepted.
   */
  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static ApprovalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless installed, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApprovalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed sheet layout. root may be null, and attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.<ApprovalBottomSheetBinding>inflateInternal(inflater, R.layout.approval_bottom_sheet, root, attachToRoot, bindingComponent);
  }
}
