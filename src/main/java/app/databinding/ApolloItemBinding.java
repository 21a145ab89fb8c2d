/*
 * Declares a data-binding base for a list item with no view fields and two variables, a click
 * listener and a Country2 record; nothing here sets them, so a subclass does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetCountriesQuery.Country2;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class ApolloItemBinding extends ViewDataBinding {
  protected ItemClickListener mStateHelper;

  protected Country2 mApolloItem;

  protected ApolloItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
