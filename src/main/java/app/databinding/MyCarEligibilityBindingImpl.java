/*
 * Binds a MyCarEligibilityViewModel to an eligibility step screen that includes three child
 * bindings: mboundView0, eligibilityList and footer. The vehicle state decides which child root
 * and which button are shown, the eligibility value goes into two of the children, and the message
 * fills titleText. On a full rebind the step text and footer counts are set. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to every child, and executeBindings
 * runs the children after this binding's own updates so they bind what was just set on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.VehicleEligibility;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel;

public class MyCarEligibilityBindingImpl extends MyCarEligibilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    // There are 12 slots. The view in slot 1 hosts view_car_not_eligible at slot 8 and
    // view_car_eligible at slot 9, and the view in slot 2 hosts stepper_progress_bar at slot 7.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(1, 
        new String[] {"view_car_not_eligible", "view_car_eligible"},
        new int[] {8, 9},
        new int[] {R.layout.view_car_not_eligible, R.layout.view_car_eligible});
    INCLUDES.setIncludes(2, 
        new String[] {"stepper_progress_bar"},
        new int[] {7},
        new int[] {R.layout.stepper_progress_bar});
    // nestedScrollView and toolbar have no binding tag, so they are found by id and placed in
    // slots 10 and 11.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.nestedScrollView, 10);
    VIEW_IDS.put(R.id.toolbar, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  private final TextView stepNumberText;
  /**
   * This is the include from slot 8. invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings handle it alongside footer and eligibilityList.
   */
  @Nullable
  private final ViewCarNotEligibleBinding mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public MyCarEligibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the length of the bindings array, covering slots 0–11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }
  private MyCarEligibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of local observable slots and matches cases 0–5 of onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (app.databinding.LinearContainerBinding) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (app.databinding.VehicleEligibilityBinding) bindings[9]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.headerLayout.setTag(null);
    // setContainedBinding attaches each include to this binding as a child.
    this.mboundView0 = (app.databinding.ViewCarNotEligibleBinding) bindings[8];
    setContainedBinding(this.mboundView0);
    this.stepNumberText = (android.widget.TextView) bindings[3];
    this.stepNumberText.setTag(null);
    setContainedBinding(this.footer);
    this.titleText.setTag(null);
    setContainedBinding(this.eligibilityList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 marks a full rebind including the static step texts
        mDirtyFlags = 0x80L;
    }
    // The children are invalidated as well, so a full rebind also reaches the views they own.
    footer.invalidateAll();
    mboundView0.invalidateAll();
    eligibilityList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked first under the lock. After that, pending work in any
    // child also counts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (eligibilityList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 189 is handled. Other ids return false and leave the view model as it
      // was.
      if (189 == variableId) {
          setViewModel((MyCarEligibilityViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyCarEligibilityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in masks 0xc1, 0xc2, 0xc4 and 0xd0, so a new view model makes the next pass
      // re-read every LiveData slot that executeBindings uses.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so that each child observes its own LiveData under the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    eligibilityList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0–2 and 4 are LiveData that executeBindings registers. Slots 3 and 5 carry child
    // bindings and set 0x8 and 0x20, bits that no mask in executeBindings tests, so they only keep
    // hasPendingBindings true until the next pass clears them.
    switch (localFieldId) {
      case 0 :
        return onFirstStateChanged((androidx.lifecycle.LiveData<com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel.VehicleState>) object, fieldId);
      case 1 :
        return onSecondStateChanged((androidx.lifecycle.LiveData<com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel.VehicleState>) object, fieldId);
      case 2 :
        return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onEligibleLayoutChanged((app.databinding.VehicleEligibilityBinding) object, fieldId);
      case 4 :
        return onEligibilityChanged((androidx.lifecycle.MutableLiveData<com.syvito.apollo.VehicleEligibility>) object, fieldId);
      case 5 :
        return onStepperChanged((app.databinding.LinearContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFirstStateChanged(androidx.lifecycle.LiveData<com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel.VehicleState> FirstState, int fieldId) {
    // BR._all means the whole value changed. Any other field id is ignored, as in each handler
    // below.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondStateChanged(androidx.lifecycle.LiveData<com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel.VehicleState> SecondState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onEligibleLayoutChanged(app.databinding.VehicleEligibilityBinding EligibleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onEligibilityChanged(androidx.lifecycle.MutableLiveData<com.syvito.apollo.VehicleEligibility> Eligibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onStepperChanged(app.databinding.LinearContainerBinding Stepper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyCarEligibilityViewModel viewModel = this.mViewModel;
    boolean isFailFirstStateGetValue;
    boolean isSuccessFirstStateGetValue;
    boolean isFailSecondStateGetValue;
    boolean isSuccessSecondStateGetValue;
    java.lang.String messageGetValue;
    VehicleEligibility eligibilityGetValue;

    // Bits: 0x1 first state, 0x2 second state, 0x4 message, 0x10 eligibility, 0x40 view model,
    // 0x80 full. 0xd7 is their union, so when none of them is set all results stay false or null.
    if ((dirtyFlags & 0xd7L) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<MyCarEligibilityViewModel.VehicleState> firstState;
            if (viewModel != null) {
                // Slots 0 and 1 both read getVehicleState. Slot 0 drives the two child roots and
                // slot 1 drives the two buttons.
                firstState = viewModel.getVehicleState();
            } else {
                firstState = null;
            }
            updateLiveDataRegistration(0, firstState);
            MyCarEligibilityViewModel.VehicleState firstStateGetValue;
            if (firstState != null) {
                firstStateGetValue = firstState.getValue();
            } else {
                firstStateGetValue = null;
            }
            // This is an enum identity compare. A null state, such as before the LiveData has a
            // value, makes both results false. FAIL gives true and false, so only the root of
            // mboundView0 gets true.
            isFailFirstStateGetValue = (firstStateGetValue) == (MyCarEligibilityViewModel.VehicleState.FAIL);
            isSuccessFirstStateGetValue = (firstStateGetValue) == (MyCarEligibilityViewModel.VehicleState.SUCCESS);
        } else {
            isSuccessFirstStateGetValue = false;
            isFailFirstStateGetValue = false;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<MyCarEligibilityViewModel.VehicleState> secondState;
            if (viewModel != null) {
                secondState = viewModel.getVehicleState();
            } else {
                secondState = null;
            }
            updateLiveDataRegistration(1, secondState);
            MyCarEligibilityViewModel.VehicleState secondStateGetValue;
            if (secondState != null) {
                secondStateGetValue = secondState.getValue();
            } else {
                secondStateGetValue = null;
            }
            isFailSecondStateGetValue = (secondStateGetValue) == (MyCarEligibilityViewModel.VehicleState.FAIL);
            isSuccessSecondStateGetValue = (secondStateGetValue) == (MyCarEligibilityViewModel.VehicleState.SUCCESS);
        } else {
            isSuccessSecondStateGetValue = false;
            isFailSecondStateGetValue = false;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<java.lang.String> message;
            if (viewModel != null) {
                message = viewModel.getMessage();
            } else {
                message = null;
            }
            updateLiveDataRegistration(2, message);
            if (message != null) {
                messageGetValue = message.getValue();
            } else {
                messageGetValue = null;
            }
        } else {
            messageGetValue = null;
        }
        // 0xd0 is 0x80|0x40|0x10, meaning a full rebind, a new view model or an eligibility
        // change.
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<VehicleEligibility> eligibility;
            if (viewModel != null) {
                eligibility = viewModel.getVehicleEligibility();
            } else {
                eligibility = null;
            }
            updateLiveDataRegistration(4, eligibility);
            if (eligibility != null) {
                eligibilityGetValue = eligibility.getValue();
            } else {
                eligibilityGetValue = null;
            }
        } else {
            eligibilityGetValue = null;
        }
    } else {
        eligibilityGetValue = null;
        isSuccessFirstStateGetValue = false;
        isSuccessSecondStateGetValue = false;
        isFailFirstStateGetValue = false;
        messageGetValue = null;
        isFailSecondStateGetValue = false;
    }
    // The primary button follows SUCCESS and the secondary follows FAIL. Any other state, null
    // included, passes false to both.
    if ((dirtyFlags & 0xc2L) != 0) {
        ViewExtensionsKt.setGoneUnlessTrue(this.primaryButton, isSuccessSecondStateGetValue);
        ViewExtensionsKt.setGoneUnlessTrue(this.secondaryButton, isFailSecondStateGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        ViewExtensionsKt.setGoneUnlessTrue(this.mboundView0.getRoot(), isFailFirstStateGetValue);
        ViewExtensionsKt.setGoneUnlessTrue(this.eligibilityList.getRoot(), isSuccessFirstStateGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // The same VehicleEligibility, possibly null, goes to both children, and each applies it
        // in its own pass below.
        this.mboundView0.setEligibility(eligibilityGetValue);
        this.eligibilityList.setVehicleEligibility(eligibilityGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // this screen is step 1 of 3
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, this.stepNumberText.getResources().getString(R.string.step_number, Integer.valueOf(1), Integer.valueOf(3)));
        // The footer gets the same two counts that the step text is formatted with.
        this.footer.setFirstCount(1);
        this.footer.setSecondCount(3);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // A null message is passed through to titleText unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageGetValue);
    }
    // The children run after this binding's setters, so the values set on them above are bound in
    // this same pass.
    executeBindingsOn(footer);
    executeBindingsOn(mboundView0);
    executeBindingsOn(eligibilityList);
  }
}
