/*
 * Binds a password-confirmation bottom sheet to its fragment and to a delete-or-deactivate choice.
 * The fragment's password LiveData fills the password field, and passwordListener writes typed
 * text back, so the binding runs both ways. The fragment's passwordValid LiveData enables the
 * confirm button and sets its alpha. The deactivate type picks which pair of string resources is
 * shown. Setters and LiveData callbacks only set dirty bits and request a rebind. executeBindings
 * then takes those bits and recomputes just the groups whose mask they hit.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarVehicleDeleteDeactivateBottomSheetFragment;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Inherits the shared view fields (titleText, cancelText, confirmButton) and the
 * mBottomSheetFragment/mDeactivateType variables from its superclass. It adds the root layout and
 * the password field.
 */
public class MyCarVehicleDeleteDeactivateBottomSheetBinding extends MyCarVehicleDeleteBottomSheetBinding {
  
  // ==== Fields ==== //
  
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives binding slots 5 to 9 to views that are looked up by id and have no binding expression.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  
  /**
   * Slots 0 and 3 of the bindings array are kept here because the superclass constructor does not
   * take them.
   */
  private final ConstraintLayout rootLayout;
  private final TextInputEditText passwordField;
  // Writes the typed password back to the fragment.
  private final InverseBindingListener passwordListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Reads the field's current text on every change, before any null check on the fragment.
          String passwordFieldA = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
          MyCarVehicleDeleteDeactivateBottomSheetFragment bottomSheetFragment = MyCarVehicleDeleteDeactivateBottomSheetBinding.this.mBottomSheetFragment;
          boolean bottomSheetFragmentJavaLangObjectNull = (bottomSheetFragment) != (null);
          // If no fragment is set, or it returns a null password LiveData, the typed text is
          // dropped and nothing is written.
          if (bottomSheetFragmentJavaLangObjectNull) {
      
            MutableLiveData<String> password1 = bottomSheetFragment.getPassword();
    
            boolean password1JavaLangObjectNull = (password1) != (null);
            if (password1JavaLangObjectNull) {
        
              password1.setValue(((String) (passwordFieldA)));
            }
          }
        }
      };
  // One bit per observed value and variable; 0x10 requests a full rebind.
  private long dirtyFlags = -1L;
  
  // ==== Constructors ==== //
  
  public MyCarVehicleDeleteDeactivateBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // The 10 is the size of the bindings array; the private constructor reads indices 0 through 9.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }
  
  // ==== Variables ==== //
  
  @Override
  public void setBottomSheetFragment(@Nullable MyCarVehicleDeleteDeactivateBottomSheetFragment bottomSheetFragment) {
    // The field is stored before the dirty bit is set, so the rebind that follows reads the new
    // fragment.
    this.mBottomSheetFragment = bottomSheetFragment;
    synchronized (this) {
      // Bit 0x4 is part of both the 0x15 and 0x16 masks, so a new fragment refreshes both the
      // button state and the password text.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  
  @Override
  public void setDeactivateType(@Nullable VehicleDeleteDeactivateType deactivateType) {
    this.mDeactivateType = deactivateType;
    synchronized (this) {
      // Bit 0x8 is only in mask 0x18, so changing the type re-resolves the two strings and nothing
      // else.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Also true for the initial value -1L, which has every bit set.
      if (dirtyFlags != (0)) {
        return true;
      }
      
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Since 0x10 is in every mask, the next pass reruns every group and
      // attaches the text watcher.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the slots given to updateLiveDataRegistration for passwordValid and
    // password in executeBindings.
    switch (localFieldId) {
      case (0):
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
      case (1):
        return onMessageChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  
  private boolean onEnabledChanged(LiveData<Boolean> passwordValid, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags unchanged.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onMessageChanged(MutableLiveData<String> password, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false and change no state.
    boolean variableSet = true;
    if (49 == variableId) {
      setBottomSheetFragment((MyCarVehicleDeleteDeactivateBottomSheetFragment) variable);
    }
    else if (180 == variableId) {
      setDeactivateType((VehicleDeleteDeactivateType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    
    // ---- Get field values ---- //
    
    MyCarVehicleDeleteDeactivateBottomSheetFragment bottomSheetFragment = this.mBottomSheetFragment;
    VehicleDeleteDeactivateType deactivateType = this.mDeactivateType;
    
    // ---- Observed values ---- //
    
    String bottomSheetFragmentPasswordValue = null;
    Boolean bottomSheetFragmentPasswordValidValue = null;
    boolean bottomSheetFragmentPasswordValidValueBoolean = false;
    float confirmButtonAlpha = 0;
    boolean deactivateTypeIsDelete = false;
    String bodyString = null;
    String titleString = null;
    
    // ---- Observable fields ---- //
    LiveData<Boolean> bottomSheetFragmentPasswordValid = null;
    MutableLiveData<String> bottomSheetFragmentPassword = null;
    
    // ---- Get observed values ---- //
    
    if ((localDirtyFlags & 0x17L) != 0) {
      
      // Example: a passwordValid change sets 0x1. 0x1 & 0x15 is nonzero, so this group runs, while
      // 0x1 & 0x16 is zero, so the password text is not rewritten.
      if ((localDirtyFlags & 0x15L) != 0) {
        if (bottomSheetFragment != null) {
          bottomSheetFragmentPasswordValid = bottomSheetFragment.getPasswordValid();
        }
        // Registering again on each pass ties slot 0 to whichever LiveData the current fragment
        // returns, or to null when there is no fragment.
        updateLiveDataRegistration(0, bottomSheetFragmentPasswordValid);
        
        if (bottomSheetFragmentPasswordValid != null) {
          bottomSheetFragmentPasswordValidValue = bottomSheetFragmentPasswordValid.getValue();
        }
        // safeUnbox maps a null Boolean to false. With no fragment or no value yet, the button
        // stays disabled at alpha 0.4.
        bottomSheetFragmentPasswordValidValueBoolean = safeUnbox(bottomSheetFragmentPasswordValidValue);
        if((localDirtyFlags & 0x15L) != 0) {
          if(bottomSheetFragmentPasswordValidValueBoolean) {
                    localDirtyFlags |= 0x40L;
          }
          else {
                    localDirtyFlags |= 0x20L;
          }
        }
        
        // The confirm button is dimmed until the password is valid.
        confirmButtonAlpha = bottomSheetFragmentPasswordValidValueBoolean ? 1.0f : 0.4f;
      }
      if ((localDirtyFlags & 0x16L) != 0) {
        if (bottomSheetFragment != null) {
          bottomSheetFragmentPassword = bottomSheetFragment.getPassword();
        }
        // Slot 1 lets changes to the password LiveData come back through onMessageChanged as bit
        // 0x2.
        updateLiveDataRegistration(1, bottomSheetFragmentPassword);
        
        if (bottomSheetFragmentPassword != null) {
          bottomSheetFragmentPasswordValue = (String) bottomSheetFragmentPassword.getValue();
        }
      }
    }
    if ((localDirtyFlags & 0x18L) != 0) {
      
      
      if(deactivateType != null) {
        
        // A null type leaves deactivateTypeIsDelete false, so the deactivate strings are used.
        deactivateTypeIsDelete = deactivateType.isDelete();
      }
      if((localDirtyFlags & 0x18L) != 0) {
        if(deactivateTypeIsDelete) {
                  localDirtyFlags |= 0x100L | 0x400L;
        }
        else {
                  localDirtyFlags |= 0x80L | 0x200L;
        }
      }
      // Both strings come from the views' own resources, so they follow the views' current
      // configuration.
      bodyString = titleText.getResources().getString(deactivateTypeIsDelete ? R.string.vehicle_delete_body : R.string.vehicle_deactivate_body);
      titleString = cancelText.getResources().getString(deactivateTypeIsDelete ? R.string.vehicle_delete_title : R.string.vehicle_deactivate_title);
    }
    
    // ---- Call the setters ----
    
    if ((localDirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, bodyString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(cancelText, titleString);
    }
    if ((localDirtyFlags & 0x15L) != 0) {
      // View.setAlpha exists only from API level 11, so older builds keep the default alpha while
      // the enabled state is still applied.
      if (getBuildSdkInt() >= 11) {
        confirmButton.setAlpha(confirmButtonAlpha);
      }
      confirmButton.setEnabled(bottomSheetFragmentPasswordValidValueBoolean);
    }
    if ((localDirtyFlags & 0x16L) != 0) {
      // TextViewBindingAdapter.setText skips unchanged text, which keeps the watcher's write-back
      // from setting the field again in a loop.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordField,  bottomSheetFragmentPasswordValue);
    }
    if ((localDirtyFlags & 0x10L) != 0) {
      // Attached only on a full rebind, so the listener is installed once per invalidateAll and
      // not on every keystroke.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null,  passwordListener);
    }
  }
  
  private MyCarVehicleDeleteDeactivateBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields (ids 0 and 1). The casts pass bindings slots to
    // the superclass's view fields in its parameter order.
    super(bindingComponent, root, 2
        , (TextView) bindings[2], (Button) bindings[4], (View) bindings[6], (View) bindings[8], (View) bindings[5], (TextView) bindings[9], (TextInputLayout) bindings[7], (TextView) bindings[1]
        );
    
    // Tags are cleared once the views are bound, so they carry no binding markers afterward.
    this.titleText.setTag(null);
    
    this.confirmButton.setTag(null);
    
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    
    this.passwordField = (TextInputEditText) bindings[3];
    this.passwordField.setTag(null);
    
    this.cancelText.setTag(null);
    
    setRootTag(root);
    // Schedules the first full pass, which fills every view and attaches the password watcher.
    invalidateAll();
  }
  static {
    // Runs once per class load, before any instance builds its bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drag_marker, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.password, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.forgot_password, 9);
    
    sIncludes = null;
  }
}
