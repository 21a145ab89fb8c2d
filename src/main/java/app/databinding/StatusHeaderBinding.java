package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.Rental;

/**
 * Base binding of rental_driver_list_item (the driver's row with avatar, score and details),
 * written from its Impl DriverScoreBinding; the rental in progress sheet includes it as
 * bleStatusInclude and opens the driver's details from its infoButton, the score's row.
 */
public abstract class StatusHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ProfileDataBinding statusBadge;
    @NonNull
    public final ConstraintLayout infoButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout detailsContainer;
    @NonNull
    public final TextView additionalDriverText;
    @NonNull
    public final TextView driverScoreText;
    @NonNull
    public final TextView noteText;

    @Bindable
    protected Rental.Driver2 mStatusModel;
    @Bindable
    protected Integer mStatusCode;

    protected StatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProfileDataBinding statusBadge, ConstraintLayout infoButton, TextView titleText,
            ConstraintLayout detailsContainer, TextView additionalDriverText,
            TextView driverScoreText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBadge = statusBadge;
        this.infoButton = infoButton;
        this.titleText = titleText;
        this.detailsContainer = detailsContainer;
        this.additionalDriverText = additionalDriverText;
        this.driverScoreText = driverScoreText;
        this.noteText = noteText;
    }

    public abstract void bindStatusModel(@Nullable Rental.Driver2 statusModel);

    public abstract void bindStatusCode(@Nullable Integer statusCode);
}
