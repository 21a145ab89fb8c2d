/*
 * Decodes bitmaps from streams. The whole stream is read into a ByteBuffer, that buffer is wrapped
 * as a platform ImageDecoder source, and the source is passed with the requested size and options
 * to an ImageSourceDecoder that is created once per instance.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.util.ByteBufferUtil;

import app.value.TypedValueSource;

import images.transform.Options;
import images.transform.SourceDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s using {@link ImageSourceDecoder}.
 */
public final class StreamBitmapDecoder implements SourceDecoder<InputStream, Bitmap> {
  private final ImageSourceDecoder bitmapDecoder;

  public StreamBitmapDecoder() {
    this.bitmapDecoder = new ImageSourceDecoder();
  }

  @Override
  public TypedValueSource<Bitmap> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {

    // The stream is consumed completely here, before any decoding starts.
    ImageDecoder.Source imageSource =
        ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return bitmapDecoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(InputStream source, Options options)
      throws IOException {
    // Accepts every stream without reading from it.
    return true;
  }
}
