/*
 * Holds typed references to the notifications settings screen's switch and toolbar, plus the view
 * model that the layout's bound expressions read. A caller inflates through either static inflate,
 * and both end in inflateInternal with the fragment_account_notifications layout id. The caller
 * then hands a model to setViewModel so the bound values have data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel;

public abstract class FragmentAccountNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final Switch notificationsSwitch;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This variable field has no m prefix and no getter, so outside code can only write it,
     * through setViewModel.
     */
    @Bindable
    protected AccountNotificationsViewModel viewModel;

    protected FragmentAccountNotificationsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Switch notificationsSwitch, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsSwitch = notificationsSwitch;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AccountNotificationsViewModel viewModel);

    @NonNull
    public static FragmentAccountNotificationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent, which stays null unless
        // one was registered through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountNotificationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentAccountNotificationsBinding) inflateInternal(inflater, R.layout.fragment_account_notifications,
                root, attachToRoot, component);
    }
}
