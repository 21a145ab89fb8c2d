/*
 * Declares the three views of a rating card and the bindable values it shows: a rating listener, a
 * loading flag and a title. A subclass implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Base binding of review_card (rate the rental: a title, the rating bar and the thanks shown once
 * rated), written from its Impl ReviewCardBindingImpl, which the rental screens include.
 */
public abstract class ReviewCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final TextView thanksLabel;
    @NonNull
    public final ScaleRatingBar ratingBar;

    @Bindable
    protected BaseRatingBar.OnRatingChangeListener mRatingListener;
    /**
     * Held as MutableLiveData rather than a Boolean, so its value can change after the setter
     * runs.
     */
    @Bindable
    protected MutableLiveData<Boolean> mIsLoading;
    @Bindable
    protected String mTitle;

    /**
     * The views are taken in the order ratingLabel, thanksLabel, ratingBar.
     */
    protected ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ratingLabel, TextView thanksLabel, ScaleRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingLabel = ratingLabel;
        this.thanksLabel = thanksLabel;
        this.ratingBar = ratingBar;
    }

    public abstract void setRatingListener(@Nullable BaseRatingBar.OnRatingChangeListener ratingListener);

    public abstract void setIsLoading(@Nullable MutableLiveData<Boolean> isLoading);

    public abstract void setTitle(@Nullable String title);
}
