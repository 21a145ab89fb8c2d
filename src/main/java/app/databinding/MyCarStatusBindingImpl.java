/*
 * Binds a car status screen to a MyCarStatusViewModel. The selected status LiveData decides which
 * of three icons shows the selected circle, which buttons and sections get their flag, and whether
 * the snooze date and time texts take clicks. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, and writes only the matching views. Clicks on the two buttons and
 * the snooze texts come back through onClick with a small source id that picks the view model
 * action. The included header binding (summaryCard) shares lifecycle owner, invalidation and
 * pending state, and is bound at the end of every pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syvito.apollo.type.VehicleDitPlatformStatus;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.DateTimeExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusViewModel;

import app.callback.BindingClickListener;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Implements ClickHandler so the four BindingClickListener fields can hand clicks back to onClick
 * together with their source id.
 */
public class MyCarStatusBindingImpl extends MyCarStatusBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    // 28 binding slots, one per mapped view; the root in slot 0 includes the header_large layout,
    // whose binding is placed in slot 22 and becomes summaryCard.
    INCLUDES = new ViewDataBinding.IncludedLayouts(28);
    INCLUDES.setIncludes(0, 
        new String[] {"header_large"},
        new int[] {22},
        new int[] {R.layout.header_large});
    // Layout ids mapped to slots 23 to 27, so mapBindings also puts those views into the array
    // given to the private constructor.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.availableLayout, 23);
    VIEW_IDS.put(R.id.snoozeLayout, 24);
    VIEW_IDS.put(R.id.unavailableLayout, 25);
    VIEW_IDS.put(R.id.selectedReasonContainer, 26);
    VIEW_IDS.put(R.id.btnDropdown, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
  @Nullable
  private final ImageView unavailableIcon;
  @NonNull
  private final LinearLayout unavailableLayout;
  @NonNull
  private final View unavailableDivider;
  @NonNull
  private final View unavailableSpacer;
  @Nullable
  private final ImageView availableIcon;
  @Nullable
  private final ImageView snoozedIcon;
  @NonNull
  private final LinearLayout snoozeLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback41;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and collects the 28 views or included bindings into an
   * array indexed by slot, which the private constructor then unpacks.
   */
  public MyCarStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
  }
  private MyCarStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 passed here reserves local field ids 0 to 6 for observed objects; onFieldChange lists
    // which value each id holds. Each cast picks the slot of a view exposed by the base class.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.Button) bindings[20]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[19]
        , (app.databinding.ToolbarTitleBinding) bindings[22]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[25]
        );
    // Each located view has its tag reset to null before binding starts.
    this.editButton.setTag(null);
    this.saveButton.setTag(null);
    this.deleteButton.setTag(null);
    // Registers the included header binding as a child of this one.
    setContainedBinding(this.summaryCard);
    this.detailsLayout.setTag(null);
    this.photosLayout.setTag(null);
    this.pricingLayout.setTag(null);
    this.availabilityLayout.setTag(null);
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    this.unavailableIcon = (android.widget.ImageView) bindings[11];
    this.unavailableIcon.setTag(null);
    this.unavailableLayout = (android.widget.LinearLayout) bindings[13];
    this.unavailableLayout.setTag(null);
    this.unavailableDivider = (android.view.View) bindings[16];
    this.unavailableDivider.setTag(null);
    this.unavailableSpacer = (android.view.View) bindings[17];
    this.unavailableSpacer.setTag(null);
    this.availableIcon = (android.widget.ImageView) bindings[2];
    this.availableIcon.setTag(null);
    this.snoozedIcon = (android.widget.ImageView) bindings[5];
    this.snoozedIcon.setTag(null);
    this.snoozeLayout = (android.widget.LinearLayout) bindings[6];
    this.snoozeLayout.setTag(null);
    this.headerText.setTag(null);
    this.titleText.setTag(null);
    this.makeText.setTag(null);
    this.modelText.setTag(null);
    this.yearText.setTag(null);
    this.priceText.setTag(null);
    this.locationText.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback41 = new BindingClickListener(this, 4);
    // Source ids read by onClick: 1 runs the snooze date action, 2 the snooze time action, 3 and 4
    // both call updateStatus; mCallback41 above carries id 4.
    mCallback3 = new BindingClickListener(this, 1);
    mCallback1 = new BindingClickListener(this, 2);
    mCallback39 = new BindingClickListener(this, 3);
    // Schedules the first bind; from here mDirtyFlags is 0x100, which every block in
    // executeBindings tests, so all views get values on that pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are replaced rather than ORed: 0x100 alone is enough, since every mask in
    // executeBindings contains it.
    synchronized(this) {
        // 0x100 marks a full rebind including the click listeners
        mDirtyFlags = 0x100L;
    }
    // The header is invalidated too, so executeBindingsOn at the end of the next pass redoes its
    // bindings as well.
    summaryCard.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work exists if this binding has any dirty bit or the included header has pending
   * bindings; the lock only guards the read of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (summaryCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 189, the view model, is accepted; any other id changes nothing and returns
   * false so the caller learns the layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (189 == variableId) {
          setViewModel((MyCarStatusViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  /**
   * Bit 0x80 is tested by every view model read in executeBindings, so a new model, or null,
   * rereads every value; with null every value is treated as absent.
   */
  @Override
  public void setViewModel(@Nullable MyCarStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  /**
   * The included header gets the same owner so its LiveData observation follows the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    summaryCard.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 heading, 1
   * message, 2 snooze time, 3 selected status, 4 unavailability reason, 6 snooze date; 5 is the
   * header binding. Returning true asks for a rebind, and an unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onTimeChanged((androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalTime>) object, fieldId);
      case 3 :
        return onStatusChanged((androidx.lifecycle.MutableLiveData<com.syvito.apollo.type.VehicleDitPlatformStatus>) object, fieldId);
      case 4 :
        return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onHeaderChanged((app.databinding.ToolbarTitleBinding) object, fieldId);
      case 6 :
        return onDateChanged((androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets bit 1 << localFieldId (0x1 for id 0 up to 0x40 for id 6) only for the
   * BR._all notification, so the next pass rereads just that value; any other field id returns
   * false and schedules nothing.
   */
  private boolean onLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimeChanged(androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalTime> Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<com.syvito.apollo.type.VehicleDitPlatformStatus> Status, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 is left out of the 0x1df mask in executeBindings and of every write block, so a
   * header change alone reads and writes nothing here; the header rebinds through
   * executeBindingsOn.
   */
  private boolean onHeaderChanged(app.databinding.ToolbarTitleBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onDateChanged(androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate> Date, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // written sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all blocks in this pass use the same model reference.
    MyCarStatusViewModel viewModel = this.mViewModel;
    MutableLiveData<java.lang.String> headingData;
    Drawable snoozedIconDrawable;
    Drawable availableIconDrawable;
    boolean statusIsUnavailable;
    boolean statusEqualsAvailable;
    java.lang.String unavailabilityReasonGetValue;
    java.lang.String formattedSnoozeDate;
    java.lang.String formattedSnoozeTime;
    boolean statusEqualsSnoozed;
    Drawable unavailableIconDrawable;
    java.lang.String messageGetValue;

    // 0x1df is every bit except the header's 0x20. Each inner block tests its own bit plus 0x180,
    // so a snooze time change (0x4) reads only the snooze time, while setViewModel or
    // invalidateAll reads every value.
    if ((dirtyFlags & 0x1dfL) != 0) {
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                headingData = viewModel.getHeading();
            } else {
                headingData = null;
            }
            // Moves observation slot 0 to the current heading LiveData and drops the previous one;
            // with a null model nothing stays observed there.
            updateLiveDataRegistration(0, headingData);
            if (headingData != null) {
                java.lang.String headingGetValue = headingData.getValue();
            }
        } else {
            headingData = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<java.lang.String> messageData;
            if (viewModel != null) {
                messageData = viewModel.getMessage();
            } else {
                messageData = null;
            }
            updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
                messageGetValue = messageData.getValue();
            } else {
                messageGetValue = null;
            }
        } else {
            messageGetValue = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData<LocalTime> snoozeTime;
            if (viewModel != null) {
                snoozeTime = viewModel.getSnoozeTime();
            } else {
                snoozeTime = null;
            }
            updateLiveDataRegistration(2, snoozeTime);
            // When there is no snooze time LiveData, null is passed to the formatter.
            formattedSnoozeTime = DateTimeExtensionsKtKt.formatTimeWithAmPm(snoozeTime != null ? snoozeTime.getValue() : null);
        } else {
            formattedSnoozeTime = null;
        }
        // Bit 0x8 is the selected status; the three equality flags worked out here drive the
        // icons, visibility and clickability written below.
        long statusFlags = dirtyFlags & 0x188L;
        if (statusFlags != 0) {
            LiveData<VehicleDitPlatformStatus> selectedStatus;
            if (viewModel != null) {
                selectedStatus = viewModel.getSelectedStatus();
            } else {
                selectedStatus = null;
            }
            updateLiveDataRegistration(3, selectedStatus);
            VehicleDitPlatformStatus selectedStatusGetValue;
            if (selectedStatus != null) {
                selectedStatusGetValue = selectedStatus.getValue();
            } else {
                selectedStatusGetValue = null;
            }
            // With a null model or null status value all three flags are false, so each of the
            // three icons gets circle_unselected.
            statusEqualsSnoozed = (selectedStatusGetValue) == (VehicleDitPlatformStatus.SNOOZED);
            statusEqualsAvailable = (selectedStatusGetValue) == (VehicleDitPlatformStatus.AVAILABLE);
            statusIsUnavailable = (selectedStatusGetValue) == (VehicleDitPlatformStatus.UNAVAILABLE);
            if (statusFlags != 0) {
                dirtyFlags |= statusEqualsSnoozed ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= statusEqualsAvailable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= statusIsUnavailable ? 0x1000L : 0x800L;
            }
            // Each drawable is loaded through the icon's own context, choosing circle_selected
            // only for the icon whose status matches.
            Context snoozedIconContext = snoozedIcon.getContext();
            snoozedIconDrawable = statusEqualsSnoozed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(snoozedIconContext, R.drawable.circle_selected)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(snoozedIconContext, R.drawable.circle_unselected);
            Context availableIconContext = availableIcon.getContext();
            availableIconDrawable = statusEqualsAvailable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(availableIconContext, R.drawable.circle_selected)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(availableIconContext, R.drawable.circle_unselected);
            Context unavailableIconContext = unavailableIcon.getContext();
            unavailableIconDrawable = statusIsUnavailable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(unavailableIconContext, R.drawable.circle_selected)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(unavailableIconContext, R.drawable.circle_unselected);
        } else {
            availableIconDrawable = null;
            unavailableIconDrawable = null;
            statusIsUnavailable = false;
            snoozedIconDrawable = null;
            statusEqualsSnoozed = false;
            statusEqualsAvailable = false;
        }
        // Mask 0x190: the unavailability reason, written to headerText below.
        if ((dirtyFlags & 0x190L) != 0) {
            LiveData<java.lang.String> unavailabilityReason;
            if (viewModel != null) {
                unavailabilityReason = viewModel.getUnavailabilityReason();
            } else {
                unavailabilityReason = null;
            }
            updateLiveDataRegistration(4, unavailabilityReason);
            if (unavailabilityReason != null) {
                unavailabilityReasonGetValue = unavailabilityReason.getValue();
            } else {
                unavailabilityReasonGetValue = null;
            }
        } else {
            unavailabilityReasonGetValue = null;
        }
        // Mask 0x1c0: the snooze date, formatted as a short date for titleText; null reaches the
        // formatter when there is no LiveData.
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<LocalDate> snoozeDate;
            if (viewModel != null) {
                snoozeDate = viewModel.getSnoozeDate();
            } else {
                snoozeDate = null;
            }
            updateLiveDataRegistration(6, snoozeDate);
            formattedSnoozeDate = DateTimeExtensionsKtKt.formatShortDate(snoozeDate != null ? snoozeDate.getValue() : null);
        } else {
            formattedSnoozeDate = null;
        }
    } else {
        // Reached when only the header bit or nothing is dirty; these defaults only keep the
        // locals assigned, because each write block below needs one of the bits tested above.
        availableIconDrawable = null;
        messageGetValue = null;
        headingData = null;
        statusEqualsSnoozed = false;
        unavailableIconDrawable = null;
        formattedSnoozeDate = null;
        formattedSnoozeTime = null;
        statusIsUnavailable = false;
        unavailabilityReasonGetValue = null;
        snoozedIconDrawable = null;
        statusEqualsAvailable = false;
    }
    // The callback fields are final, so the two button listeners are set only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0) {
        this.editButton.setOnClickListener(mCallback41);
        this.deleteButton.setOnClickListener(mCallback39);
    }
    // Each view gets the flag of its status: edit button and snooze layout follow SNOOZED; save
    // button, unavailable layout, divider and location text follow UNAVAILABLE; delete button and
    // year text follow AVAILABLE; the spacer gets the UNAVAILABLE flag through setGoneIfTrue
    // instead.
    if ((dirtyFlags & 0x188L) != 0) {
        ViewExtensionsKt.setGoneUnlessTrue(this.editButton, statusEqualsSnoozed);
        ViewExtensionsKt.setGoneUnlessTrue(this.saveButton, statusIsUnavailable);
        ViewExtensionsKt.setGoneUnlessTrue(this.deleteButton, statusEqualsAvailable);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.unavailableIcon, unavailableIconDrawable);
        ViewExtensionsKt.setGoneUnlessTrue(this.unavailableLayout, statusIsUnavailable);
        ViewExtensionsKt.setGoneUnlessTrue(this.unavailableDivider, statusIsUnavailable);
        ViewExtensionsKt.setGoneIfTrue(this.unavailableSpacer, statusIsUnavailable);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.availableIcon, availableIconDrawable);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.snoozedIcon, snoozedIconDrawable);
        ViewExtensionsKt.setGoneUnlessTrue(this.snoozeLayout, statusEqualsSnoozed);
        // setOnClick installs the snooze date listener (id 1) and makes titleText clickable only
        // while the status is SNOOZED; modelText gets the snooze time listener (id 2) the same
        // way, and makeText only its clickability.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.titleText, mCallback3, statusEqualsSnoozed);
        this.makeText.setClickable(statusEqualsSnoozed);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.modelText, mCallback1, statusEqualsSnoozed);
        ViewExtensionsKt.setGoneUnlessTrue(this.yearText, statusEqualsAvailable);
        ViewExtensionsKt.setGoneUnlessTrue(this.locationText, statusIsUnavailable);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        // The message text goes to the header's bindTitle, while the heading LiveData itself is
        // handed over in the next block.
        this.summaryCard.bindTitle(messageGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.summaryCard.bindTitleLiveData(headingData);
    }
    // Runs only on a model change or full rebind; the model itself is the OnClickListener, so a
    // null model clears these five listeners.
    if ((dirtyFlags & 0x180L) != 0) {
        // the view model handles these clicks itself
        this.detailsLayout.setOnClickListener(viewModel);
        this.photosLayout.setOnClickListener(viewModel);
        this.pricingLayout.setOnClickListener(viewModel);
        this.availabilityLayout.setOnClickListener(viewModel);
        this.priceText.setOnClickListener(viewModel);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, unavailabilityReasonGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedSnoozeDate);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, formattedSnoozeTime);
    }
    // Lets the included header run its own pending bindings in this same pass.
    executeBindingsOn(summaryCard);
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        MyCarStatusViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          Function0<Unit> viewModelGetSnoozeDateAction = viewModel.getOnSnoozeDateClicked();
          if (viewModelGetSnoozeDateAction != null) {
            viewModelGetSnoozeDateAction.invoke();
          }
        }
        break;
      }
      case 2: {
        MyCarStatusViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          Function0<Unit> viewModelGetSnoozeTimeAction = viewModel.getOnSnoozeTimeClicked();
          if (viewModelGetSnoozeTimeAction != null) {
            viewModelGetSnoozeTimeAction.invoke();
          }
        }
        break;
      }
      case 3: {
        MyCarStatusViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.updateStatus();
        }
        break;
      }
      case 4: {
        MyCarStatusViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.updateStatus();
        }
        break;
      }
    }
  }
}
