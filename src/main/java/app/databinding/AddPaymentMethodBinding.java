/*
 * Gives typed access to the views of the add_payment_method layout, including a Stripe
 * CardInputWidget, six nested TextInputBinding rows and ten labels. It also carries one
 * AccountPaymentMethodsViewModel for the layout. The static inflate method loads the layout and
 * returns the binding. Callers then pass the view model to setViewModel, which a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel;
import com.stripe.android.view.CardInputWidget;

public abstract class AddPaymentMethodBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final FrameLayout frame;

  public final ConstraintLayout contentLayout;

  public final CardInputWidget cardInput;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * rowOne through rowSix are bindings of included layouts, not Views, so each row's own views are
   * reached through that TextInputBinding or its root.
   */
  public final TextInputBinding rowOne;

  public final TextInputBinding rowTwo;

  public final TextInputBinding rowThree;

  public final TextView titleText;

  public final TextInputBinding rowFour;

  public final TextInputBinding rowFive;

  public final TextInputBinding rowSix;

  public final ProgressBar progressBar;

  public final RadioGroup optionGroup;

  public final NestedScrollView scrollView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  /**
   * Starts null, since the constructor leaves it unassigned, and getViewModel returns it as is.
   */
  protected AccountPaymentMethodsViewModel mViewModel;

  /**
   * Each view arrives already found and is stored once in a final field after the super call that
   * Java requires first. Adding a view field means adding a constructor parameter and an
   * assignment here.
   */
  protected AddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout frame, ConstraintLayout contentLayout,
      CardInputWidget cardInput, View dividerTop, View dividerBottom, TextInputBinding rowOne,
      TextInputBinding rowTwo, TextInputBinding rowThree, TextView titleText,
      TextInputBinding rowFour, TextInputBinding rowFive, TextInputBinding rowSix,
      ProgressBar progressBar, RadioGroup optionGroup, NestedScrollView scrollView, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
      TextView label7, TextView label8, TextView label9, TextView label10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.cardInput = cardInput;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.titleText = titleText;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.progressBar = progressBar;
    this.optionGroup = optionGroup;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }

  public AccountPaymentMethodsViewModel getViewModel() { return mViewModel; }


  /**
   * Abstract here, so how the view model reaches mViewModel and the views is up to the concrete
   * subclass.
   */
  public abstract void setViewModel(
      AccountPaymentMethodsViewModel viewModel);

  public static AddPaymentMethodBinding inflate(LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated; the one-argument overload above is the entry point.
   */
  @Deprecated
  public static AddPaymentMethodBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and no layout
    // params from one. The caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_payment_method, null, false, component);
  }
}
