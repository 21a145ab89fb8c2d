package images.transform;

import app.value.TypedValueSource;

import java.io.IOException;

/**
 * T is the input and Z the decoded type. handles can throw IOException too, so probing a source
 * can fail like decoding.
 */
public interface SourceDecoder<T, Z> {
  /**
   * Returns {@code true} if the given input can be decoded into a {@link TypedValueSource}, or false if the
   * given input is the wrong type or otherwise not something that this decoder can decode.
   *
   * @param source  An object representing the input data.
   * @param options Options applied to the decode.
   * @returns true iff decoding the specified object is supported.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Decodes the given input into a {@link TypedValueSource}.
   *
   * @param source      An object representing the input data.
   * @param width       The requested output width of the resource.
   * @param height      The requested output height of the resource.
   * @param options     Options applied to the decoding/transformations.
   * @throws IOException
   */
  TypedValueSource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
