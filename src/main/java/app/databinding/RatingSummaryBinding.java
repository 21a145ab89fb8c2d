/*
 * Holds the rating label, star bar and count text views of the review summary, together with the
 * average rating and review count values. The concrete subclass implements the two bind methods
 * that store these values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of layout_review_rating_and_number (its Impl is LayoutReviewRatingAndNumberBindingImpl): the average
 * rating and the review count.
 */
public abstract class RatingSummaryBinding extends ViewDataBinding {
  public final TextView ratingLabel;

  public final ScaleRatingBar rating;

  public final TextView countText;

  /**
   * Both values are boxed and stay null until their bind method is called.
   */
  protected Double mAverageRating;

  protected Integer mReviewCount;

  protected RatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingLabel, ScaleRatingBar rating, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingLabel = ratingLabel;
    this.rating = rating;
    this.countText = countText;
  }

  public abstract void bindAverageRating(Double averageRating);

  public abstract void bindReviewCount(Integer reviewCount);
}
