/*
 * Binds the rental-credits information dialog. It holds a title block, a credits row with label
 * and amount, expiry details, three info rows with their texts, four dividers, footer and note
 * texts, and a close icon. Its one variable is a Credit from GetCreditsQuery, passed to setCredits
 * after the dialog layout is inflated. Callers reach every view through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetCreditsQuery.Credit;
import com.cyrobex.app.R;

public abstract class RentalCreditsInfoBinding extends ViewDataBinding {
  public final TextView actionText;

  public final ImageView closeIcon;

  public final ConstraintLayout creditsRow;

  public final TextView creditsAmount;

  public final TextView creditsLabel;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final TextView expiryDate;

  public final TextView expiryLabel;

  public final TextView expiryNote;

  public final TextView footerText;

  public final ConstraintLayout infoRow1;

  public final TextView infoText1;

  public final ConstraintLayout infoRow2;

  public final TextView infoText2;

  public final ConstraintLayout infoRow3;

  public final TextView infoText3;

  public final TextView noteText;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Credit record read by the layout's expressions. It starts null, so anything the layout reads
   * from it must cope with no credit having been set.
   */
  protected Credit mCredits;

  /**
   * Takes twenty-two views: thirteen TextViews, four plain Views, four ConstraintLayouts and one
   * ImageView. Views of the same type can be swapped without a compile error, so only this exact
   * order binds each one to its intended field.
   */
  protected RentalCreditsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView actionText, View divider1, View divider2,
      View divider3, View divider4, TextView expiryDate, TextView expiryNote,
      ConstraintLayout creditsRow, TextView creditsLabel, TextView creditsAmount,
      TextView expiryLabel, ConstraintLayout infoRow1, TextView infoText1,
      ConstraintLayout infoRow2, TextView infoText2, ConstraintLayout infoRow3,
      TextView infoText3, TextView footerText, TextView noteText, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.actionText = actionText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.expiryDate = expiryDate;
    this.expiryNote = expiryNote;
    this.creditsRow = creditsRow;
    this.creditsLabel = creditsLabel;
    this.creditsAmount = creditsAmount;
    this.expiryLabel = expiryLabel;
    this.infoRow1 = infoRow1;
    this.infoText1 = infoText1;
    this.infoRow2 = infoRow2;
    this.infoText2 = infoText2;
    this.infoRow3 = infoRow3;
    this.infoText3 = infoText3;
    this.footerText = footerText;
    this.noteText = noteText;
    this.closeIcon = closeIcon;
  }

  /**
   * Abstract; a subclass supplies how the credit is stored into mCredits.
   */
  public abstract void setCredits(Credit credits);

  public static RentalCreditsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalCreditsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the credits dialog layout against root, adding it there only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_rental_credits_info, root, attachToRoot, component);
  }
}
