/*
 * Binds the fragment_account_licence layout: eight TextViews for licence fields and a Toolbar,
 * driven by one AccountLicenceViewModel variable. A concrete subclass implements setViewModel, and
 * getViewModel reads the protected field back. Inflation chains from the three-argument overload
 * to inflateInternal with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel;

public abstract class FragmentAccountLicenceBinding extends ViewDataBinding {
    public final TextView licenceClass;
    public final TextView licenceDob;
    public final TextView licenceExpiry;
    public final TextView licenceIssue;
    public final TextView licenceName;
    public final TextView licenceNumber;
    public final TextView licenceState;
    public final TextView licenceStatus;
    public final Toolbar toolbar;
    // variables
    protected AccountLicenceViewModel viewModel;

    /**
     * The parameters are alphabetical, but the assignments run in a different order. Each value is
     * matched by name, so a subclass must pass the eight TextViews in this parameter sequence.
     * Because they all share one type, a swap would still compile but put text in the wrong view.
     */
    protected FragmentAccountLicenceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView licenceClass, TextView licenceDob, TextView licenceExpiry,
            TextView licenceIssue, TextView licenceName, TextView licenceNumber,
            TextView licenceState, TextView licenceStatus, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount );
        this.licenceNumber = licenceNumber;
        this.licenceExpiry = licenceExpiry;
        this.licenceState = licenceState;
        this.licenceClass = licenceClass;
        this.licenceStatus = licenceStatus;
        this.licenceName = licenceName;
        this.licenceDob = licenceDob;
        this.licenceIssue = licenceIssue;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until an implementation of setViewModel stores a model in the field.
     */
    public AccountLicenceViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(AccountLicenceViewModel viewModel);

    public static FragmentAccountLicenceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountLicenceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The layout id fixes which XML this binding maps; the view fields correspond to views in
        // that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_licence, root,
                attachToRoot, component);
    }
}
