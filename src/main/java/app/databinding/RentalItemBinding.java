/*
 * Abstract base for a rental list item layout. It holds final references to twelve text views and
 * one included profile binding, all set once by the constructor that a concrete binding calls.
 * Subclasses receive the Driver model through setViewModel and keep it in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.myrentals.Driver;

public abstract class RentalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView emailText;

  /**
   * Binding of an included layout, so its views are reached through this nested object rather than
   * directly.
   */
  @NonNull
  public final ProfileDataBinding includedInfo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Protected so that subclasses can read the model during their bind pass.
   */
  protected Driver mViewModel;

  /**
   * _localFieldCount tells the parent how many observable slots the subclass will register.
   */
  protected RentalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ProfileDataBinding includedInfo, TextView addressText, TextView dateText,
      TextView durationText, TextView emailText, TextView nameText, TextView noteText,
      TextView phoneText, TextView priceText, TextView ratingText, TextView statusText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.emailText = emailText;
    this.includedInfo = includedInfo;
    this.nameText = nameText;
    this.noteText = noteText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public abstract void setViewModel(@Nullable Driver viewModel);
}
