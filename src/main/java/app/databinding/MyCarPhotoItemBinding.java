/*
 * Holds the views of one car photo slot along with the MyCarPhotosViewModel.PhotoSlot it shows and
 * an item click listener. The views are background and overlay views, the photo and a delete
 * image, and caption, size and date texts. It declares no setters or inflate method, so both
 * variable fields are protected and reachable only from subclasses and app.databinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class MyCarPhotoItemBinding extends ViewDataBinding {
  public final View backgroundView;

  public final TextView captionText;

  public final ImageView photoImage;

  public final View overlayView;

  public final ImageView deleteImage;

  public final TextView sizeText;

  public final TextView dateText;

  protected MyCarPhotosViewModel.PhotoSlot photoItem;

  protected RecyclerViewBindings.ItemClickListener eventHandler;

  protected MyCarPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TextView captionText, ImageView photoImage, View overlayView,
      ImageView deleteImage, TextView sizeText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.captionText = captionText;
    this.photoImage = photoImage;
    this.overlayView = overlayView;
    this.deleteImage = deleteImage;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }
}
