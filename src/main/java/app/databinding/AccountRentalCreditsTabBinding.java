/*
 * Holds the recycler view and text view of the rental-credits tab, and the state and click
 * listener that a subclass stores and binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class AccountRentalCreditsTabBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * Set through the subclass's setViewModel; it supplies the credits list and the credit state.
   */
  protected AccountRentalCreditsViewModel.TabItem mState;

  /**
   * Set through setHandler and passed on to the adapter setup.
   */
  protected RecyclerViewBindings.ItemClickListener mHelper;

  protected AccountRentalCreditsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
