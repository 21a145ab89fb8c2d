/*
 * Binds one condition-report row: pickup and return photos, pickup and return dates, a position
 * label and a roof label, with three tappable views that all forward to one item click handler.
 * Setting the item or the handler stores it, sets its dirty bit and requests a rebind.
 * executeBindings reads the item once. It then derives roof visibility through a chain of branch
 * bits (0x8 to 0x100) ORed into its local copy of the flags, so later steps know which branch ran.
 * Click listeners are attached only on a full invalidation, which the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;

import com.syvito.apollo.GetRentalConditionReportQuery;
import com.google.android.material.card.MaterialCardView;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

/**
 * Shows pickup and return photos with dates and a position label. The roof label is visible only
 * when the pickup or the return damage list holds a damage.
 */
public class RowItemConditionReportBindingImpl extends RowItemConditionReportBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These two ids have no binding expression, so mapBindings places their views in slots 9 and 10
   * of the eleven-slot array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPickup, 9);
    sViewsWithIds.put(R.id.tvReturn, 10);
  }
  // views
  private final ConstraintLayout mRoot;
  private final ImageView mImageFirst;
  private final ImageView mImageSecond;
  // listeners
  private final android.view.View.OnClickListener mClickCallbackCard;
  private final android.view.View.OnClickListener mClickCallbackReturn;
  private final android.view.View.OnClickListener mClickCallbackHeader;
  // dirty flags: 0x1 condition item, 0x2 click handler, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public RowItemConditionReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RowItemConditionReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[2]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    this.frontCard.setTag(null);
    this.rearCard.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mImageFirst = (ImageView) bindings[3];
    this.mImageFirst.setTag(null);
    this.mImageSecond = (ImageView) bindings[6];
    this.mImageSecond.setTag(null);
    this.frontLabel.setTag(null);
    this.rearLabel.setTag(null);
    this.leftLabel.setTag(null);
    this.roofLabel.setTag(null);
    setRootTag(root);
    // listeners
    mClickCallbackCard = new BindingClickListener(this, 1);
    mClickCallbackReturn = new BindingClickListener(this, 2);
    mClickCallbackHeader = new BindingClickListener(this, 3);
    invalidateAll();
  }
  /**
   * Bit 0x1 marks the item. Together with the 0x4 full bit it forms the 0x5 mask that redraws
   * photos, dates and labels.
   */
  public void setViewModel(@Nullable MyBookingsDamageConditionViewModel.ConditionReportItem ConditionItem) {
    this.mConditionItem = ConditionItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  /**
   * Bit 0x2 triggers no view work in executeBindings, because the handler is read only in onClick
   * at tap time.
   */
  public void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener ClickHandler) {
    this.mHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the base constructor gets 0), so no change ever arrives
    // here.
    switch (localFieldId) {
      default:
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
    MyBookingsDamageConditionViewModel.ConditionReportItem conditionItem = mConditionItem;
    boolean roofVisible = true;
    List<GetRentalConditionReportQuery.DamageItem> returnDamages = null;
    boolean pickupEmptyRoofVisible = false;
    int conditionItemPositionLabel;
    String pickupDate;
    String returnUrl;
    String pickupUrl;
    String returnDate;
    List<GetRentalConditionReportQuery.DamageItem> conditionItemPickupDamages;
    // conditionItem?.pickupDamages == null
    boolean conditionItemPickupDamages2;

    // Item values are read only when the item changed or everything is invalid. A null item is
    // treated like an item with no values, a zero position label and a null pickup list.
    if((dirtyFlags & 0x5L) != 0) {
      if (conditionItem != null) {
        conditionItemPositionLabel = conditionItem.getPositionLabel();
        pickupDate = conditionItem.getPickupDate();
        returnUrl = conditionItem.getReturnUrl();
        pickupUrl = conditionItem.getPickupUrl();
        returnDate = conditionItem.getReturnDate();
        conditionItemPickupDamages = conditionItem.getPickupDamages();
      }
      else {
        pickupDate = null;
        returnUrl = null;
        pickupUrl = null;
        returnDate = null;
        conditionItemPickupDamages = null;
        conditionItemPositionLabel = 0;
      }
      conditionItemPickupDamages2 = (conditionItemPickupDamages == null);
      if(conditionItemPickupDamages2) {
          // 0x40 marks a null pickup list. 0x20 marks a non-null one that still needs its isEmpty
          // check below.
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x20L;
      }
    }
    else {
      returnDate = null;
      pickupDate = null;
      conditionItemPickupDamages = null;
      returnUrl = null;
      pickupUrl = null;
      conditionItemPositionLabel = 0;
      conditionItemPickupDamages2 = false;
    }

    // pickup damages null or empty
    boolean pickupEmpty;
    // pickupEmpty comes from isEmpty only for a non-null list. The next block then forces it true
    // for a null list.
    if ((dirtyFlags & 0x20L) != 0 && conditionItemPickupDamages != null) {
      pickupEmpty = conditionItemPickupDamages.isEmpty();
    }
    else {
      pickupEmpty = false;
    }
    if((dirtyFlags & 0x5L) != 0) {
      if (conditionItemPickupDamages2) {
        pickupEmpty = true;
      }
      if(pickupEmpty) {
          // 0x10 records that pickup has no damages, which makes the return list relevant. 0x8
          // records that it has some.
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }
    }
    else {
      pickupEmpty = false;
    }

    // returnDamages == null
    boolean returnDamages2;
    // The return list is fetched only when pickup has no damages. Otherwise the roof is already
    // known to show.
    if((dirtyFlags & 0x10L) != 0) {
      if (conditionItem != null) {
        returnDamages = conditionItem.getReturnDamages();
      }
      // A null item leaves returnDamages null here, which counts the same as a null list.
      returnDamages2 = (returnDamages == null);
      if(returnDamages2) {
          dirtyFlags |= 0x100L;
      }
      else {
          dirtyFlags |= 0x80L;
      }
    }
    else {
      returnDamages2 = false;
    }
    // isEmpty is called only on a non-null return list fetched above. Otherwise the result is
    // false.
    boolean returnDamagesIsEmpty = (dirtyFlags & 0x80L) != 0 && returnDamages != null ? returnDamages.isEmpty() : false;

    // return damages null or empty
    if((dirtyFlags & 0x10L) != 0) {
      // roofVisible ends true when the return list is null or empty: a null list keeps its initial
      // true, a non-null one is true only if empty.
      if (!returnDamages2) {
        roofVisible = returnDamagesIsEmpty;
      }
    }
    else {
      // When pickup has damages, the 0x10 bit is clear, so the return list is never read.
      roofVisible = false;
    }
    // pickupEmptyRoofVisible is true only when both lists are null or empty; the roof shows when it
    // is false: pickup [] with return [one item] shows it; any pickup damage shows it.
    if ((dirtyFlags & 0x5L) != 0 && pickupEmpty) {
      // Example: a null item gives a null pickup list, so pickupEmpty is true. returnDamages stays
      // null and roofVisible keeps true, so this becomes true and the roof label is gone.
      pickupEmptyRoofVisible = roofVisible;
    }

    // Only a full invalidation attaches listeners: callback 1 to the front card, 2 to the rear
    // card and 3 to the roof label.
    if ((dirtyFlags & 0x4L) != 0) {
        this.frontCard.setOnClickListener(this.mClickCallbackCard);
        this.rearCard.setOnClickListener(this.mClickCallbackReturn);
        this.roofLabel.setOnClickListener(this.mClickCallbackHeader);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        AppBindingsKt.loadImage(this.mImageFirst, pickupUrl, null, null, null, null);
        AppBindingsKt.loadImage(this.mImageSecond, returnUrl, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frontLabel, pickupDate);
        // A nonzero label goes to setText(int), which treats it as a string resource id. Zero
        // clears the text instead.
        if (conditionItemPositionLabel != 0) {
            this.rearLabel.setText(conditionItemPositionLabel);
        }
        else {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rearLabel, null);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, returnDate);
        ViewExtensionsKt.setGoneUnlessTrue(this.roofLabel, !pickupEmptyRoofVisible);
    }
  }
  @Override
  public final void onClick(int sourceId, View callbackView) {
    // All three callback ids do the same thing: they pass the tapped view and the current item,
    // which may be null, to the handler. With no handler set, the tap is dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        MyBookingsDamageConditionViewModel.ConditionReportItem conditionItem = mConditionItem;
        RecyclerViewBindings.ItemClickListener handler = mHandler;

        if((handler != null ? true : false)) {
          handler.onItemClick(callbackView, conditionItem);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        MyBookingsDamageConditionViewModel.ConditionReportItem conditionItem = mConditionItem;
        RecyclerViewBindings.ItemClickListener handler = mHandler;

        if((handler != null ? true : false)) {
          handler.onItemClick(callbackView, conditionItem);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        MyBookingsDamageConditionViewModel.ConditionReportItem conditionItem = mConditionItem;
        RecyclerViewBindings.ItemClickListener handler = mHandler;

        if((handler != null ? true : false)) {
          handler.onItemClick(callbackView, conditionItem);
        }
        break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 75 is the item's variable id and 81 the handler's. Any other id returns false.
    if (75 == variableId) {
      setViewModel((MyBookingsDamageConditionViewModel.ConditionReportItem) variable);
    }
    else if (81 == variableId) {
      setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
