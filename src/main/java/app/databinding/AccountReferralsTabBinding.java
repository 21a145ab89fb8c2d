/*
 * Binds the views of the referrals tab and carries two variables: an AccountReferralsViewModel and
 * a boxed Boolean badge flag. inflate builds an instance from the referrals tab layout without a
 * parent. The constructor stores every view in a final field. Both variables are set through
 * abstract setters that a subclass implements. Unlike the other bindings in the same package, this
 * class has no public getters, so only subclasses can read the variables back through the
 * protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;

public abstract class AccountReferralsTabBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  /**
   * A LinearLayout rather than a list widget, so any referral rows must be added to it as child
   * views.
   */
  public final LinearLayout referralsList;

  public final View divider1;

  public final View divider2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final ImageView imageView;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * One of two ConstraintLayout containers, exposed so code can reach them as groups, for example
   * to change their visibility.
   */
  public final ConstraintLayout container1;

  public final TextView textView8;

  public final ConstraintLayout container2;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final LinearLayout linearLayout1;

  public final TextView textView14;

  public final LinearLayout linearLayout2;

  public final TextView textView15;

  /**
   * Null until the setter assigns it; a subclass reads it to fill the views.
   */
  protected AccountReferralsViewModel mViewModel;

  /**
   * A boxed Boolean, so it has three states: true, false and null, where null means no value has
   * been set; code that unboxes it must check for null first.
   */
  protected Boolean mShowBadge;

  protected AccountReferralsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, LinearLayout referralsList, View divider1,
      View divider2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView,
      TextView textView6, TextView textView7, ConstraintLayout container1, TextView textView8,
      ConstraintLayout container2, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, LinearLayout linearLayout1, TextView textView14,
      LinearLayout linearLayout2, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.referralsList = referralsList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView = imageView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.container1 = container1;
    this.textView8 = textView8;
    this.container2 = container2;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.linearLayout1 = linearLayout1;
    this.textView14 = textView14;
    this.linearLayout2 = linearLayout2;
    this.textView15 = textView15;
  }

  /**
   * Abstract; the subclass implementation decides how the view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(AccountReferralsViewModel viewModel);

  /**
   * Accepts null because the parameter is a Boolean object rather than a primitive.
   */
  public abstract void setShowBadge(Boolean showBadge);

  public static AccountReferralsTabBinding inflate(LayoutInflater inflater) {
    // Delegates to inflateWithComponent with the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountReferralsTabBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // With a null parent the result is not attached anywhere, so the caller must add the root view
    // to a hierarchy itself.
    return ((AccountReferralsTabBinding)inflateInternal(inflater, R.layout.fragment_account_referrals_tab, null, false, component));
  }
}
