/*
 * Wraps a review row of eight views (an avatar, name, date, comment and reply texts, a divider, a
 * rating bar and a likes text) plus two variables, the ReviewItem shown and a click listener. No
 * setters or inflate methods are declared here, so a subclass assigns the variables and the
 * instance is created elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.ReviewItem;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ReviewItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView commentText;

  public final View divider;

  public final TextView replyText;

  public final ScaleRatingBar ratingBar;

  public final TextView likesText;

  protected ReviewItem mReviewItem;

  protected ItemClickListener mStateHelper;

  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView dateText, TextView commentText,
      View divider, TextView replyText, ScaleRatingBar ratingBar, TextView likesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.commentText = commentText;
    this.divider = divider;
    this.replyText = replyText;
    this.ratingBar = ratingBar;
    this.likesText = likesText;
  }
}
