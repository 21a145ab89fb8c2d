/*
 * Binds a layout with no view fields, keeping only one GalleryItem in mCallback for subclasses to
 * use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ImageGalleryFragment.GalleryItem;

public abstract class EmptyDataBinding extends ViewDataBinding {
  protected GalleryItem mCallback;

  protected EmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
