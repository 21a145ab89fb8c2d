/*
 * Binds the connecting-to-vehicle screen: a loading and a success Lottie animation, an overlay
 * view and two text views, plus the rental-in-progress view model the layout reads. The same view
 * model type also backs the driver-details bottom sheet binding in this package, so one model
 * instance can feed both screens. Static inflate calls end in inflateInternal with the
 * fragment_connecting_to_vehicle layout, and setViewModel must follow for bound values to appear.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class FragmentConnectingToVehicleBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView messageText;

    @Bindable
    protected RentalInProgressViewModel mViewModel;

    protected FragmentConnectingToVehicleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView loadingAnimation,
            LottieAnimationView successAnimation, View overlay, TextView statusText,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.overlay = overlay;
        this.statusText = statusText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

    @NonNull
    public static FragmentConnectingToVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot as false from a fragment's onCreateView, because the fragment manager
        // adds the returned root itself. Adding it a second time throws, since the view would
        // already have a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectingToVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentConnectingToVehicleBinding) inflateInternal(inflater, R.layout.fragment_connecting_to_vehicle,
                root, attachToRoot, component);
    }
}
