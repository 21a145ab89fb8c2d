/*
 * Holds the views of the account_rental_credits layout, including two nested PriceSummaryBinding
 * objects, and three bindable variables: a view model, an item click listener and a list of
 * strings. Callers get an instance from inflate, which inflates the layout through
 * ViewDataBinding.inflateInternal and returns its binding. They then supply the variables through
 * the abstract setters, which a concrete subclass must implement. The view fields are final and
 * assigned once in the constructor, so they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

import java.util.List;

public abstract class AccountRentalCreditsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    /**
     * Binding of an included layout; footerInclude has the same PriceSummaryBinding type but is a
     * separate object.
     */
    @NonNull
    public final PriceSummaryBinding headerInclude;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final PriceSummaryBinding footerInclude;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    protected AccountRentalCreditsViewModel mViewModel;

    /**
     * Stored by setMessage, so the field and setter names differ from the listener type's name.
     */
    protected ItemClickListener mMessage;

    protected List<String> mItems;

    /**
     * Arguments match by position, not by name, and this order differs from the field declaration
     * order; several arguments share the TextView or PriceSummaryBinding type, so a swap would
     * still compile and bind the wrong view.
     */
    protected AccountRentalCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container, TextView titleText, ProgressBar progressBar, ConstraintLayout contentLayout, TextView balanceText, TextView creditsText, TextView expiryText, TextView emptyText, TextView footerText, PriceSummaryBinding headerInclude, Toolbar toolbar, PriceSummaryBinding footerInclude, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.balanceText = balanceText;
        this.creditsText = creditsText;
        this.expiryText = expiryText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.headerInclude = headerInclude;
        this.toolbar = toolbar;
        this.footerInclude = footerInclude;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }
    public abstract void setMessage(@Nullable ItemClickListener message);


    public abstract void setItems(@Nullable List<String> items);

    public abstract void setViewModel(@Nullable AccountRentalCreditsViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component, for callers that have no component of their own.
     */
    @NonNull
    public static AccountRentalCreditsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static AccountRentalCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.account_rental_credits into root, attaching it only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_rental_credits, root, attachToRoot, component);
    }

}
