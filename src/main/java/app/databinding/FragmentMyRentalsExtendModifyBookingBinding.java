/*
 * Binds the screen for extending or modifying a rental booking: an app bar with toolbar, save and
 * cancel buttons, a RangeVerticalCalendar, and a start pair and an end pair of TimeSpinner2 and
 * TextView. The view model is the only bindable variable. setViewModel stores it after a static
 * inflate has called inflateInternal with the fragment_my_rentals_extend_modify_booking layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.verticalcalendar.RangeVerticalCalendar;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel;
import com.cyrobex.app.views.TimeSpinner2;

public abstract class FragmentMyRentalsExtendModifyBookingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RangeVerticalCalendar calendar;

    @NonNull
    public final View divider;

    @NonNull
    public final TimeSpinner2 startTimeSpinner;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TimeSpinner2 endTimeSpinner;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected MyRentalsExtendModifyBookingViewModel mViewModel;

    /**
     * The parameter list repeats types (two Buttons, two TimeSpinner2 views, two TextViews), so
     * passing them in the wrong order still compiles but swaps the references, for example
     * saveButton with cancelButton.
     */
    protected FragmentMyRentalsExtendModifyBookingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, Button saveButton, Button cancelButton,
            RangeVerticalCalendar calendar, View divider, TimeSpinner2 startTimeSpinner,
            TextView startTimeText, TimeSpinner2 endTimeSpinner, TextView endTimeText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.calendar = calendar;
        this.divider = divider;
        this.startTimeSpinner = startTimeSpinner;
        this.startTimeText = startTimeText;
        this.endTimeSpinner = endTimeSpinner;
        this.endTimeText = endTimeText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the concrete binding saves the model and requests a rebind. A null model makes
     * bound expressions fall back to their default values.
     */
    public abstract void setViewModel(@Nullable MyRentalsExtendModifyBookingViewModel viewModel);

    @NonNull
    public static FragmentMyRentalsExtendModifyBookingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRentalsExtendModifyBookingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyRentalsExtendModifyBookingBinding) inflateInternal(inflater,
                R.layout.fragment_my_rentals_extend_modify_booking,
                root, attachToRoot, component);
    }
}
