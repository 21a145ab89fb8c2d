/*
 * Binds one credit row. setBooking stores a GetCreditsQuery.Credit (bit 0x1), setClickHandler
 * stores the tap handler (bit 0x2), and invalidateAll sets bit 0x4. executeBindings snapshots and
 * clears the bits under the lock. On a credit change or full pass it sets the icon, prints the
 * credit's price in titleText with a colour and strikethrough that follow whether the credit is
 * used, and fills subtitleText and valueText from the credit. The row's single click listener is
 * attached on the full pass and hands the current credit to the current handler.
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
import app.rental.PriceFragment;

import com.syvito.apollo.GetCreditsQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class ItemRentalCreditsBindingImpl extends ListItemBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The divider is found by view id and lands in slot 5 of the six-slot bindings array. The
    // other slots come from binding tags, which are cleared below.
    sViewsWithIds.put(R.id.divider, 5);
  }
  // dirty flags: 0x1 booking, 0x2 click handler, 0x4 invalidate all
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener mClickCallback;

  public ItemRentalCreditsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRentalCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mClickCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }
  public void setBooking(@Nullable GetCreditsQuery.Credit Booking) {
    this.mBooking = Booking;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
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
      // Assigned, not ORed, so earlier single-variable bits are dropped. The 0x5 masks still
      // include 0x4, so everything is rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    GetCreditsQuery.Credit booking = mBooking;
    // booking.isUsed()
    boolean used = false;
    // booking.isUsed() ? secondary_text_color : primary_black
    int titleTextColor = 0;
    // booking.getCreditAmount().getFragments().getPriceFragment()
    PriceFragment creditAmount1PriceFragment = null;

    // 0x5 means the credit changed or a full pass is due; a handler change alone (0x2) skips all
    // view work. With a null credit, used stays false, so the title gets primary_black and no
    // strikethrough.
    if ((dirtyFlags & 0x5L) != 0) {
      GetCreditsQuery.CreditAmount bookingCreditAmount = null;
      if (booking != null) {
        used = booking.used();
        bookingCreditAmount = booking.creditAmount();
      }
      dirtyFlags |= (used) ? 0x10L : 0x8L;
      // getColorFromResource resolves the colour through titleText's context. For example, used =
      // true picks secondary_text_color.
      titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, used ? R.color.secondary_text_color : R.color.primary_black);
      GetCreditsQuery.CreditAmount.Fragments creditAmount = null;
      // Each link of the chain from credit to amount to fragments to priceFragment is
      // null-checked, so any missing link leaves the price fragment null.
      if (bookingCreditAmount != null) {
        creditAmount = bookingCreditAmount.fragments();
      }
      if (creditAmount != null) {
        creditAmount1PriceFragment = creditAmount.priceFragment();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // These adapters receive the whole credit object, which may be null.
        ImageBindingsKtKt.setCreditIcon(this.icon, booking);
        this.titleText.setTextColor(titleTextColor);
        AppBindingsKt.bindPrice(this.titleText, creditAmount1PriceFragment);
        TextViewBindingsKtKt.setStrikethroughText(this.titleText, used);
        TextViewBindingsKtKt.setCreditAmountText(this.subtitleText, booking);
        TextViewBindingsKtKt.setCreditSourceText(this.valueText, booking);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The same listener object serves every later credit, so it is attached only on a full
        // pass.
        this.rootLayout.setOnClickListener(this.mClickCallback);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 75 and 81 match the property ids notified by the two setters; any other id returns false.
    if (75 == variableId) {
      setBooking((GetCreditsQuery.Credit) variable);
    }
    else if (81 == variableId) {
      setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

      @Override
      public final void onClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        GetCreditsQuery.Credit booking = mBooking;
        RecyclerViewBindings.ItemClickListener handler = mHandler;

        // A tap with no handler is dropped; when a handler is present, a null credit is still
        // passed.
        if((handler != null ? true : false)) {
          handler.onItemClick(callbackView, booking);
        }
      }

}
