/*
 * Keeps direct references to the views of a detail row (an icon, a divider, three text views, a
 * ConstraintLayout for content and a LinearLayout footer) together with the
 * GetReferralsQuery.Referral they present. The constructor first passes the binding component,
 * root view and observed-field count up to ViewDataBinding, as Java requires. It then stores each
 * view once; every view field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetReferralsQuery;

public abstract class ApolloDetailBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final View dividerView;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView captionText;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  protected GetReferralsQuery.Referral detailHolder;

  protected ApolloDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View dividerView, TextView titleText, TextView valueText,
      TextView captionText, ConstraintLayout contentLayout, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
