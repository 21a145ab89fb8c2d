/*
 * Wraps a GeneralUnavailabilityStartEndView in a list row, forwarding an index, an unavailability
 * entry and a click listener to it, and turns taps on the label into a "remove" item click. Each
 * setter stores its value in an inherited field and sets one bit: 4 for the index, 1 for the
 * entry, 2 for the listener. executeBindings pushes to the child view only the values whose own
 * bit, or the full-refresh bit 8, is set. The same listener is handed to the child view and also
 * called from onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.GeneralDayAvailability;
import app.callback.BindingClickListener;
import com.cyrobex.app.owner.views.availability.GeneralUnavailabilityStartEndView;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class UnavailabilityItemBinding extends BaseBindingState implements BindingClickListener.ClickHandler {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final GeneralUnavailabilityStartEndView unavailabilityView;
  @NonNull private final LinearLayout container;
  @NonNull private final TextView label;
  @NonNull private final View.OnClickListener clickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UnavailabilityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Three slots: the root LinearLayout, the child view and the label; none of them is passed to
    // the parent.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  // Binding setters
  public void setIndex(Integer index) {
    // The index is kept in mBadgeCount, the same field that onClick passes to the listener.
    mBadgeCount = index;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  public void setUnavailability(GeneralDayAvailability.Unavailability unavailability) {
    mSelection = unavailability;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  public void setListener(RecyclerViewBindings.ItemClickListener listener) {
    mItemHandler = listener;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(81);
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
      // Bit 8 is in all three masks (0x9, 0xa, 0xc) and in the label test, so a full refresh
      // pushes every value and attaches the click listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internal_callbackId, View callbackArg_0) {
    // Passes the tapped view, the boxed index (null if never set), the entry and the action string
    // "remove"; with no listener the tap is dropped.
    GeneralDayAvailability.Unavailability unavailability = mSelection;
    RecyclerViewBindings.ItemClickListener itemHandler = this.mItemHandler;
    Integer badgeCount = this.mBadgeCount;
    boolean whenNull__TmpJavaOpUtils = itemHandler != null;

    if (whenNull__TmpJavaOpUtils) {
      itemHandler.onItemClick(callbackArg_0, badgeCount, unavailability, "remove");
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 75, 81 and 64 match the ids the three setters pass to notifyPropertyChanged.
    if (75 == variableId) {
      setUnavailability((GeneralDayAvailability.Unavailability) variable);
    }
    else if (81 == variableId) {
      setListener((RecyclerViewBindings.ItemClickListener) variable);
    }
    else if (64 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    GeneralDayAvailability.Unavailability unavailability = mSelection;
    RecyclerViewBindings.ItemClickListener itemHandler = this.mItemHandler;
    Integer badgeCount = this.mBadgeCount;
    int indexInt = 0;

    // Each mask pairs one setter bit with bit 8. For example, setIndex(3) alone sets bit 4, so
    // only flag_3 is nonzero, and the child receives setIndex(3) while its listener and entry are
    // left as they were.
    long flag_1 = dirtyFlags & 0x9L;
    long flag_2 = dirtyFlags & 0xaL;
    long flag_3 = dirtyFlags & 0xcL;

    // Bindings
    if (flag_3 != 0) {
      // A null index is unboxed to 0 before it reaches the child view.
      indexInt = ViewDataBinding.safeUnbox(badgeCount);
    }
    if (flag_3 != 0) {
      this.unavailabilityView.setIndex(indexInt);
    }
    if (flag_2 != 0) {
      this.unavailabilityView.setListener(itemHandler);
    }
    if (flag_1 != 0) {
      this.unavailabilityView.setUnavailability(unavailability);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.label.setOnClickListener(this.clickListener);
    }
  }

  private UnavailabilityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The parent receives no views; all three are held in this class.
    super(bindingComponent, view, 0);

    // Views
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.unavailabilityView = (GeneralUnavailabilityStartEndView) bindings[1];
    this.unavailabilityView.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);

    this.setRootTag(view);
    // Callback id 1, which onClick does not inspect.
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }
}
