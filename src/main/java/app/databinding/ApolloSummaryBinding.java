/*
 * Holds the two label and two value text views of a summary row, along with the
 * PriceBreakdownFragment.Item2 they show, so a ViewDataBinding subclass can fill them. The
 * constructor only forwards the root view and observed-field count to the superclass and stores
 * the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rental.PriceBreakdownFragment;

public abstract class ApolloSummaryBinding extends ViewDataBinding {
  public final TextView labelOneText;

  public final TextView labelTwoText;

  public final TextView valueOneText;

  public final TextView valueTwoText;

  protected PriceBreakdownFragment.Item2 summaryHolder;

  protected ApolloSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOneText, TextView labelTwoText, TextView valueOneText, TextView valueTwoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
  }
}
