/*
 * Binds one rating row: a review total, a rating value and a rating text feed a title line, a
 * rating bar and a count text. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and writes
 * only the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * writes every view. No field is observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.reviews.RatingBarView;

public class RatingItemBindingImpl extends RatingViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ConstraintLayout mRoot;
  // dirty flags: 0x1 review total, 0x2 rating, 0x4 rating text, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public RatingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four view slots are mapped: the private constructor casts slot 0 to the root and slots 1 to
    // 3 to the rating bar, count text and title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatingBarView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The tags that were used to find these views are cleared, and setRootTag then ties the root
    // view to this binding.
    this.ratingBar.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setCount(@Nullable Integer ReviewTotal) {
    this.mReviewTotal = ReviewTotal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }
  @Override
  public void setPercent(@Nullable Float Rating) {
    this.mRating = Rating;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  @Override
  public void bindRatingText(@Nullable String RatingText) {
    this.mRatingText = RatingText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(175);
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
      // Assigning instead of OR-ing is enough here. 0x8 is inside every mask that executeBindings
      // tests (0x9, 0xa and 0xc), so all three views are rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (140 == variableId) {
      setCount((Integer) variable);
    }
    else if (111 == variableId) {
      setPercent((Float) variable);
    }
    else if (175 == variableId) {
      bindRatingText((String) variable);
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
    float ratingBarPercentage = 0f;
    java.lang.String titleTextTotalStringReview = null;
    Integer reviewTotal = mReviewTotal;
    Float rating = mRating;
    String ratingText = mRatingText;

    // 0x9 is the total bit or invalidate-all. A null total unboxes to 0 and gives "0 Reviews"; a
    // total of 1 gives "1 Review", and 5 gives "5 Reviews".
    if((dirtyFlags & 0x9L) != 0) {
      int reviewTotal3 = ViewDataBinding.safeUnbox(reviewTotal);
      // reviewTotal == 1
      boolean reviewTotal2 = reviewTotal3 == 1;
      dirtyFlags |= (reviewTotal2) ? 0x20L : 0x10L;
      titleTextTotalStringReview = String.valueOf(reviewTotal3) + ((reviewTotal2) ? " Review" : " Reviews");
    }

    if((dirtyFlags & 0xaL) != 0) {
      // A null rating unboxes to 0f, so the bar is set to an empty percentage instead of keeping
      // its last value.
      ratingBarPercentage = ViewDataBinding.safeUnbox(rating);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.ratingBar.setPercentage(ratingBarPercentage);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTotalStringReview);
    }
    // 0xc is the rating-text bit or invalidate-all. The text is written to countText, not
    // titleText, and a null text is passed to the adapter as it is.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ratingText);
    }
  }
}
