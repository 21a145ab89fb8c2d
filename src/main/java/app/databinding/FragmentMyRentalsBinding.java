/*
 * Binds the fragment_my_rentals layout: a TabLayout and a ViewPager2, three
 * FragmentContainerViews, and two LinearLayouts named rentalsContainer and emptyContainer. It
 * declares six variables: two view models, an ItemClickListener, a HeaderIdGetter, a TabLayout
 * reference and a LifecycleOwner. Five of them have abstract setters and plain getters;
 * lifecycleOwner has no accessor declared in this class. Inflation passes the caller's parent and
 * attach flag through to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.HeaderIdGetter;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class FragmentMyRentalsBinding extends ViewDataBinding {
    public final FragmentContainerView activeFragment;
    public final FragmentContainerView pastFragment;
    public final ViewPager2 rentalPager;
    public final TabLayout rentalTabs;
    public final LinearLayout emptyContainer;
    public final FragmentContainerView upcomingFragment;
    public final LinearLayout rentalsContainer;
    // variables
    protected LifecycleOwner lifecycleOwner;
    protected MyRentalsViewModel myRentalsViewModel;
    protected RentalInProgressViewModel rentalInProgressViewModel;
    protected ItemClickListener selectedTab;
    protected HeaderIdGetter tabItem;
    protected TabLayout tabLayout;

    /**
     * Seven views are stored. The three FragmentContainerViews share a type, so their argument
     * order alone decides which field holds which container.
     */
    protected FragmentMyRentalsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rentalsContainer, LinearLayout emptyContainer,
            FragmentContainerView activeFragment, FragmentContainerView pastFragment,
            FragmentContainerView upcomingFragment, TabLayout rentalTabs, ViewPager2 rentalPager) {
        super(_bindingComponent, _root, _localFieldCount );
        this.rentalsContainer = rentalsContainer;
        this.emptyContainer = emptyContainer;
        this.activeFragment = activeFragment;
        this.pastFragment = pastFragment;
        this.upcomingFragment = upcomingFragment;
        this.rentalTabs = rentalTabs;
        this.rentalPager = rentalPager;
    }

    /**
     * tabItem and selectedTab use helper interfaces from RecyclerViewBindings, and they reach the
     * binding only through these setters.
     */
    public abstract void setTabItem(HeaderIdGetter tabItem);

    public abstract void setSelectedTab(ItemClickListener selectedTab);

    /**
     * Two separate view models feed one layout. Each has its own setter, so one can be set while
     * the other is still null.
     */
    public abstract void setRentalInProgressViewModel(
            RentalInProgressViewModel rentalInProgressViewModel);

    /**
     * A TabLayout passed in as a variable, separate from the rentalTabs field, although a caller
     * may pass that same view.
     */
    public abstract void setTabLayout(TabLayout tabLayout);

    public abstract void setMyRentalsViewModel(MyRentalsViewModel myRentalsViewModel);

    public static FragmentMyRentalsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRentalsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Passes root and attachToRoot unchanged to inflateInternal with the fragment_my_rentals
        // id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_rentals, root, attachToRoot,
                component);
    }

    // Getters, so that Kotlin sets the variables as properties.
    public MyRentalsViewModel getMyRentalsViewModel() { return myRentalsViewModel; }
    /**
     * Each getter returns its field as last stored, which is null until a subclass writes it.
     */
    public RentalInProgressViewModel getRentalInProgressViewModel() { return rentalInProgressViewModel; }
    public ItemClickListener getSelectedTab() { return selectedTab; }
    public HeaderIdGetter getTabItem() { return tabItem; }
    public TabLayout getTabLayout() { return tabLayout; }
}
