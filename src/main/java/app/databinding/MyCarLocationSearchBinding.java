/*
 * Wraps fragment_my_car_location_search. Its views are a back button, a search input inside its
 * TextInputLayout, a clear button, a results RecyclerView, and an empty state with title and
 * message. There are also a toolbar, a container and a nested binding for an included layout. Two
 * values reach a subclass through abstract setters: a Boolean searching flag and a
 * MyCarLocationSearchViewModel. The static inflate methods create the binding through the data
 * binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel;

public abstract class MyCarLocationSearchBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final TextInputEditText searchInput;

    public final ImageView clearButton;

    public final RecyclerView resultsList;

    public final TextInputLayout searchLayout;

    public final ConstraintLayout container;

    /**
     * This field is a binding, not a view. The included layout's views are reached through its own
     * fields, and its root view through its getRoot().
     */
    public final LinearContainerBinding includedBar;

    public final Toolbar toolbar;

    public final ConstraintLayout emptyState;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Boxed, so null is possible. It stays null until setSearching stores a value.
     */
    protected Boolean isSearching;

    protected MyCarLocationSearchViewModel viewModel;

    /**
     * The two ConstraintLayout arguments and the two TextView arguments are matched only by
     * position, so swapping either pair compiles but wires the wrong views.
     */
    protected MyCarLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextInputEditText searchInput, ImageView clearButton,
        RecyclerView resultsList, TextInputLayout searchLayout, ConstraintLayout container,
        LinearContainerBinding includedBar, Toolbar toolbar, ConstraintLayout emptyState,
        TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
        this.searchLayout = searchLayout;
        this.container = container;
        this.includedBar = includedBar;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setSearching(Boolean isSearching);

    public abstract void setViewModel(MyCarLocationSearchViewModel viewModel);

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static MyCarLocationSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_my_car_location_search. When attachToRoot is false, the caller must add
     * the returned root to root itself.
     */
    @Deprecated
    public static MyCarLocationSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_location_search, root, attachToRoot, component);
    }
}
