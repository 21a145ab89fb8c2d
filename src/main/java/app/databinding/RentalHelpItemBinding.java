/*
 * Binds a help list item that exposes no views, only a suggested question and an item click
 * listener as bindable values for the concrete subclass. The constructor just forwards to the base
 * binding.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.RentalHelpFragment;

public abstract class RentalHelpItemBinding extends ViewDataBinding {
  @Bindable
  protected RentalHelpFragment.SuggestedForYouQuestion helpItem;

  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener resourceProvider;

  @SuppressLint("VisibleForTests")
  protected RentalHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
