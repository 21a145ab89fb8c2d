/*
 * Holds typed references to the views of the account checks screen and a slot for its
 * AccountChecksViewModel. A caller gets an instance from inflate, which inflates the layout and
 * returns it as this type. The constructor then stores each view once in a final field, so they
 * cannot be reassigned. The view model is attached later through the abstract setter, whose body a
 * subclass must supply, and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.checks.AccountChecksViewModel;

public abstract class AccountChecksFragmentBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * A nested binding rather than a plain view, so the included summary layout's own views and
   * variables are reached through this object.
   */
  public final SummaryItemBinding includedLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final View divider;

  public final Toolbar toolbar;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  /**
   * Protected so subclasses can read and assign it; it stays null until something assigns it.
   */
  protected AccountChecksViewModel mViewModel;

  protected AccountChecksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, SummaryItemBinding includedLayout,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      View divider, Toolbar toolbar, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
    // The superclass takes the binding component, the inflated root view and the count of
    // observable local fields the binding tracks, and must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.includedLayout = includedLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.divider = divider;
    this.toolbar = toolbar;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  /**
   * Returns the stored view model as is, so callers must handle null when none has been set yet.
   */
  public AccountChecksViewModel getViewModel() { return mViewModel; }


  /**
   * Abstract, so each concrete subclass decides how the model is stored and how the views are
   * refreshed from it.
   */
  public abstract void setViewModel(AccountChecksViewModel viewModel);

  public static AccountChecksFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component so callers need not pass one; this variant offers no
    // parent view group.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountChecksFragmentBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Passing a null root with attachToRoot false means the inflated view is not added to any
    // parent, and layout parameters on the layout's top element are not resolved against a parent.
    return ((AccountChecksFragmentBinding)inflateInternal(inflater, R.layout.fragment_account_checks, null, false, component));
  }
}
