/*
 * Binds a rating summary row from two nullable values, an average rating and a review count; each
 * bind method stores its value, sets its own dirty bit and requests a rebind. executeBindings()
 * takes and clears the flags under the instance lock. It then rewrites only the views whose bit,
 * or the invalidate-all bit, is set: the average goes as a two-decimal string into countText, and
 * the count goes through a string resource into ratingLabel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public class LayoutReviewRatingAndNumberBindingImpl extends RatingSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the rating view is looked up by id, into slot 3 of the four-slot bindings array; it is
   * handed to the base as is, and its tag is not cleared.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rating, 3);
  }
  // views
  private final ConstraintLayout mRoot;
  // dirty flags: 0x1 average rating, 0x2 review count, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public LayoutReviewRatingAndNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutReviewRatingAndNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ScaleRatingBar) bindings[3]
        , (TextView) bindings[1]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.ratingLabel.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Sets the flags to the invalidate-all bit 0x4, which both masks in executeBindings() contain,
    // so the first pass writes both text views even before either value is bound.
    invalidateAll();
  }
  @Override
  public void bindAverageRating(@Nullable Double AverageRating) {
    this.mAverageRating = AverageRating;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void bindReviewCount(@Nullable Integer ReviewCount) {
    this.mReviewCount = ReviewCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      bindAverageRating((Double) variable);
    }
    else if (178 == variableId) {
      bindReviewCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double averageRating = mAverageRating;
    Integer reviewCount = mReviewCount;
    java.lang.String ratingLabelResourcesGetStringRReviewsReviewCount = null;
    // "%.2f", averageRating
    java.lang.String stringFormatDotF = ((dirtyFlags & 0x5L) != 0) ? String.format("%.2f", averageRating) : null;

    // Mask 0x6 is the count bit or invalidate-all, so binding only the average (flags 0x1) leaves
    // ratingLabel's text untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        // @string/number_of_reviews
        ratingLabelResourcesGetStringRReviewsReviewCount = ratingLabel.getResources().getString(R.string.number_of_reviews, reviewCount);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, ratingLabelResourcesGetStringRReviewsReviewCount);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatDotF);
    }
  }
}
