/*
 * Binds a list item that exposes no views of its own, only a popular place and an item click
 * listener as bindable values for the concrete subclass. The constructor just forwards to the base
 * binding.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetPopularPlacesQuery;

public abstract class ProfileItemBinding extends ViewDataBinding {
  @Bindable
  protected GetPopularPlacesQuery.PopularPlace profile;

  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener resourceProvider;

  @SuppressLint("VisibleForTests")
  protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
