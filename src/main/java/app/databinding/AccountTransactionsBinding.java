/*
 * Inflates the fragment_account_transactions layout into an abstract binding holding an overlay
 * view, a toolbar, and a SmartTabLayout placed above a ViewPager. After inflate, a caller supplies
 * the selected position and the transactions view model through abstract setters that the concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class AccountTransactionsBinding extends ViewDataBinding {

    /**
     * A boxed Integer, so "no position yet" (null) can be told apart from position 0 until
     * setPosition is called.
     */
    protected Integer position;
    protected AccountTransactionsViewModel viewModel;
    public final View overlay;
    public final Toolbar toolbar;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    protected AccountTransactionsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, View overlay, Toolbar toolbar,
            SmartTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static AccountTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload, which does the actual
        // inflation against fragment_account_transactions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<AccountTransactionsBinding>inflateInternal(inflater,
                R.layout.fragment_account_transactions, root, attachToRoot, component);
    }

    public abstract void setPosition(Integer position);
    public abstract void setViewModel(AccountTransactionsViewModel viewModel);

}
