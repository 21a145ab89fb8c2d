/*
 * Binds one payment card row. It shows the card's last four digits, after a fixed prefix, in a
 * text view, shows a card-type icon in the base class's photoImage, and forwards clicks on the
 * root to an item listener. setPaymentCard and setListener store into the base fields photoSource
 * and formatter and mark dirty bits. executeBindings refreshes the text and icon when the card bit
 * or the full-rebind bit is set, and attaches the click listener only on a full rebind. onClick
 * reads both fields at the time of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvito.apollo.type.CardType;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.PaymentMethodFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class PaymentCardBinding extends PhotoBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; mapBindings fills 3 slots: root, photo image and card number
   * text.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final TextView cardNumberText;

  /**
   * Created once in the constructor and reused, so rebinding never builds a new listener.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public PaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private PaymentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardNumberText = (TextView) bindings[2];
    this.cardNumberText.setTag(null);
    this.photoImage.setTag(null);
    setRootTag(view);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    // Sets bit 0x4 so the first pass attaches the click listener and writes the text and icon.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 0x4 falls inside both the 0x5 mask and the click-listener test, so a full rebind
        // refreshes everything.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public void setPaymentCard(@Nullable PaymentMethodFragment photoSource) {
    this.photoSource = photoSource;
    synchronized(this) {
      // Bit 0x1 marks the card and is covered by the 0x5 mask in executeBindings.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  public void setListener(@Nullable RecyclerViewBindings.ItemClickListener value) {
    this.formatter = value;
    synchronized(this) {
      // Bit 0x2 is never tested by executeBindings; a new listener still takes effect because
      // onClick reads formatter when the click happens.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setPaymentCard((PaymentMethodFragment) variable);
    } else if (81 == variableId) {
      setListener((RecyclerViewBindings.ItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // bit 0x1: payment card changed, bit 0x4: full rebind
    PaymentMethodFragment paymentCard = this.photoSource;
    // Example: after only setPaymentCard, flags are 0x1, so 0x1 & 0x5 is 1 and the text and icon
    // update, while 0x1 & 0x4 is 0 and the click listener stays as attached.
    long paymentCardFlags = dirtyFlags & 0x5L;
    String paymentCardLast4Digits = null;
    CardType typePaymentCard;

    if (paymentCardFlags != 0) {
      // With a null card the type stays null, so setCardTypeIcon receives null.
      if (paymentCard != null) {
        typePaymentCard = paymentCard.type();
        paymentCardLast4Digits = paymentCard.last4Digits();
      } else {
        typePaymentCard = null;
      }
      // The four escaped characters and a space are placed before the digits on every pass that
      // reaches this branch.
      paymentCardLast4Digits = "\u2022\u2022\u2022\u2022 " + paymentCardLast4Digits;
    } else {
      typePaymentCard = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
    if (paymentCardFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, paymentCardLast4Digits);
        ImageBindingsKtKt.setCardTypeIcon(this.photoImage, typePaymentCard);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the click happens, so the latest card and listener are used.
        // With no listener the click is dropped, and a null card is passed on as it is.
        PaymentMethodFragment paymentCard = photoSource;
        RecyclerViewBindings.ItemClickListener listener = formatter;
        if (listener != null) {
            listener.onItemClick(callbackArg_0, paymentCard);
        }
  }
}
