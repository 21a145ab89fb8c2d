/*
 * Binds a String email to the hintText view of a password-reset layout. The other views are only
 * located and exposed. setEmail, or setVariable with id 37, stores the value, marks bit 0x1 and
 * schedules a rebind, and executeBindings later copies the stored email into the view.
 * invalidateAll sets bit 0x2, so the first pass and any forced full pass write the current value,
 * which may still be null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class ForgotPasswordBinding extends ResetPasswordMailSentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Layout ids of views without expressions, mapped to slots 2 to 6. Slot 0 is the root, and slot
   * 1 is left to the view that has a binding expression.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.drag_marker, 2);
    sViewsWithIds.put(R.id.tvForgotPassword, 3);
    sViewsWithIds.put(R.id.tvEmailSent, 4);
    sViewsWithIds.put(R.id.tvForgotPasswordDesc, 5);
    sViewsWithIds.put(R.id.btnResend, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  // runtime
  private long dirtyFlags = -1L;

  public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setEmail(String email) {
    this.email = email;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the email unchanged.
    if (37 == variableId) {
      setEmail((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String email = this.email;
    // Mask 0x3 covers both a changed email (0x1) and a full invalidation (0x2). For example, after
    // only invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and the text is written.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, email);
    }
  }
}
