/*
 * Keeps the referral details tab's views as final fields, plus a bindable tabItem, for the data
 * binding runtime. A subclass passes the binding component, root view and observed-field count up
 * to ViewDataBinding, then this constructor stores the six views it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;

/**
 * Declares views and a tabItem variable but no setter or inflate method. tabItem is protected, so
 * only subclasses or classes in app.databinding can assign it.
 */
public abstract class FragmentsReferralShowDetailsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView earningsText;

  @NonNull
  public final RecyclerView referralList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected AccountReferralsViewModel.ReferralDetailsTabItem tabItem;

  protected FragmentsReferralShowDetailsTabBinding(Object bindingComponent, View root, int localFieldCount,
      TextView earningsText, RecyclerView referralList, TextView emptyText, TextView shareText,
      NestedScrollView scrollView, TextView footerText) {
    // Passes localFieldCount to ViewDataBinding, which uses it as the number of observed fields
    // that a subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.earningsText = earningsText;
    this.referralList = referralList;
    this.emptyText = emptyText;
    this.shareText = shareText;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }
}
