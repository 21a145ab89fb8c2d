/*
 * Keeps a root layout, two text views and headerInclude, which is the nested ProfileDataBinding of
 * an included layout, so that layout's own views are reached through it. The single variable,
 * mHeaderData, holds a Driver2 record and has no setter declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rental.Rental.Driver2;

public abstract class ContentWithHeaderBinding extends ViewDataBinding {
  public final ProfileDataBinding headerInclude;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  protected Driver2 mHeaderData;

  protected ContentWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileDataBinding headerInclude, ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
