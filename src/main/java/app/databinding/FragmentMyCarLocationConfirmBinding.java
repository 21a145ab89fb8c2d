/*
 * Offers direct references to the car-location confirm screen's button, car icon, guideline, close
 * button, toolbar and location text. It declares no bindable variable and no setter, so code that
 * inflates it fills and wires the views itself. Inflation goes through a static inflate, which
 * ends in inflateInternal with the fragment_my_car_location_confirm layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class FragmentMyCarLocationConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView carIcon;

    /**
     * A ConstraintLayout Guideline draws nothing and only anchors other views. Moving it, for
     * example with setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView locationText;

    /**
     * All six references are final and set once here; the superclass keeps the root view that
     * getRoot returns.
     */
    protected FragmentMyCarLocationConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, ImageView carIcon, Guideline guideline,
            ImageButton closeButton, Toolbar toolbar, TextView locationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.carIcon = carIcon;
        this.guideline = guideline;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.locationText = locationText;
    }

    @NonNull
    public static FragmentMyCarLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCarLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyCarLocationConfirmBinding) inflateInternal(inflater,
                R.layout.fragment_my_car_location_confirm,
                root, attachToRoot, component);
    }
}
