/*
 * Binds four string variables of a dashboard card to two time labels and two images, on top of the
 * views its CardPaymentBinding base holds. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies observers and asks for a rebind. executeBindings later takes a snapshot of
 * the bits under the lock, clears them, and updates only the views whose own bit or the
 * full-rebind bit 0x10 is set. The constructor resolves the view array, clears tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.bindings.AppBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DashboardLocationBinding extends CardPaymentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found here by id fill array slots 5 to 9, which the constructor passes to the base
    // class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cyrobex.app.R.id.tvDashboardPhoto, 5);
    sViewsWithIds.put(com.cyrobex.app.R.id.pickupDashboardContainer, 6);
    sViewsWithIds.put(com.cyrobex.app.R.id.tvPickup, 7);
    sViewsWithIds.put(com.cyrobex.app.R.id.returnDashboardContainer, 8);
    sViewsWithIds.put(com.cyrobex.app.R.id.tvReturn, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final TextView pickupTimeText;

  @NonNull
  private final TextView returnTimeText;

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x10 before
   * any pass runs.
   */
  private long dirtyFlags = -1L;

  public DashboardLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // The array has 10 slots: 0 is the root, 1 to 4 are the views that executeBindings writes, and
    // 5 to 9 come from sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private DashboardLocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each bound view's tag is cleared once the array has been resolved.
    this.rootLayout.setTag(null);
    this.pickupTimeText = (TextView) bindings[2];
    this.pickupTimeText.setTag(null);
    this.returnTimeText = (TextView) bindings[4];
    this.returnTimeText.setTag(null);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    setRootTag(view);
    // Schedules the first pass with the full-rebind bit, so every view is written once even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a setter or invalidateAll has run since the last pass.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops single bits, which is harmless because 0x10 is part
        // of every mask that executeBindings tests.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setReturnUrl(@Nullable String returnUrl2) {
    // Bit 0x1 belongs to returnUrl2 and is read only by the secondaryIcon step.
    this.returnUrl2 = returnUrl2;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  public void setCardTitle(@Nullable String cardTitle) {
    // The value is stored in pickupImageUrl under bit 0x4, which drives primaryIcon.
    this.pickupImageUrl = cardTitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setCardSubtitle(@Nullable String cardSubtitle) {
    // Stored as pickupTime under bit 0x2; executeBindings writes it to returnTimeText.
    this.pickupTime = cardSubtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }

  @Override
  public void setCardLabel(@Nullable String cardLabel) {
    // Stored as returnTime under bit 0x8; executeBindings writes it to pickupTimeText.
    this.returnTime = cardLabel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (139 == variableId) {
      setReturnUrl((String) variable);
    } else if (138 == variableId) {
      setCardSubtitle((String) variable);
    } else if (115 == variableId) {
      setCardTitle((String) variable);
    } else if (158 == variableId) {
      setCardLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the bits are read and zeroed under the lock, a setter that runs during this pass
    // sets its bit again and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // bit 0x10 is the full rebind; each lower bit marks one variable
    String returnUrl = this.returnUrl2;
    String pickupTime = this.pickupTime;
    String pickupImageUrl = this.pickupImageUrl;
    String returnTime = this.returnTime;

    // Example: after only setCardLabel, flags are 0x8. 0x8 & 0x18 is nonzero, so pickupTimeText
    // updates, while 0x8 & 0x12, 0x8 & 0x14 and 0x8 & 0x11 are all zero, so the other three views
    // are left alone.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.pickupTimeText, returnTime);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.returnTimeText, pickupTime);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        AppBindingsKt.loadImage(this.primaryIcon, pickupImageUrl, null, null, null, null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        AppBindingsKt.loadImage(this.secondaryIcon, returnUrl, null, null, null, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
