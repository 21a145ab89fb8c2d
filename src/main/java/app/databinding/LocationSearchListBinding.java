/*
 * Binds the location search list screen. It holds a search input inside its text layout, a clear
 * icon, a results RecyclerView, a current-location row, and an empty-state block with its texts.
 * After inflating, the caller passes a LocationSearchViewModel through setViewModel, whose body a
 * subclass provides, and reads the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.shared.location.LocationSearchViewModel;

public abstract class LocationSearchListBinding extends ViewDataBinding {
  public final ImageView clearIcon;

  public final TextView currentLocationRow;

  public final ConstraintLayout emptyState;

  public final TextView emptyText;

  public final TextView headerText;

  public final TextView hintText;

  public final RecyclerView resultsList;

  public final TextInputEditText searchInput;

  public final TextInputLayout searchLayout;

  public final Toolbar toolbar;

  /**
   * View model variable. It starts null until the subclass's setViewModel stores one.
   */
  protected LocationSearchViewModel mViewModel;

  /**
   * Four TextView parameters arrive in this order: currentLocationRow, emptyText, headerText,
   * hintText. A mix-up among them compiles without complaint. This parameter order also differs
   * from the field declaration order, so match it exactly.
   */
  protected LocationSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView clearIcon, TextInputEditText searchInput,
      RecyclerView resultsList, TextInputLayout searchLayout, TextView currentLocationRow,
      ConstraintLayout emptyState, TextView emptyText, TextView headerText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.searchLayout = searchLayout;
    this.currentLocationRow = currentLocationRow;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(LocationSearchViewModel viewModel);

  public static LocationSearchListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the location search layout. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_search_list, root, attachToRoot, component);
  }
}
