package images.transform;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;

import app.value.TypedValueSource;

/**
 * An interface for writing data from an object of a given class to some persistent data store.
 *
 * @param <T> The type of the resource that will be encoded.
 */
public interface ResourceEncoder<T> extends Encoder<TypedValueSource<T>> {
  /**
   * Chosen from the given options rather than fixed by the encoder.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
