/*
 * Binds the settings selection dialog layout to its dialog object and lifecycle owner. The
 * dialog's items LiveData fills the RecyclerView through a row_settings adapter, its title
 * LiveData sets the toolbar title, and a click on the root layout dismisses the dialog. Setters
 * and LiveData callbacks set bits in mDirtyFlags, and executeBindings snapshots and clears them,
 * re-reads only the affected LiveData and updates the matching views. The root click listener and
 * list spacing are applied only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;
import com.cyrobex.app.owner.views.mycar.edit.settings.dialog.SettingsSelectionDialog;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.ArrayList;

public class SettingsSelectionBinding extends SettingsSelectionDialogBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No extra views are located by id; all three slots hold bound views.
    sViewsWithIds = null;
  }
  
  private final RelativeLayout mboundView0;
  private final View.OnClickListener mCallback1;
  /**
   * Bits: 0x1 items changed, 0x2 title changed, 0x4 dialog set, 0x8 lifecycle owner set, 0x10 full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public SettingsSelectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.itemList.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Routes root clicks back to this binding's onClick with source id 1; it is created before
    // invalidateAll so the first bind has a listener to attach.
    mCallback1 = new BindingClickListener(this, 1);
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
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (34 == variableId) {
      setDialog((SettingsSelectionDialog) variable);
    }
    else if (190 == variableId) {
      setViewLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(SettingsSelectionDialog Dialog) {
    // The dialog is stored in the field named viewModel, which executeBindings and onClick read
    // back as the dialog.
    this.viewModel = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setViewLifecycleOwner(LifecycleOwner LifecycleOwner) {
    this.lifecycleOwner = LifecycleOwner;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialogGetItemsData((MutableLiveData<ArrayList<MyCarSettingsViewModel.SettingsItem>>) object, fieldId);
      case 1 :
        return onChangeDialogGetTitleData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogGetItemsData(MutableLiveData<ArrayList<MyCarSettingsViewModel.SettingsItem>> DialogGetItemsData, int fieldId) {
    // fieldId 0 is a value change of the items LiveData; bit 0x1 plus a true return marks the
    // binding for rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDialogGetTitleData(MutableLiveData<String> DialogGetTitleData, int fieldId) {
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
    SettingsSelectionDialog dialog = this.viewModel;
    androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
    java.util.ArrayList<MyCarSettingsViewModel.SettingsItem> dialogGetItemsDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<MyCarSettingsViewModel.SettingsItem>> dialogGetItemsData = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dialogGetTitleData = null;
    java.lang.String dialogGetTitleDataGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x1d is 0x1|0x4|0x8|0x10: the list is rebuilt when items change, when the dialog or
      // lifecycle owner changes, or on full invalidation; the owner matters because it is passed
      // to the adapter setup.
      if ((dirtyFlags & 0x1dL) != 0) {
        if (dialog != null) {
          // read dialog.getItemsData()
          dialogGetItemsData = dialog.getItemsData();
        }
        // Re-registering at slot 0 follows the current items LiveData and stops observing the old
        // one when the dialog changes or is null.
        updateLiveDataRegistration(0, dialogGetItemsData);


        if (dialogGetItemsData != null) {
          // read dialog.getItemsData().getValue()
          dialogGetItemsDataGetValue = dialogGetItemsData.getValue();
        }
      }
      // 0x16 is 0x2|0x4|0x10, so the title ignores lifecycle owner changes. Example:
      // setViewLifecycleOwner alone gives 0x8, which hits 0x1d but not 0x16, so only the list is
      // refreshed.
      if ((dirtyFlags & 0x16L) != 0) {

            if (dialog != null) {
              // read dialog.getTitleData()
              dialogGetTitleData = dialog.getTitleData();
            }
            updateLiveDataRegistration(1, dialogGetTitleData);


            if (dialogGetTitleData != null) {
              // read dialog.getTitleData().getValue()
              dialogGetTitleDataGetValue = dialogGetTitleData.getValue();
            }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
      // Runs only on full invalidation, so rebinds for data changes do not call
      // addSpacingDecoration again.
      RecyclerViewBindings.addSpacingDecoration(this.itemList, false);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      // When the dialog or its items LiveData is null, a null list is passed along with the null
      // dialog.
      RecyclerViewBindings.setupAdapterWithLoadingLayout(this.itemList, dialogGetItemsDataGetValue, R.layout.row_settings, dialog, null, lifecycleOwner, null, false, null, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.toolbar.setTitle(dialogGetTitleDataGetValue);
    }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    SettingsSelectionDialog dialog = this.viewModel;
    // dialog != null
    boolean javaLangObjectNull = false;



    javaLangObjectNull = (dialog) != (null);
    // A click before a dialog is set is ignored.
    if (javaLangObjectNull) {




      dialog.dismiss();
    }
  }
}
