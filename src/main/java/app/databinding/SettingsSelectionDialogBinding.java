/*
 * Holds a RecyclerView and a Toolbar of a settings selection layout, along with two bindable
 * values, a SettingsSelectionDialog and a LifecycleOwner. Callers create it with inflate and
 * choose whether it is attached to the parent. Subclasses implement setDialog and
 * setViewLifecycleOwner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.owner.views.mycar.edit.settings.dialog.SettingsSelectionDialog;

public abstract class SettingsSelectionDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected SettingsSelectionDialog viewModel;
    /**
     * A bindable field of this class for the layout, changed through setViewLifecycleOwner.
     */
    @Bindable
    protected LifecycleOwner lifecycleOwner;
    /**
     * Callers must pass the list before the toolbar, in this parameter order.
     */
    protected SettingsSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
    public abstract void setDialog(@Nullable SettingsSelectionDialog Dialog);
    public abstract void setViewLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner);

    /**
     * Uses the default binding component.
     */
    public static SettingsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SettingsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on dialog_settings_selection being bound to this class.
        return (SettingsSelectionDialogBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.dialog_settings_selection, root, attachToRoot, component);
    }
}
