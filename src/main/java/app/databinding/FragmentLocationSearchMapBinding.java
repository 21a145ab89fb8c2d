/*
 * Exposes the location-search map screen's confirm button, marker icon and toolbar, and carries
 * the location-search view model its layout binds against. Callers inflate with one of the static
 * methods, which pass the fragment_location_search_map id to inflateInternal, then call
 * setViewModel so bound values get filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.location.LocationSearchViewModel;

public abstract class FragmentLocationSearchMapBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView markerIcon;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected LocationSearchViewModel mViewModel;

    protected FragmentLocationSearchMapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, ImageView markerIcon, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.markerIcon = markerIcon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

    @NonNull
    public static FragmentLocationSearchMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationSearchMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, which returns the binding
        // object for it. With attachToRoot false, root only supplies layout parameters and the
        // inflated view stays detached.
        return (FragmentLocationSearchMapBinding) inflateInternal(inflater, R.layout.fragment_location_search_map,
                root, attachToRoot, component);
    }
}
