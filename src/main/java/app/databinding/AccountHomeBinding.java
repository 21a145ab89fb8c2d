/*
 * Holds direct references to the views of the account home layout, among them a balance card, a
 * pager with page indicators, two frame containers and many text views, plus the view model bound
 * to them. Callers get an instance from inflate, which inflates R.layout.fragment_account_home
 * through the data binding library and returns a concrete subclass. They then pass a view model to
 * setViewModel, which that subclass implements. getViewModel reads back the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import berlin.volders.indicators.PageIndicators;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.home.AccountHomeViewModel;

public abstract class AccountHomeBinding extends ViewDataBinding {
  public final TextView actionOneText;

  public final TextView actionThreeText;

  public final TextView actionTwoText;

  public final CardView balanceCard;

  public final TextView balanceText;

  public final LinearLayout contentLayout;

  public final TextView currencyText;

  public final View divider;

  public final TextView emailText;

  public final TextView footerText;

  public final TextView greetingText;

  public final PageIndicators pageIndicators;

  public final ViewPager pager;

  public final TextView menuSubtitleText;

  public final TextView menuTitleText;

  /**
   * Read by getViewModel and written only by subclass code; it stays null until a subclass assigns
   * it.
   */
  protected AccountHomeViewModel mViewModel;

  public final TextView nameText;

  public final NestedScrollView scrollView;

  public final TextView subtitleText;

  public final FrameLayout topUpContainer;

  public final TextView titleText;

  public final FrameLayout withdrawContainer;

  public final ConstraintLayout rootLayout;

  public final TextView versionText;

  /**
   * Parameters come in a fixed order that differs from the field declarations: actionOneText, then
   * balanceCard, then actionThreeText, and so on. A subclass must pass views in exactly this
   * sequence. Because most parameters share the TextView type, a swapped argument compiles and
   * quietly wires the wrong view.
   */
  protected AccountHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOneText, CardView balanceCard, TextView actionThreeText,
      TextView actionTwoText, FrameLayout topUpContainer, FrameLayout withdrawContainer,
      TextView balanceText, TextView currencyText, PageIndicators pageIndicators, ViewPager pager,
      TextView emailText, TextView footerText, NestedScrollView scrollView,
      LinearLayout contentLayout, TextView greetingText, TextView menuSubtitleText, View divider,
      TextView menuTitleText, TextView nameText, ConstraintLayout rootLayout,
      TextView subtitleText, TextView titleText, TextView versionText) {
    // The base class gets the binding component, the root view and the number of observable local
    // fields before any view field is set. Every view field is final, so each one is assigned
    // exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOneText = actionOneText;
    this.balanceCard = balanceCard;
    this.actionThreeText = actionThreeText;
    this.actionTwoText = actionTwoText;
    this.topUpContainer = topUpContainer;
    this.withdrawContainer = withdrawContainer;
    this.balanceText = balanceText;
    this.currencyText = currencyText;
    this.pageIndicators = pageIndicators;
    this.pager = pager;
    this.emailText = emailText;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.greetingText = greetingText;
    this.menuSubtitleText = menuSubtitleText;
    this.divider = divider;
    this.menuTitleText = menuTitleText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  /**
   * Returns the protected field as it stands, so the result is null before any view model has been
   * assigned.
   */
  public AccountHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AccountHomeViewModel viewModel);

  /**
   * Shorter form that fills in DataBindingUtil's default binding component. That component is null
   * unless one was registered with setDefaultComponent.
   */
  public static AccountHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static AccountHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource through DataBindingUtil and casts the
    // result to this type. With attachToRoot true the new view is added to root; otherwise root
    // only supplies layout parameters and may be null.
    return inflateInternal(inflater, R.layout.fragment_account_home, root, attachToRoot, component);
  }
}
