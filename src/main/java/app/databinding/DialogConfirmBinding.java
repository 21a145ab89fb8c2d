/*
 * Binds a confirmation dialog layout to the fields of its DialogLogoutBinding parent: a root
 * ConstraintLayout plus six views found by id. The constructor maps the views once, passes them
 * up, and invalidates so that a first bind pass is scheduled. No view takes a value from the view
 * model, so a bind pass only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.LogoutDialog;
import com.cyrobex.app.R;

public class DialogConfirmBinding extends DialogLogoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.drag_marker, 1);
    sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.btnYes, 5);
    sViewsWithIds.put(R.id.btnNo, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (View) bindings[4]
        , (View) bindings[1]
        , (TextView) bindings[2]);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the only flag used here; any non-zero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable LogoutDialog ViewModel) {
    // Not marked dirty, because executeBindings reads no variable and a new model needs no rebind.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 49 is the only variable id this layout accepts; any other id returns false.
    if (49 == variableId) {
      setViewModel((LogoutDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
