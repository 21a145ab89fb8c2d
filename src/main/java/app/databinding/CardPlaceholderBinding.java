/*
 * Holds the views of a placeholder card: a CardView, six plain View placeholders and a Space.
 * Unlike most bindings alongside it, it declares no layout variable and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPlaceholderBinding extends ViewDataBinding {
  public final View topPlaceholder;

  public final View middlePlaceholder;

  public final View bottomPlaceholder;

  public final CardView cardView;

  public final View leftPlaceholder;

  public final View rightPlaceholder;

  public final View footerPlaceholder;

  public final Space spacer;

  protected CardPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topPlaceholder, View middlePlaceholder, View bottomPlaceholder, CardView cardView,
      View leftPlaceholder, View rightPlaceholder, View footerPlaceholder, Space spacer) {
    // ViewDataBinding keeps the root view and sizes its table of observed fields from
    // _localFieldCount. Java requires this call before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topPlaceholder = topPlaceholder;
    this.middlePlaceholder = middlePlaceholder;
    this.bottomPlaceholder = bottomPlaceholder;
    this.cardView = cardView;
    this.leftPlaceholder = leftPlaceholder;
    this.rightPlaceholder = rightPlaceholder;
    this.footerPlaceholder = footerPlaceholder;
    this.spacer = spacer;
  }
}
