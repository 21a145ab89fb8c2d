/*
 * A Coil fetcher that loads images from content-scheme URIs through the context's ContentResolver.
 * Coil checks handles, uses key as the cache key, and then calls fetch, which opens a stream and
 * wraps it as a buffered okio source marked as read from disk.
 */
package zendesk.ui.android.internal

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.size.Size

import okio.buffer
import okio.source

@VisibleForTesting
internal class ContentUriFetcher(
    private val context: Context
) : Fetcher<Uri> {

    override fun handles(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_CONTENT
    }

    override fun key(data: Uri): String {
        return data.toString()
    }

    override suspend fun fetch(pool: BitmapPool, data: Uri, size: Size, options: Options): FetchResult {
        // Any exception thrown by openInputStream, or a null stream, becomes an
        // IllegalStateException that names the URI.
        val stream = runCatching { context.contentResolver.openInputStream(data) }.getOrNull()
            ?: throw IllegalStateException("Unable to open '$data'.")

        return SourceResult(
            source = stream.source().buffer(),
            mimeType = context.contentResolver.getType(data),
            dataSource = DataSource.DISK
        )
    }
}
