package app.model3;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import images.transform.Options;

import java.io.File;
import java.io.InputStream;

/**
 * Converts {@link String Strings} to {@link Uri} and delegates to a wrapped {@link
 * ModelLoader ModelLoader<Uri, Data>}. Strings that start with '/' or have no scheme are treated
 * as file paths. {@link #buildLoadData} returns null if the given String is empty or the wrapped
 * loader does not handle the resulting {@link Uri}.
 *
 * @param <Data> The type of data that the returned loader will load.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    private final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(
            String model,
            int width,
            int height,
            Options options) {
        // parseUri returns null only for a null or empty string. That case, and a Uri the wrapped
        // loader rejects, both give null load data rather than an exception.
        Uri uri = parseUri(model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(String model) {
        // Every String is accepted here. Whether it can really be loaded is decided in
        // buildLoadData, which may return null.
        return true;
    }

    private static Uri parseUri(String model) {
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            uri = Uri.parse(model);
            // A string without a scheme, such as "images/a.png", is treated as a relative file
            // path.
            if (uri.getScheme() == null) {
                uri = toFileUri(model);
            }
        }
        return uri;
    }

    private static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }

    /**
     * Loads {@link InputStream InputStreams} from {@link String Strings} using the registered
     * {@link Uri} loader.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Wraps whatever Uri-to-InputStream loader the registry builds, so the schemes
            // supported depend on those registrations.
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Loads {@link ParcelFileDescriptor ParcelFileDescriptors} from {@link String Strings} using
     * the registered {@link Uri} loader.
     */
    public static class ParcelFileDescriptorFactory implements
            ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class)
            );
        }
    }

    /**
     * Loads {@link AssetFileDescriptor AssetFileDescriptors} from {@link String Strings} using
     * the registered {@link Uri} loader.
     */
    public static final class AssetFileDescriptorFactory implements
            ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, AssetFileDescriptor.class)
            );
        }
    }
}
