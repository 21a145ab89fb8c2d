/*
 * Binds the dialog where a user picks a saved payment method or adds a new one. Its views include
 * a CardInputWidget, a RecyclerView of methods, a RadioGroup, a ProgressBar, six nested
 * TextInputBinding rows, ten labels and several containers inside a NestedScrollView. It holds two
 * layout variables, the dialog's view model and an item click listener. It is the only binding in
 * this package that also exposes getters for its variables. inflate builds the tree from
 * R.layout.dialog_select_or_add_payment_method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialogViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.stripe.android.view.CardInputWidget;

public abstract class SelectOrAddPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout addCardContainer;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * Card entry widget. This class only exposes it, so reading the entered card happens in the code
   * holding the binding.
   */
  @NonNull
  public final CardInputWidget cardInput;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View footerDivider;

  /**
   * The six row fields are nested bindings of included layouts. Each row's inner views are reached
   * through its object, not as direct fields here.
   */
  @NonNull
  public final TextInputBinding savedMethodRow;

  @NonNull
  public final TextInputBinding newMethodRow;

  @NonNull
  public final TextInputBinding defaultMethodRow;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextInputBinding walletRow;

  @NonNull
  public final TextInputBinding bankRow;

  @NonNull
  public final TextInputBinding cardRow;

  /**
   * The method list. This class sets no adapter on it; the listener variable below is held
   * separately.
   */
  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @Bindable
  protected SelectOrAddPaymentDialogViewModel mViewModel;

  /**
   * Named mPaymentMethod but typed as RecyclerViewBindings.ItemClickListener, so it holds a click
   * callback. The getter and setter keep the same name.
   */
  @Bindable
  protected RecyclerViewBindings.ItemClickListener mPaymentMethod;

  /**
   * Positional parameters with many shared types: TextInputBinding, TextView, ConstraintLayout,
   * FrameLayout and View. Swapping two of the same type still compiles but binds the wrong view,
   * so this order and the assignments must change together.
   */
  protected SelectOrAddPaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout cardContainer,
      FrameLayout addCardContainer, ImageView brandIcon, TextView titleText,
      ConstraintLayout formLayout, CardInputWidget cardInput, View separator,
      ConstraintLayout footerLayout, View footerDivider, TextInputBinding savedMethodRow,
      TextInputBinding newMethodRow, TextInputBinding defaultMethodRow, TextView emptyText,
      TextInputBinding walletRow, TextInputBinding bankRow, TextInputBinding cardRow,
      RecyclerView methodList, ProgressBar progressBar, RadioGroup optionGroup,
      NestedScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen) {
    // The base constructor must run before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardContainer = cardContainer;
    this.addCardContainer = addCardContainer;
    this.brandIcon = brandIcon;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.cardInput = cardInput;
    this.separator = separator;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.savedMethodRow = savedMethodRow;
    this.newMethodRow = newMethodRow;
    this.defaultMethodRow = defaultMethodRow;
    this.emptyText = emptyText;
    this.walletRow = walletRow;
    this.bankRow = bankRow;
    this.cardRow = cardRow;
    this.methodList = methodList;
    this.progressBar = progressBar;
    this.optionGroup = optionGroup;
    this.scrollView = scrollView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectOrAddPaymentDialogViewModel viewModel);

  @Nullable
  public SelectOrAddPaymentDialogViewModel getViewModel() {
    // Returns the field as held here. It is null until a value has been stored in it, so callers
    // must check for null.
    return mViewModel;
  }

  @Nullable
  public RecyclerViewBindings.ItemClickListener getPaymentMethod() {
    // Same contract as getViewModel: whatever mPaymentMethod currently holds, possibly null.
    return mPaymentMethod;
  }

  /**
   * Abstract setter for the listener variable. Null is allowed.
   */
  public abstract void setPaymentMethod(
      @Nullable RecyclerViewBindings.ItemClickListener paymentMethod);

  @NonNull
  public static SelectOrAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless installed, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOrAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed dialog layout id. root may be null, and attachment happens only when
    // attachToRoot is true.
    return ViewDataBinding.<SelectOrAddPaymentDialogBinding>inflateInternal(inflater, R.layout.dialog_select_or_add_payment_method, root, attachToRoot, bindingComponent);
  }
}
