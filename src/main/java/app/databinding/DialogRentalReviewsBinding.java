/*
 * Gives typed access to the reviews dialog views: an image, a divider, a RecyclerView and an
 * empty-state text. It also declares setReviews, which the implementing subclass provides to bind
 * a list to these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;

import java.util.List;

public abstract class DialogRentalReviewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView emptyText;

  /**
   * A raw List with no element type, so nothing here checks what it holds; it stays null until a
   * subclass assigns it.
   */
  @Nullable
  protected List mReviews;

  protected DialogRentalReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, RecyclerView reviewsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.reviewsList = reviewsList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static DialogRentalReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRentalReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both overloads end here, and the deprecated one is the only entry that accepts a
    // caller-supplied binding component.
    return ViewDataBinding.<DialogRentalReviewsBinding>inflateInternal(inflater, R.layout.dialog_rental_booking_vehicle_details_reviews, root, attachToRoot, bindingComponent);
  }

  public abstract void setReviews(@Nullable List reviews);
}
