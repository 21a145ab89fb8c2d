/*
 * Holds the title text, icon, action button, status text and toolbar of fragment_mfm_splash. It
 * also holds a title string and a RentalInProgressViewModel, which subclasses receive through
 * abstract setters. Its inflate methods accept no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class MfmSplashBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView icon;

    public final Button actionButton;

    public final TextView statusText;

    public final Toolbar toolbar;

    /**
     * Both bound values are null until their setters run, and neither has a getter here.
     */
    protected String title;

    protected RentalInProgressViewModel viewModel;

    protected MfmSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView icon, Button actionButton, TextView statusText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    public abstract void setViewModel(RentalInProgressViewModel viewModel);

    /**
     * Takes no parent, so the view cannot be attached during inflation and the caller must add the
     * root view itself.
     */
    public static MfmSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the root view comes back detached and without layout
     * parameters from any parent.
     */
    @Deprecated
    public static MfmSplashBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mfm_splash, null, false, component);
    }
}
