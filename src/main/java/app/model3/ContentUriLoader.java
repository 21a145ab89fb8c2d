/*
 * Turns file, android.resource and content Uris into Glide load requests, and leaves the reading
 * of the data to a fetcher chosen by the factory the loader was built with. Each nested factory
 * has two roles. As a ModelLoaderFactory, its build method returns a ContentUriLoader that holds
 * the factory itself, and as a ContentFetcherFactory, it then creates one fetcher per Uri. The
 * three factories differ only in the data they produce (an InputStream, a ParcelFileDescriptor or
 * an AssetFileDescriptor) and hand their ContentResolver to those fetchers.
 */
package app.model3;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import app.signature.ObjectKey;

import images.transform.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data from file, android.resource and content {@link Uri Uris}.
 *
 * @param <Data> The type of data that will be retrieved.
 */
public class ContentUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * The scheme whitelist that handles checks, wrapped as unmodifiable so the shared static set
     * cannot be changed.
     */
    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                    ContentResolver.SCHEME_FILE,
                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                    ContentResolver.SCHEME_CONTENT)));

    /**
     * Supplies the fetcher for each Uri, and so fixes the Data type this loader produces.
     */
    private final ContentFetcherFactory<Data> factory;

    public ContentUriLoader(ContentFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(
            Uri uri,
            int width,
            int height,
            Options options) {
        // Width, height and options are ignored, and the key is built from the Uri alone.
        return new LoadData<>(new ObjectKey(uri), factory.createFetcher(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream Inputstreams} from {@link Uri
     * Uris}.
     */
    public static class ContentStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, ContentFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public ContentStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri uri) {
            return new StreamLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Passes this factory on as the fetcher factory, so every fetcher the loader creates
            // uses this factory's resolver; the registry argument is not used.
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor ParcelFileDescriptors}
     * from {@link Uri Uris}.
     */
    public static class ContentParcelFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            ContentFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ContentParcelFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor AssetFileDescriptors} from {@link
     * Uri Uris}.
     */
    public static final class ContentAssetFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            ContentFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public ContentAssetFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Lets one loader class serve several data types, because the loader only knows this interface
     * and asks it for a fetcher per Uri.
     */
    public interface ContentFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(Uri uri);
    }
}
