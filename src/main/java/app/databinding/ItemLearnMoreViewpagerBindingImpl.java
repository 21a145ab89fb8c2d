/*
 * Fills one learn-more page's title, icon and description from a VehicleOnboardingLearnMoreData.
 * setVehicleState, reached directly or through setVariable with id 75, stores the data in
 * viewModel, raises bit 1 under the lock and requests a rebind. executeBindings takes and clears
 * the flags, copies the three values and writes them in one step. The constructor casts the mapped
 * views into the base class and calls invalidateAll, which schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.owner.views.vehicleonboarding.VehicleOnboardingLearnMoreData;

/**
 * Binds one learn-more page: title, icon and description from VehicleOnboardingLearnMoreData.
 * Dirty bits: 1 data, 2 full rebind.
 */
public class ItemLearnMoreViewpagerBindingImpl extends VehicleOnboardingBinding {

  /**
   * Both stay null, so mapBindings finds the four slots only through the views' binding tags.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final ScrollView scrollView;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemLearnMoreViewpagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: ScrollView root 0, iconImage 1, descriptionText 2, titleText 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  // Binding setters
  public void setVehicleState(VehicleOnboardingLearnMoreData vehicleState) {
    // The data is stored before the flag is raised, so a pass that sees bit 1 reads this value or
    // a newer one.
    viewModel = vehicleState;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs. A pending bit 1 is lost harmlessly because mask 0x3 covers both
      // bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value of the wrong type throws ClassCastException.
    if (75 == variableId) {
      setVehicleState((VehicleOnboardingLearnMoreData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are registered.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together keeps any bit raised during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleOnboardingLearnMoreData vehicleState = this.viewModel;
    java.lang.String vehicleStateTitle = null;
    java.lang.String vehicleStateDesc = null;
    // With null data the title and description stay null and the icon receives id 0.
    int vehicleStateImageId = 0;

    // Mask 0x3 covers a data change and a full rebind. There is only one group, so all three views
    // update together.
    long flag_1 = dirtyFlags & 0x3L;

    // Bindings
    if ((flag_1 != 0) && (vehicleState != null)) {
      vehicleStateDesc = vehicleState.getDesc();
      vehicleStateTitle = vehicleState.getTitle();
      vehicleStateImageId = vehicleState.getImageId();
    }
    if (flag_1 != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vehicleStateTitle);
      AppBindingsKt.setImageResourceId(this.iconImage, vehicleStateImageId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vehicleStateDesc);
    }
  }

  private ItemLearnMoreViewpagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );

    // Views
    this.titleText.setTag(null);
    // Clearing the tags removes the binding markers that mapBindings used to locate each view.
    this.iconImage.setTag(null);
    this.descriptionText.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);

    this.setRootTag(view);
    // Replaces the all-ones initial flags with the full-rebind bit before the first bind.
    invalidateAll();
  }
}
