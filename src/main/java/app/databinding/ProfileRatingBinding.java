/*
 * Holds a profile-review row: an avatar image, a name text, a rating bar and two count texts, plus
 * two variables, a click listener and the ProfileReview shown. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and then stores the five views. No
 * setters are declared here, so a subclass assigns the two variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.profile.ProfileReview;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ProfileRatingBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView ratingCountText;

  public final ScaleRatingBar ratingBar;

  public final TextView reviewCountText;

  protected ItemClickListener mStateHelper;

  protected ProfileReview mProfile;

  protected ProfileRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView ratingCountText, ScaleRatingBar ratingBar,
      TextView reviewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ratingCountText = ratingCountText;
    this.ratingBar = ratingBar;
    this.reviewCountText = reviewCountText;
  }
}
