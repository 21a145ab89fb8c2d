/*
 * Turns android.resource uris into bitmaps in two steps. The wrapped uri decoder first produces a
 * Drawable, then PointerUtil converts that drawable into a bitmap resource at the requested size
 * using the shared bitmap pool. handles looks only at the uri scheme and does not consult the
 * inner decoder.
 */
package app.bitmap;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.value.TypedValueSource;

import images.transform.Options;
import images.transform.SourceDecoder;

import java.io.IOException;

/**
 * Decodes {@link android.graphics.Bitmap}s from {@link
 * android.content.ContentResolver#SCHEME_ANDROID_RESOURCE} uris.
 */
public class ResourceUriBitmapDecoder implements SourceDecoder<Uri, Bitmap> {
  private final SourceDecoder<Uri, Drawable> uriDecoder;
  private final BitmapPool bitmapPool;

  public ResourceUriBitmapDecoder(SourceDecoder<Uri, Drawable> uriDecoder,
      BitmapPool bitmapPool) {
    this.uriDecoder = uriDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public TypedValueSource<Bitmap> decode(Uri source, int width, int height, Options options)
      throws IOException {
    TypedValueSource<Drawable> drawableResource = uriDecoder.decode(source, width, height, options);
    // A null result from the inner decoder is passed on as null rather than converted.
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = drawableResource.get();
    return PointerUtil.toBitmapResource(bitmapPool, drawable, width, height);
  }

  @Override
  public boolean handles(Uri source, Options options) {
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
  }
}
