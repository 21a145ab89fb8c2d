/*
 * Holds the itemImage view and a bindable ChatMessage; with no setter, getter or inflate declared
 * here, the message is reachable only from subclasses or this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.ChatMessage;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @Bindable
  protected ChatMessage message;

  protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView itemImage) {
    super(bindingComponent, root, localFieldCount);
    this.itemImage = itemImage;
  }
}
