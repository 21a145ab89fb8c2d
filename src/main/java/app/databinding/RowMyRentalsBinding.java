/*
 * Holds the views and the two bindable values of a rental list row, while the subclass does all
 * the binding. The subclass constructor casts entries of the mapped bindings array to each
 * parameter type and passes them here. Its executeBindings then writes parts of rentalItem into
 * most of these views, and its click callback reads clickListener. The fields are final, so each
 * reference is fixed once construction ends.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;

/**
 * Item binding with fifteen view references and two bindable values. No setters are declared, so a
 * subclass assigns rentalItem and clickListener.
 */
public abstract class RowMyRentalsBinding extends ViewDataBinding {
    /**
     * The subclass writes the vehicle make and model here, joined by a space, not a status.
     */
    public final TextView statusText;

    public final ImageView iconView;

    /**
     * Found by id, as are bottomDivider, container and nameText. None of the four receives a bound
     * value.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final TextView dateText;

    public final RelativeLayout container;

    public final ImageView avatarView;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView distanceText;

    public final TextView locationText;

    /**
     * Only its visibility is bound: it shows while the rental is starting soon.
     */
    public final TextView durationText;

    /**
     * Receives an owner name that the subclass always sets to null, so it stays empty.
     */
    public final TextView extraText;

    public final TextView footerText;

    public final RentalStatusView statusView;

    @Bindable
    protected MyRentalsViewModel.RentalItem rentalItem;

    /**
     * A null handler makes the subclass ignore row clicks.
     */
    @Bindable
    protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener clickListener;

    @SuppressLint({
            "RestrictedApi", "VisibleForTests"})
    protected RowMyRentalsBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView statusText, ImageView iconView,
                                       View topDivider, View bottomDivider,
                                       TextView dateText, RelativeLayout container, ImageView avatarView,
                                       TextView nameText, TextView priceText, TextView distanceText,
                                       TextView locationText, TextView durationText,
                                       TextView extraText, TextView footerText, RentalStatusView statusView) {
        // Arguments map to fields by position only. Eight are TextView and four are View or
        // ImageView, so a swapped argument compiles and binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.iconView = iconView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dateText = dateText;
        this.container = container;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.locationText = locationText;
        this.durationText = durationText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.statusView = statusView;
    }
}
