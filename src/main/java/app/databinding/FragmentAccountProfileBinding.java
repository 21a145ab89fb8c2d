/*
 * Holds the profile screen views (a card with name, avatar, location and joined date, two rating
 * summaries, a reviews list and a toolbar) plus the AccountProfileViewModel they bind to. The
 * static inflate methods build it from R.layout.fragment_account_profile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.profile.AccountProfileViewModel;

public abstract class FragmentAccountProfileBinding extends ViewDataBinding {

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView joinedText;

  /**
   * This and reviewSummary are two included layouts of the same RatingSummaryBinding type. Their
   * inner views are reached through these bindings rather than through fields of this class, and
   * swapping the two constructor arguments would compile unnoticed.
   */
  @NonNull
  public final RatingSummaryBinding ratingSummary;

  @NonNull
  public final RatingSummaryBinding reviewSummary;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected AccountProfileViewModel mViewModel;

  /**
   * Views arrive in the order the fields are declared. The base class gets the component, root and
   * observed-field count first, and each field is then assigned once.
   */
  protected FragmentAccountProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView profileCard, TextView nameText, ImageView avatarImage,
      TextView locationText, TextView joinedText, RatingSummaryBinding ratingSummary,
      RatingSummaryBinding reviewSummary, RecyclerView reviewsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCard = profileCard;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.locationText = locationText;
    this.joinedText = joinedText;
    this.ratingSummary = ratingSummary;
    this.reviewSummary = reviewSummary;
    this.reviewsList = reviewsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. root and attachToRoot follow the usual
    // LayoutInflater rules: root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Reads the protected field directly, so it returns null while no model has been stored.
   */
  public AccountProfileViewModel getViewModel() { return mViewModel; }


  /**
   * Left for the implementing subclass to define.
   */
  public abstract void setViewModel(@Nullable AccountProfileViewModel viewModel);
}
