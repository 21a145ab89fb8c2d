/*
 * Abstract binding base that holds an image view and a card view, which a subclass hands to this
 * constructor for typed access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final ImageView image;

  public final CardView card;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final ImageView image, final CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
  }
}
