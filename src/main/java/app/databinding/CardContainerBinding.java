package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base class to hold the views of the layout.
 */
public abstract class CardContainerBinding extends ViewDataBinding {
  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final View topDivider;

  public final CardView card;

  public final View leftDivider;

  public final View rightDivider;

  public final View bottomDivider;

  public final Space spacer;

  /**
   * Sets up the layout fields.
   */
  protected CardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, CardView card, View leftDivider, View rightDivider, View bottomDivider,
      Space spacer) {
    // Holds views only, with no variables, so no setters and no data changes exist; the references
    // are fixed after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.card = card;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.spacer = spacer;
  }
}
