/*
 * Holds typed references to the views of the payment-methods layout: add button, card and delete
 * icons, close icon, app bar, toolbar, overlay, an empty-state container and two RecyclerViews. It
 * also holds the view model bound to that layout. The class is abstract, so a subclass must
 * implement setViewModel. The static inflate methods build an instance through the data binding
 * library from fragment_account_payment_methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel;

public abstract class AccountPaymentMethodsBinding extends ViewDataBinding {

    public final ImageView addButton;

    public final ConstraintLayout container;

    public final ImageView cardIcon;

    public final ImageView deleteIcon;

    public final ConstraintLayout emptyState;

    public final ImageView closeIcon;

    public final AppBarLayout appBar;

    public final View overlay;

    public final RecyclerView paymentList;

    public final RecyclerView addList;

    public final Toolbar toolbar;

    /**
     * Starts as null, so getViewModel returns null until a view model has been stored here.
     */
    protected AccountPaymentMethodsViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. The views are stored in final
     * fields, so each reference stays fixed for the life of the binding. Arguments of the same
     * type, such as the two RecyclerViews or the two ConstraintLayouts, are matched only by
     * position, so swapping them compiles but wires the wrong views.
     */
    protected AccountPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addButton, ConstraintLayout container, ImageView cardIcon, ImageView deleteIcon,
        ConstraintLayout emptyState, ImageView closeIcon, AppBarLayout appBar, View overlay,
        RecyclerView paymentList, RecyclerView addList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.container = container;
        this.cardIcon = cardIcon;
        this.deleteIcon = deleteIcon;
        this.emptyState = emptyState;
        this.closeIcon = closeIcon;
        this.appBar = appBar;
        this.overlay = overlay;
        this.paymentList = paymentList;
        this.addList = addList;
        this.toolbar = toolbar;
    }

    public AccountPaymentMethodsViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(AccountPaymentMethodsViewModel viewModel);

    /**
     * Fetches the library's default binding component from DataBindingUtil and forwards to the
     * four-argument overload.
     */
    public static AccountPaymentMethodsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_account_payment_methods. With attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned binding's root view itself.
     */
    @Deprecated
    public static AccountPaymentMethodsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_payment_methods, root, attachToRoot, component);
    }
}
