/*
 * Inflates the fragment_account_currency layout into an abstract binding that exposes the layout's
 * toolbar. The concrete subclass implements the two setters, which take a currency view model and
 * a lifecycle owner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel;

public abstract class AccountCurrencyBinding extends ViewDataBinding {

    /**
     * These are protected so the subclass that implements setViewModel and setOwner can keep the
     * values it receives.
     */
    protected AccountCurrencyViewModel viewModel;
    protected LifecycleOwner owner;
    public final Toolbar toolbar;

    protected AccountCurrencyBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static AccountCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one. When
        // attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<AccountCurrencyBinding>inflateInternal(inflater,
                R.layout.fragment_account_currency, root, attachToRoot, component);
    }

    public abstract void setViewModel(AccountCurrencyViewModel viewModel);
    /**
     * This owner is a variable of the layout, separate from the lifecycle owner set through
     * ViewDataBinding.setLifecycleOwner.
     */
    public abstract void setOwner(LifecycleOwner owner);

}
