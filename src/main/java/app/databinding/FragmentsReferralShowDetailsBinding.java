/*
 * Holds a container, title text, toolbar, tab layout and ViewPager2 for the
 * fragments_referral_show_details layout, with a view model and a list of tab strings as bindable
 * variables. Concrete subclasses implement setTabs and setViewModel, and inflate builds the layout
 * and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;

import java.util.List;

public abstract class FragmentsReferralShowDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigned through setViewModel, which accepts null.
     */
    protected AccountReferralsViewModel viewModel;

    /**
     * Tab titles as strings; setTabs accepts null, so code reading this field must handle a
     * missing list.
     */
    protected List<String> tabs;

    protected FragmentsReferralShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container, TextView titleText, Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }
    public abstract void setTabs(@Nullable List<String> tabs);

    public abstract void setViewModel(@Nullable AccountReferralsViewModel viewModel);

    @NonNull
    public static FragmentsReferralShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the other overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentsReferralShowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the referral details layout, attaching it to root only when attachToRoot is
        // true, and returns the binding.
        return (FragmentsReferralShowDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragments_referral_show_details, root, attachToRoot, component);
    }

}
