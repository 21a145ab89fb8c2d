/*
 * Wires the two buttons of an insurance-change dialog layout to an InsuranceChangeDialog view
 * model. The constructor pulls the views out of the inflated layout into a six-slot array, creates
 * one BindingClickListener per button with source ids 1 and 2, and calls invalidateAll so that the
 * first executeBindings attaches them. Clicks come back through onClick, which reads the view
 * model at click time, so replacing it through setViewModel needs no rebinding. The setters and
 * executeBindings share the dirty-flag word and touch it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

import app.owner.mycar.InsuranceChangeDialog;
import app.callback.BindingClickListener;

public class DialogButtonsBinding extends ChangeInsuranceDialogBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression. mapBindings places them at slots 3 to 5 of
   * the bindings array, after the root at 0 and the buttons at 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.text2, 5);
  }

  // views
  private final RelativeLayout rootLayout;

  // listeners
  private final View.OnClickListener callbackOne;

  private final View.OnClickListener callbackTwo;

  // runtime
  private long dirtyFlags = -1L;

  public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    callbackOne = new BindingClickListener(this, 1);
    callbackTwo = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setViewModel(InsuranceChangeDialog viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. executeBindings has nothing tied to it, since the
      // click handlers read the field themselves.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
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
    if (34 == variableId) {
      setViewModel((InsuranceChangeDialog) variable);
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
      // The flags are copied and cleared together under the lock, so a setter that runs during
      // this pass marks work for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so the listeners are attached after construction and again
    // after each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelButton.setOnClickListener(callbackTwo);
      this.confirmButton.setOnClickListener(callbackOne);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        InsuranceChangeDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.selectInsurance(false);
        }
        break;
        }
      case 2: {
        // localize variables for thread safety
        // viewModel
        InsuranceChangeDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.selectInsurance(true);
        }
        break;
        }
    }
  }
}
