/*
 * Wraps the inflated fragment_account_language layout, exposing its toolbar view and two bindable
 * slots: a language view model and a lifecycle owner. Code creates an instance through inflate,
 * which passes the default binding component to inflateWithComponent and then to
 * ViewDataBinding.inflateInternal. A concrete subclass implements the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.language.AccountLanguageViewModel;

public abstract class AccountLanguageFragmentBinding extends ViewDataBinding  {

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AccountLanguageViewModel mViewModel;
    @Bindable
    protected LifecycleOwner mOwner;

    protected AccountLanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar is fixed at construction and never reassigned, so callers may keep the
        // reference for the binding's lifetime.
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable AccountLanguageViewModel ViewModel);
    public abstract void setOwner(@Nullable LifecycleOwner Owner);
    @NonNull
    public static AccountLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Uses DataBindingUtil's process-wide default component, so callers need not supply one.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountLanguageFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_language, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
