/*
 * Shows one saved payment card: a masked number with card-type text and icon, or a second pair of
 * views when no card is set. setViewModel sets bit 1, and invalidateAll replaces the flags with
 * bit 2. executeBindings first copies and clears the flags under the object lock, then rewrites
 * all views when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.PaymentMethodFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syvito.apollo.type.CardType;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class CardDetailsBinding extends RentalPaymentMethodItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final TextView numberLabel;
  @NonNull private final ImageView brandIcon;
  @NonNull private final ConstraintLayout container;

  // dirty flag
  private long mDirtyFlags = -1L;

  public CardDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Six view slots are mapped; three go to the parent constructor and the other three are held
    // here.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  // Binding setters
  @Override
  public void setViewModel(PaymentMethodFragment paymentMethod) {
    viewModel = paymentMethod;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 75 is also the id that setVariable routes to this setter.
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
      // Bit 2 alone is enough because the 0x3 mask in executeBindings contains it; the constructor
      // calls this so the first pass fills every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setViewModel((PaymentMethodFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this always reports no change.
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
    java.lang.String viewModelLast4Digits = null;
    boolean viewModelIsNull = false;
    CardType viewModelType;

    long flag_1 = dirtyFlags & 0x3L;

    // Bindings
    if (flag_1 != 0) {
      // The null flag drives visibility below. Title, subtitle and icon go to setInvisibleIfTrue,
      // while brandIcon and numberLabel go to setInvisibleUnlessTrue, so the two groups take
      // opposite states.
      if (viewModel == null) {
        viewModelIsNull = true;
      }
      if (viewModel != null) {
        viewModelType = viewModel.type();
        viewModelLast4Digits = viewModel.last4Digits();
      } else {
        viewModelType = null;
      }
      // Prefixes four bullet characters and a space, so "4242" becomes "•••• 4242". With no card
      // the text becomes "•••• null", and titleText also receives the null flag in that case.
      viewModelLast4Digits = "\u2022\u2022\u2022\u2022 " + viewModelLast4Digits;
    } else {
      viewModelType = null;
    }
    if (flag_1 != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLast4Digits);
      ViewExtensionsKt.setInvisibleIfTrue(this.titleText, viewModelIsNull);
      ViewExtensionsKt.setInvisibleUnlessTrue(this.brandIcon, viewModelIsNull);
      ViewExtensionsKt.setInvisibleUnlessTrue(this.numberLabel, viewModelIsNull);
      ViewExtensionsKt.setInvisibleIfTrue(this.subtitleText, viewModelIsNull);
      // With no card, a null type is passed on as is to both the text and the icon.
      TextViewBindingsKtKt.setCardTypeText(this.subtitleText, viewModelType);
      ViewExtensionsKt.setInvisibleIfTrue(this.iconImage, viewModelIsNull);
      ImageBindingsKtKt.setCardTypeIcon(this.iconImage, viewModelType);
    }
  }

  /**
   * Slots 0, 4 and 5 are the root container, brandIcon and numberLabel, which are kept in this
   * class.
   */
  private CardDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );

    // Views
    this.titleText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.brandIcon = (ImageView) bindings[4];
    this.brandIcon.setTag(null);
    this.numberLabel = (TextView) bindings[5];
    this.numberLabel.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);

    this.setRootTag(view);
    invalidateAll();
  }
}
