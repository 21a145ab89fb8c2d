/*
 * Exposes the views of the insurance policy screen: three labels, nine values, three row layouts,
 * an icon, a card, a toolbar and thirteen numbered text views. All of them share one
 * RentalInProgressViewModel layout variable. Unlike the other factories here, inflate accepts no
 * parent. It always inflates R.layout.fragment_insurance_policy with a null root and attachToRoot
 * false, so the caller must add the returned root view to a container itself. setViewModel then
 * supplies the model the layout reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class InsurancePolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView policyLabelOne;

  @NonNull
  public final TextView policyLabelTwo;

  @NonNull
  public final TextView policyLabelThree;

  @NonNull
  public final LinearLayout policyRowOne;

  /**
   * Nine value TextViews. Their pairing with the labels or rows comes from the layout, not from
   * anything in this class.
   */
  @NonNull
  public final TextView policyValueOne;

  @NonNull
  public final TextView policyValueTwo;

  @NonNull
  public final TextView policyValueThree;

  @NonNull
  public final TextView policyValueFour;

  @NonNull
  public final TextView policyValueFive;

  @NonNull
  public final TextView policyValueSix;

  @NonNull
  public final TextView policyValueSeven;

  @NonNull
  public final TextView policyValueEight;

  @NonNull
  public final TextView policyValueNine;

  @NonNull
  public final LinearLayout policyRowTwo;

  @NonNull
  public final LinearLayout policyRowThree;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen numbered TextViews whose numbering says nothing about their position on screen. Only
   * constructor order ties each field to a view.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final CardView policyCard;

  @NonNull
  public final TextView textThirteen;

  /**
   * Typed as RentalInProgressViewModel; whatever instance is set is the one this layout's
   * expressions read.
   */
  @Bindable
  protected RentalInProgressViewModel mViewModel;

  /**
   * Parameters are positional and most share the TextView type. Swapping two of them in a caller
   * still compiles but silently puts the wrong view in a field. Any change must keep the parameter
   * order and the assignments below in step.
   */
  protected InsurancePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView policyLabelOne, TextView policyLabelTwo, TextView policyLabelThree,
      LinearLayout policyRowOne, TextView policyValueOne, TextView policyValueTwo,
      TextView policyValueThree, TextView policyValueFour, TextView policyValueFive,
      TextView policyValueSix, TextView policyValueSeven, TextView policyValueEight,
      TextView policyValueNine, LinearLayout policyRowTwo, LinearLayout policyRowThree,
      ImageView policyIcon, Toolbar toolbar, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, CardView policyCard, TextView textThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyLabelOne = policyLabelOne;
    this.policyLabelTwo = policyLabelTwo;
    this.policyLabelThree = policyLabelThree;
    this.policyRowOne = policyRowOne;
    this.policyValueOne = policyValueOne;
    this.policyValueTwo = policyValueTwo;
    this.policyValueThree = policyValueThree;
    this.policyValueFour = policyValueFour;
    this.policyValueFive = policyValueFive;
    this.policyValueSix = policyValueSix;
    this.policyValueSeven = policyValueSeven;
    this.policyValueEight = policyValueEight;
    this.policyValueNine = policyValueNine;
    this.policyRowTwo = policyRowTwo;
    this.policyRowThree = policyRowThree;
    this.policyIcon = policyIcon;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.policyCard = policyCard;
    this.textThirteen = textThirteen;
  }

  /**
   * Abstract; a concrete subclass supplies storage. Null is allowed.
   */
  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  @NonNull
  public static InsurancePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater has no parent to resolve the root's layout_ attributes
    // against, so they are not applied. The caller's container supplies layout params when it adds
    // the view.
    return ViewDataBinding.<InsurancePolicyBinding>inflateInternal(inflater, R.layout.fragment_insurance_policy, null, false, bindingComponent);
  }
}
