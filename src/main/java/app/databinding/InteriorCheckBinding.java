/*
 * Binds the confirm and cancel buttons of an interior-check dialog to an InteriorCheckDialog and
 * to its notBusy LiveData. Setting the dialog marks bit 0x2, a change in the observed LiveData
 * arrives through onFieldChange and marks bit 0x1, and invalidateAll sets 0x4. On any of these
 * bits, executeBindings re-reads notBusy, re-registers it as local field 0, and sets the buttons'
 * enabled state and alpha from it. It attaches the click listeners only on a full invalidation.
 * Clicks reach onClick, which calls confirm with true or false on whichever dialog is current at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.InteriorCheckDialog;

import app.callback.BindingClickListener;

public class InteriorCheckBinding extends InteriorCheckDialogBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.text, 5);
  }

  // views
  private final RelativeLayout rootLayout;

  // listeners
  private final View.OnClickListener callbackOne;

  private final View.OnClickListener callbackTwo;

  // runtime
  private long dirtyFlags = -1L;

  public InteriorCheckBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InteriorCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the notBusy LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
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
  public void setDialog(InteriorCheckDialog dialog1) {
    this.dialog = dialog1;
    synchronized(this) {
      dirtyFlags |= 0x2L;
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (34 == variableId) {
      setDialog((InteriorCheckDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDataChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onDataChanged(LiveData<Boolean> dialogNotBusy, int fieldId) {
    // Only field id 0 counts as a change. Other ids return false and leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean dialogNotBusyGet = null;
    float dialogButtonAlphaJavaLangObjectNullFloat0 = 0f;
    InteriorCheckDialog dialog1 = this.dialog;
    boolean androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet = false;
    LiveData<Boolean> dialogNotBusy = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // read dialog.notBusy
      dialogNotBusy = (dialog1 != null) ? dialog1.getNotBusy() : null;
      // Registering again on every pass moves observation to the current dialog's LiveData when
      // the dialog has been replaced.
      updateLiveDataRegistration(0, dialogNotBusy);


      if (dialogNotBusy != null) {
        // read dialog.notBusy.getValue()
        dialogNotBusyGet = dialogNotBusy.getValue();
      }


      // read ViewDataBinding.safeUnbox(dialog.notBusy.getValue())
      androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet = ViewDataBinding.safeUnbox(dialogNotBusyGet);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // fully opaque when not busy, dimmed otherwise
      dialogButtonAlphaJavaLangObjectNullFloat0 = (androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet) ? (1.0f) : (0.4f);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 11

      if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.cancelButton.setAlpha(dialogButtonAlphaJavaLangObjectNullFloat0);
            this.confirmButton.setAlpha(dialogButtonAlphaJavaLangObjectNullFloat0);
      }
      // The enabled state follows the same unboxed value as the alpha. For example, true gives
      // alpha 1.0 and clickable buttons, while false gives 0.4 and buttons that ignore taps.
      this.cancelButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet);
      this.confirmButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxDialogNotBusyGet);
    }
    // Only a full invalidation attaches the listeners. Swapping the dialog needs no reattachment,
    // since onClick reads the field at click time.
    if ((dirtyFlags & 0x4L) != 0) {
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
        // dialog
        InteriorCheckDialog dialog1 = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog1) != (null);
        // With no dialog set the click is dropped. The confirm button passes true and the cancel
        // button passes false.
        if (dialogJavaLangObjectNull) {


          dialog1.confirm(true);
        }
        break;
        }
      case 2: {
        // localize variables for thread safety
        // dialog
        InteriorCheckDialog dialog1 = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog1) != (null);
        if (dialogJavaLangObjectNull) {


          dialog1.confirm(false);
        }
        break;
        }
    }
  }
}
