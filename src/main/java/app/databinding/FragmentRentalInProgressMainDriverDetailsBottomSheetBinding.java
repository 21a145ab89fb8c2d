/*
 * Holds the views of the rental-in-progress driver-details bottom sheet: the avatar, name and call
 * views, a group of section layouts, a long run of detail TextViews and an expandedSign image. It
 * carries the same rental-in-progress view model type as the connecting-to-vehicle binding, in a
 * protected @Bindable field. Inflation runs from a static inflate into inflateInternal with the
 * fragment_rental_in_progress_main_driver_details_bottom_sheet layout. All references are final
 * and assigned once, so the set of views can change only by changing the layout and this
 * constructor together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class FragmentRentalInProgressMainDriverDetailsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView driverAvatar;

    @NonNull
    public final ConstraintLayout driverLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final ConstraintLayout callLayout;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout vehicleLayout;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView licenseText;

    @NonNull
    public final TextView licenseExpiryText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final TextView passportText;

    @NonNull
    public final TextView birthdateText;

    @NonNull
    public final TextView joinedText;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView expandedSign;

    @Bindable
    protected RentalInProgressViewModel mViewModel;

    /**
     * More than twenty parameters are TextViews, so swapping two arguments compiles yet attaches,
     * say, the phone view to emailText. Keep the order aligned with the assignments below.
     */
    protected FragmentRentalInProgressMainDriverDetailsBottomSheetBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView driverAvatar,
            ConstraintLayout driverLayout, View divider1, TextView driverNameText,
            ImageView callIcon, ConstraintLayout callLayout, View divider2,
            ConstraintLayout vehicleLayout, ConstraintLayout ratingLayout, TextView phoneText,
            TextView emailText, TextView addressText, TextView licenseText,
            TextView licenseExpiryText, TextView ageText, TextView ratingText,
            TextView locationText, TextView cityText, TextView countryText, TextView genderText,
            TextView languageText, TextView nationalityText, TextView passportText,
            TextView birthdateText, TextView joinedText, TextView notesText,
            TextView statusText, ImageView expandedSign) {
        // The superclass stores the root view that getRoot returns and prepares tracking for
        // _localFieldCount observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.driverAvatar = driverAvatar;
        this.driverLayout = driverLayout;
        this.divider1 = divider1;
        this.driverNameText = driverNameText;
        this.callIcon = callIcon;
        this.callLayout = callLayout;
        this.divider2 = divider2;
        this.vehicleLayout = vehicleLayout;
        this.ratingLayout = ratingLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.licenseText = licenseText;
        this.licenseExpiryText = licenseExpiryText;
        this.ageText = ageText;
        this.ratingText = ratingText;
        this.locationText = locationText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.genderText = genderText;
        this.languageText = languageText;
        this.nationalityText = nationalityText;
        this.passportText = passportText;
        this.birthdateText = birthdateText;
        this.joinedText = joinedText;
        this.notesText = notesText;
        this.statusText = statusText;
        this.expandedSign = expandedSign;
    }

    @NonNull
    public static FragmentRentalInProgressMainDriverDetailsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use false for attachToRoot when a dialog or fragment adds the root itself. True adds the
        // inflated layout to root immediately, and the returned binding still wraps that inflated
        // layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRentalInProgressMainDriverDetailsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id; an id tied to another
        // binding class would fail here with a ClassCastException.
        return (FragmentRentalInProgressMainDriverDetailsBottomSheetBinding) inflateInternal(inflater,
                R.layout.fragment_rental_in_progress_main_driver_details_bottom_sheet,
                root, attachToRoot, component);
    }
}
