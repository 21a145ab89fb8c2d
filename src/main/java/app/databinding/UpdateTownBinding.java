/*
 * Holds a Toolbar, a TextInputLayout for the town and a save button, with one bindable
 * AccountUpdateTownViewModel. Subclasses implement setViewModel, and callers read the model back
 * with getViewModel. Created through inflate, which can attach the view to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.account.views.account.address.AccountUpdateTownViewModel;

public abstract class UpdateTownBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout townInputLayout;

    @Bindable
    protected AccountUpdateTownViewModel viewModel;
    /**
     * Callers must keep this parameter order: toolbar, input layout, then save button.
     */
    protected UpdateTownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextInputLayout townInputLayout
        , Button saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.townInputLayout = townInputLayout;
        this.saveButton = saveButton;
    }
    /**
     * Not marked Nullable like the setter, yet it returns null until a model is stored.
     */
    public AccountUpdateTownViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AccountUpdateTownViewModel ViewModel);

    /**
     * Uses the default binding component.
     */
    public static UpdateTownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static UpdateTownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_account_update_town being bound to this class; attachToRoot
        // decides whether the view joins root.
        return (UpdateTownBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_account_update_town, root, attachToRoot, component);
    }
}
