/*
 * Shows a payment card's type icon and last four digits in a list row. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock, then, if either bit
 * was set, passes the card's type to the icon and its digits to the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.PaymentMethodFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;

public class CardItemBinding extends RentalActionItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps R.id.dots to slot 3 so mapBindings finds that view by id; it is handed to the parent but
   * gets no bound value and keeps its tag.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dots, 3);
  }

  // views
  @NonNull private final ConstraintLayout container;

  // dirty flag
  private long mDirtyFlags = -1L;

  public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: the root container, the icon, the label and the dots view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  // Binding setters
  @Override
  public void setViewModel(PaymentMethodFragment paymentMethod) {
    viewModel = paymentMethod;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // This layout uses property id 108 for its view model, the same id that setVariable checks.
    notifyPropertyChanged(108);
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
      // Bit 2 falls inside the 0x3 mask, so a full refresh rewrites both views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (108 == variableId) {
      setViewModel((PaymentMethodFragment) variable);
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
    PaymentMethodFragment viewModel = this.viewModel;
    com.syvito.apollo.type.CardType viewModelType = null;
    java.lang.String viewModelLast4Digits = null;

    long flag_1 = dirtyFlags & 0x3L;

    // Bindings
    if ((flag_1 != 0) && (viewModel != null)) {
      // With a null card, type and digits stay null and are still passed to both views below,
      // replacing whatever an earlier card left there.
      viewModelLast4Digits = viewModel.last4Digits();
      viewModelType = viewModel.type();
    }
    if (flag_1 != 0) {
      ImageBindingsKtKt.setCardTypeIcon(this.iconImage, viewModelType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLast4Digits);
    }
  }

  /**
   * Slot 0 is the root container kept here; slots 1 to 3 go to the parent.
   */
  private CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );

    // Views
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);

    this.setRootTag(view);
    invalidateAll();
  }
}
