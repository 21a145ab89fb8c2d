/*
 * Lets http and https Uris reuse a loader keyed on GlideUrl. The Uri is turned into its string
 * form, wrapped in a GlideUrl and handed to the wrapped loader, whose LoadData is returned
 * unchanged, null included.
 */
package app.model3;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import images.transform.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a {@link ModelLoader ModelLoader<GlideUrl, Data>} to support
 * {@link Uri Uris}.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Compared against Uri.getScheme by exact string match, so any other scheme, or none, makes
     * handles return false.
     */
    private static final Set<String> HTTP_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    private final ModelLoader<GlideUrl, Data> urlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(
            Uri model,
            int width,
            int height,
            Options options) {
        GlideUrl url = new GlideUrl(model.toString());
        // Width, height and options pass through untouched, so sizing and caching follow the
        // wrapped loader.
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return HTTP_SCHEMES.contains(model.getScheme());
    }

    /**
     * Loads {@link InputStream InputStreams} using {@link Uri Uris}.
     */
    public static class HttpStreamFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Delegates to whatever loader the registry has for
            // GlideUrl to InputStream.
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class,
                    InputStream.class));
        }
    }
}
