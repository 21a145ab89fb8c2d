package app.bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import app.value.TypedValueSource;

import images.transform.Options;
import images.transform.SourceDecoder;

import java.io.IOException;

/**
 * Adapts the given decoder to SourceDecoder; decoding and the handles check are both delegated to
 * it unchanged.
 */
public final class FileDescriptorBitmapDecoder implements SourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final com.bumptech.glide.load.resource.bitmap.a_2 decoder;

    public FileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a_2 decoder) {
        this.decoder = decoder;
    }

    @Override
    public TypedValueSource<Bitmap> decode(
            ParcelFileDescriptor source, int width, int height, Options options)
            throws IOException {
        return this.decoder.d(source, width, height, options);
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) {
        // Whether a descriptor is accepted is decided entirely by the wrapped decoder.
        return this.decoder.o(source);
    }
}
