/*
 * Lets a Glide Downsampler serve as a ResourceDecoder for ParcelFileDescriptor input. decode and
 * handles both forward their arguments to the wrapped downsampler, and the class holds no other
 * state.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * Adapts the given decoder to ResourceDecoder; decoding and the handles check are both delegated to
 * it unchanged.
 */
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final Downsampler decoder;

    public FileDescriptorBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(
            ParcelFileDescriptor source, int width, int height, Options options)
            throws IOException {
        return this.decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) {
        // The options argument is dropped here, so the downsampler's handles check sees only the
        // descriptor.
        return this.decoder.handles(source);
    }
}
