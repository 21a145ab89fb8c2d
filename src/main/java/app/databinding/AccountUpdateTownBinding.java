/*
 * Binds the town-editing screen to its view model: the text field shows the town LiveData and
 * writes edits back to it, and the save button's enabled state and opacity follow the getCanUpdate
 * LiveData. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The inverse listener closes the loop, so typing updates the view model
 * without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdateTownViewModel;

public class AccountUpdateTownBinding extends UpdateTownBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.town, 4);
  }
  
  private final ConstraintLayout mboundView0;
  private final TextInputEditText mboundView1;
  /**
   * Bit set: 0x1 enabled LiveData changed, 0x2 town LiveData changed, 0x4 view model replaced, 0x8
   * full invalidation; starting at -1 marks everything dirty before the first bind.
   */
  private long mDirtyFlags = -1L;

  public AccountUpdateTownBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountUpdateTownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData observation slots, matching registration indices 0 and 1
    // used in executeBindings and onFieldChange.
    super(bindingComponent, root, 2
        , (Toolbar) bindings[3]
        , (TextInputLayout) bindings[4]
        , (Button) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the text watcher is attached and the button state is set
    // even before a view model arrives.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the view model's variable id is accepted; any other id returns false so the caller
    // knows it was ignored.
    if (189 == variableId) {
      setViewModel((AccountUpdateTownViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AccountUpdateTownViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnabled((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTown((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    // A fieldId of 0 means the LiveData value itself changed; setting bit 0x1 and returning true
    // marks the binding for rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTown(MutableLiveData<java.lang.String> ViewModelTown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String viewModelTownGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTown = null;
    float saveButtonAndroidViewViewAlphaSaveButtonAndroidViewViewAlphaViewModelEnabledFloat04f10f = 0.0f;
    AccountUpdateTownViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8, and 0xe below is 0x2|0x4|0x8. Example: after only setViewModel the
        // flags are 0x4, so both the enabled and town blocks run.
        if ((dirtyFlags & 0xdL) != 0) {

          // read viewModel.enabled
          if (viewModel != null) {
            viewModelEnabled = viewModel.getCanUpdate();
          }
          // Re-registering moves the observer to the current LiveData, or drops it when the view
          // model is null, so an old source stops marking this binding dirty.
          updateLiveDataRegistration(0, viewModelEnabled);

          // read ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? (viewModelEnabled.getValue()) : (null));
          if ((dirtyFlags & 0xdL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
          }

          // read ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? 1f : 0.4f
          saveButtonAndroidViewViewAlphaSaveButtonAndroidViewViewAlphaViewModelEnabledFloat04f10f = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) ? (1f) : (0.4f));
        }
        if ((dirtyFlags & 0xeL) != 0) {

          // read viewModel.town
          if (viewModel != null) {
            viewModelTown = viewModel.getTown();
          }
          updateLiveDataRegistration(1, viewModelTown);

          // read viewModel.town.getValue()
          if (viewModelTown != null) {
            viewModelTownGetValue = viewModelTown.getValue();
          }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when the text already matches, so
      // the value the inverse listener just wrote does not reset the text or loop.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTownGetValue);
    }
    // The watcher is attached only on full invalidation (0x8), not each time the town value
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null
            , null
            , null
            , textWatcher);
    }
    // With a null view model or a null value, safeUnbox gives false, so the button is disabled and
    // drawn at 0.4 alpha; true gives alpha 1.
    if ((dirtyFlags & 0xdL) != 0) {

            // setAlpha needs API level 11, hence the runtime check.
            if (getBuildSdkInt() >= 11) {
          this.saveButton.setAlpha(saveButtonAndroidViewViewAlphaSaveButtonAndroidViewViewAlphaViewModelEnabledFloat04f10f);
      }
      this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
    }
  }
  /**
   * Reads the edited text and pushes it into the town LiveData, doing nothing when the view model
   * or its town LiveData is null; that setValue reaches onChangeViewModelTown, which sets 0x2 for
   * the next bind.
   */
  private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.town
      // viewModel.town
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTown = null;
      AccountUpdateTownViewModel viewModel = AccountUpdateTownBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTown = viewModel.getTown();

        if (viewModelTown != null) {
          viewModelTown.setValue(callbackArg_0);
        }
      }
    }
  };
}
