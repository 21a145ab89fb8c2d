/*
 * Holds the views of the dashboard photo's confirm screen and a bindable DashboardViewModel, and
 * inflates fragment_dashboard_confirm. Subclasses supply setViewModel, and getViewModel returns
 * whatever that setter stored. The one-argument inflate passes the default component to the
 * deprecated overload, which inflates with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel;

/**
 * Base binding of fragment_dashboard_confirm (the dashboard photo's review), written from its Impl
 * RentalDashboardBinding and DashboardConfirmFragment, which names its views.
 */
public abstract class DashboardConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView hideBannerButton;
    @NonNull
    public final TextView discardButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ConstraintLayout banner;
    @NonNull
    public final View greyBg;

    /**
     * Only a subclass's setViewModel writes this, so getViewModel returns null until that setter
     * has run.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * Views are matched by position. hideBannerButton and photoImage are both ImageViews, and
     * discardButton and confirmButton are both TextViews, so swapping either pair still compiles
     * but binds the wrong view.
     */
    protected DashboardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ImageView hideBannerButton, TextView discardButton,
            TextView confirmButton, ImageView photoImage, ConstraintLayout banner, View greyBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.hideBannerButton = hideBannerButton;
        this.discardButton = discardButton;
        this.confirmButton = confirmButton;
        this.photoImage = photoImage;
        this.banner = banner;
        this.greyBg = greyBg;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashboardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no parent layout params,
        // and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_confirm, null, false, component);
    }
}
