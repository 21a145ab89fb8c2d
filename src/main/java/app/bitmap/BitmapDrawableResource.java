package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;

import app.value.TypedValueSource;

/**
 * Wraps a {@link Bitmap} resource and hands it out as a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements TypedValueSource<BitmapDrawable>, Initializable {

  private final Resources resources;
  private final TypedValueSource<Bitmap> bitmapResource;

  private BitmapDrawableResource(
      Resources resources, TypedValueSource<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @Override
  public void initialize() {
    // Initialization is passed on only when the wrapped resource supports it; otherwise this does
    // nothing.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  /**
   * Returns a {@link BitmapDrawableResource} wrapping the given bitmap resource, or {@code null}
   * if the given resource is {@code null}.
   *
   * @param resources Used to create the returned drawables.
   * @param bitmapResource The resource to convert.
   */
  public static TypedValueSource<BitmapDrawable> create(
      Resources resources, TypedValueSource<Bitmap> bitmapResource) {
    // A null input gives a null result, so a failed bitmap decode can be passed straight through.
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @Override
  public int count() {
    // Size and refresh are delegated, so both always reflect the wrapped bitmap resource.
    return bitmapResource.count();
  }

  @Override
  public void refresh() {
    bitmapResource.refresh();
  }

  @Override
  public Class<BitmapDrawable> getValueType() {
    return BitmapDrawable.class;
  }

  @Override
  public BitmapDrawable get() {
    // A new drawable is made on every call, each wrapping the same bitmap.
    return new BitmapDrawable(resources, bitmapResource.get());
  }
}
