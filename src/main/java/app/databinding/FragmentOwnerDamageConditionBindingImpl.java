/*
 * Drives the owner damage-condition screen from a DamageConditionReportViewModel. Nine LiveData
 * supply the visibility of six images, a label text, a shimmer loading state and the damage item
 * list. Setting the view model, a LiveData change or invalidateAll sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock; for each group
 * whose bits are set, it re-reads that LiveData, re-registers it in its slot, and updates only the
 * view that LiveData feeds. Slots 0 to 8 own bits 0x1 to 0x100, while the view-model bit 0x200 and
 * the full-invalidation bit 0x400 reach every slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrobex.app.R;

public class FragmentOwnerDamageConditionBindingImpl extends FragmentOwnerDamageConditionBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views with no binding expression get fixed indices 9 to 15 in the array mapBindings returns;
   * indices 0 to 8 come from the layout's binding tags.
   */
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    viewsWithIds.put(R.id.guide_line_center, 9);
    viewsWithIds.put(R.id.toolbar, 10);
    viewsWithIds.put(R.id.barrier_top, 11);
    viewsWithIds.put(R.id.barrier_bottom, 12);
    viewsWithIds.put(R.id.car, 13);
    viewsWithIds.put(R.id.sector_view_pager, 14);
    viewsWithIds.put(R.id.action_begin_walk_around, 15);
  }

  /**
   * Bits 0x1 to 0x100 mark LiveData slots 0 to 8, 0x200 a new view model, and 0x400 full
   * invalidation. Guarded by this object's monitor.
   */
  private long dirtyFlags = -1;

  private final ShimmerFrameLayout shimmerLayout;

  private final TextView labelText;

  private final ImageView firstIcon;

  private final ImageView secondIcon;

  public FragmentOwnerDamageConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 16 is the count of indexed views, 0 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }
  private FragmentOwnerDamageConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of LiveData slots observed, one per view-model property read in
    // executeBindings.
    super(bindingComponent, root, 9
      , (android.widget.Button) bindings[15]
      , (androidx.constraintlayout.widget.Barrier) bindings[12]
      , (androidx.constraintlayout.widget.Barrier) bindings[11]
      , (android.widget.ImageView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (androidx.viewpager2.widget.ViewPager2) bindings[14]
      , (androidx.appcompat.widget.Toolbar) bindings[10]
      );
    // Each bound view has the tag that located it cleared; setRootTag then ties the root to this
    // binding.
    this.positionList.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    this.labelText = (android.widget.TextView) bindings[1];
    this.labelText.setTag(null);
    this.firstIcon = (android.widget.ImageView) bindings[2];
    this.firstIcon.setTag(null);
    this.secondIcon = (android.widget.ImageView) bindings[5];
    this.secondIcon.setTag(null);
    this.imageFour.setTag(null);
    this.imageFive.setTag(null);
    setRootTag(root);
    // Sets only the full-invalidation bit, which the first pass uses to bind every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is in 0x7ff and in every 0x6xx/0x7xx group mask, so it alone refreshes all views.
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 75 is accepted, the id setViewModel notifies; any other id returns false.
    if (75 == variableId) {
      setViewModel((com.cyrobex.app.damage.DamageConditionReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(com.cyrobex.app.damage.DamageConditionReportViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 is part of every group mask, so a new view model re-reads all nine LiveData and
      // replaces the earlier registrations with its own.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFlagOne((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeDisplayFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeFlagFour((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeFlagSixteen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeFlagSixtyFour((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeDamageList((androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.damage.DamageConditionReportViewModel.DamageItemEntry>>) object, fieldId);
      case 8 :
        return onChangeFlagEight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlagOne(androidx.lifecycle.LiveData<java.lang.Boolean> FlagOne, int fieldId) {
    // Only fieldId 0, a change of the LiveData's value, marks the slot. Returning true tells
    // ViewDataBinding to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayFlag(androidx.lifecycle.LiveData<java.lang.Boolean> displayFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagFour(androidx.lifecycle.LiveData<java.lang.Boolean> FlagFour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagSixteen(androidx.lifecycle.LiveData<java.lang.Boolean> FlagSixteen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingFlag, int fieldId) {
    // This slot holds the loading LiveData; its bit 0x20 later drives the shimmer layout.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagSixtyFour(androidx.lifecycle.LiveData<java.lang.Boolean> FlagSixtyFour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDamageList(androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.damage.DamageConditionReportViewModel.DamageItemEntry>> damageList, int fieldId) {
    // Slot 7 holds the damage item list; its bit 0x80 later feeds the RecyclerView again.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagEight(androidx.lifecycle.LiveData<java.lang.Boolean> FlagEight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during binding set new bits
      // and cause another pass rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each value stays null when the view model or its LiveData is null or holds no value, and
    // that null is what reaches the view.
    java.lang.Boolean flagOneValue = null;
    java.lang.Boolean displayFlagValue = null;
    java.lang.Boolean flagFourValue = null;
    java.lang.String titleValue = null;
    java.lang.Boolean flagSixteenValue = null;
    java.lang.Boolean loadingFlagValue = null;
    java.lang.Boolean flagSixtyFourValue = null;
    java.util.List<com.cyrobex.app.damage.DamageConditionReportViewModel.DamageItemEntry> damageListValue = null;
    java.lang.Boolean flagEightValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> flagOne = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> displayFlag = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> flagFour = null;
    androidx.lifecycle.LiveData<java.lang.String> title = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> flagSixteen = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingFlag = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> flagSixtyFour = null;
    androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.damage.DamageConditionReportViewModel.DamageItemEntry>> damageList = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> flagEight = null;
    com.cyrobex.app.damage.DamageConditionReportViewModel viewModel = mViewModel;

    // 0x7ff is all eleven bits, and each inner mask is 0x600 plus one slot bit. For example, a
    // change of the driver-side rear LiveData (slot 1, bit 0x2) enters only the 0x602 block and
    // later updates only imageTwo.
    if ((dirtyFlags & 0x7ffL) != 0) {
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    flagOne = viewModel.getDriverSideFrontSelected();
                }
                // Registering the result, even null, binds slot 0 to the current view model's
                // LiveData, so that LiveData's next change reaches onFieldChange.
                updateLiveDataRegistration(0, flagOne);
                if (flagOne != null) {
                    flagOneValue = flagOne.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    displayFlag = viewModel.getDriverSideRearSelected();
                }
                updateLiveDataRegistration(1, displayFlag);
                if (displayFlag != null) {
                    displayFlagValue = displayFlag.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    flagFour = viewModel.getRearSelected();
                }
                updateLiveDataRegistration(2, flagFour);
                if (flagFour != null) {
                    flagFourValue = flagFour.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getPositionLabel();
                }
                updateLiveDataRegistration(3, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    flagSixteen = viewModel.getOffSideRearSelected();
                }
                updateLiveDataRegistration(4, flagSixteen);
                if (flagSixteen != null) {
                    flagSixteenValue = flagSixteen.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, loadingFlag);
                if (loadingFlag != null) {
                    loadingFlagValue = loadingFlag.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    flagSixtyFour = viewModel.getOffSideFrontSelected();
                }
                updateLiveDataRegistration(6, flagSixtyFour);
                if (flagSixtyFour != null) {
                    flagSixtyFourValue = flagSixtyFour.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    damageList = viewModel.getDamageItems();
                }
                updateLiveDataRegistration(7, damageList);
                if (damageList != null) {
                    damageListValue = damageList.getValue();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    flagEight = viewModel.getFrontSelected();
                }
                updateLiveDataRegistration(8, flagEight);
                if (flagEight != null) {
                    flagEightValue = flagEight.getValue();
                }
        }
    }
    // The same masks pick the views to write. frontSelected feeds firstIcon, rearSelected feeds
    // secondIcon, driverSideRearSelected feeds imageTwo, offSideRearSelected feeds imageFour,
    // offSideFrontSelected feeds imageFive, and driverSideFrontSelected feeds imageThree.
    if ((dirtyFlags & 0x700L) != 0) {
        // The Boolean may be null, for example before a view model is set; it is passed to
        // setInvisibleUnlessTrue unchanged.
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.firstIcon, flagEightValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.secondIcon, flagFourValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.imageTwo, displayFlagValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.imageFour, flagSixteenValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.imageFive, flagSixtyFourValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.imageThree, flagOneValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // The loading value from slot 5 goes to the shimmer layout, which is also this binding's
        // root view at index 0.
        com.cyrobex.app.bindings.AppBindingsKt.bindShimmerCondition(this.shimmerLayout, loadingFlagValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // Shows the position label from slot 3; null is passed when the view model or its value is
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // Rebinds the list with item_owner_condition_damage_item rows when the damage items
        // LiveData, the view model or the whole binding changed. A null list is passed on as is.
        com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.positionList, damageListValue, R.layout.item_owner_condition_damage_item, null, null, null, null, false, null, null);
    }
  }
}
