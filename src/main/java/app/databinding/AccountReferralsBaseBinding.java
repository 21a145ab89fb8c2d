package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Base binding of fragment_account_referrals (the referrals' tabs and their pager), written from
 * its Impl AccountReferralsBinding: the pager, the toolbar, the tab strip, the selected position
 * and the view model whose tabs fill the pager.
 */
public abstract class AccountReferralsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SmartTabLayout viewPagerTab;

    @Bindable
    protected Integer mSelectedPosition;
    @Bindable
    protected AccountReferralsViewModel mViewModel;

    protected AccountReferralsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager viewPager, Toolbar toolbar, SmartTabLayout viewPagerTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.viewPagerTab = viewPagerTab;
    }

    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    public abstract void setModel(@Nullable AccountReferralsViewModel model);
}
