/*
 * Holds the views of the fragment_rental_selfie layout: a CameraX PreviewView, an image view, two
 * Lottie animation views, a close button, caption and hint texts, and an overlay inside a
 * container. A SelfieViewModel is the only bindable variable, supplied through the abstract
 * setViewModel. inflate builds the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;

public abstract class FragmentRentalSelfieBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * lottieLeft and lottieRight share a type, as do captionText and hintText, so in the
     * constructor a swap within either pair would compile and bind the wrong view.
     */
    @NonNull
    public final LottieAnimationView lottieLeft;

    @NonNull
    public final LottieAnimationView lottieRight;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView hintText;

    /**
     * A CameraX PreviewView shows nothing until a Preview use case is given its surface provider.
     */
    @NonNull
    public final PreviewView previewView;

    protected SelfieViewModel mViewModel;

    protected FragmentRentalSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, ConstraintLayout container, LottieAnimationView lottieLeft, LottieAnimationView lottieRight, ImageButton closeButton, TextView captionText, RelativeLayout overlayLayout, TextView hintText, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.lottieLeft = lottieLeft;
        this.lottieRight = lottieRight;
        this.closeButton = closeButton;
        this.captionText = captionText;
        this.overlayLayout = overlayLayout;
        this.hintText = hintText;
        this.previewView = previewView;

    }
    public abstract void setViewModel(@Nullable SelfieViewModel viewModel);

    @NonNull
    public static FragmentRentalSelfieBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRentalSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selfie layout, attaches it to root only when attachToRoot is true, and
        // returns the binding.
        return (FragmentRentalSelfieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_selfie, root, attachToRoot, component);
    }

}
