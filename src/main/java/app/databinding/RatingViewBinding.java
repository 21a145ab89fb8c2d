package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.reviews.RatingBarView;

/**
 * Base binding of rating_item (one star level's row of the reviews' summary), written from its
 * Impl RatingItemBindingImpl and ReviewSummaryBinding, which sets each row's percent and count.
 */
public abstract class RatingViewBinding extends ViewDataBinding {
    @NonNull
    public final RatingBarView ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    @Bindable
    protected Integer mReviewTotal;
    @Bindable
    protected Float mRating;
    @Bindable
    protected String mRatingText;

    protected RatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatingBarView ratingBar, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setCount(@Nullable Integer reviewTotal);

    public abstract void setPercent(@Nullable Float rating);

    public abstract void bindRatingText(@Nullable String ratingText);
}
