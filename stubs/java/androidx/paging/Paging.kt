// Stand-in for the paging library's members that the message thread calls (the served 3.x
// releases need newer coroutines and lifecycle than this build's AndroidX set): a page-keyed data
// source loaded page by page into a list that a RecyclerView adapter shows, loading the next and
// previous pages as rows near either end are bound, and loading them anew once the source is invalidated.
package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher

class PagedList {
    class Config(val pageSize: Int, val prefetchDistance: Int, val enablePlaceholders: Boolean, val initialLoadSizeHint: Int, val maxSize: Int)
}

@Suppress("FunctionName")
fun Config(pageSize: Int, prefetchDistance: Int = pageSize, enablePlaceholders: Boolean = true, initialLoadSizeHint: Int = pageSize * 3, maxSize: Int = Int.MAX_VALUE) =
    PagedList.Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint, maxSize)

/**
 * Unlike the library's PagingConfig, nothing is checked here: placeholders turned off with a
 * prefetch distance of 0 is accepted, not rejected.
 */
class PagingConfig(val pageSize: Int, val prefetchDistance: Int = pageSize, val enablePlaceholders: Boolean = true, val initialLoadSize: Int = pageSize * 3, val maxSize: Int = Int.MAX_VALUE)

abstract class DataSource<Key : Any, Value : Any> {
    // Each call to invalidate runs this again, whereas the library invalidates a source once and
    // ignores later calls.
    internal var onInvalidated: () -> Unit = {}

    /** Drops what this source loaded: its pager loads the pages again from a new source. */
    fun invalidate() = onInvalidated()

    abstract class Factory<Key : Any, Value : Any> {
        abstract fun create(): DataSource<Key, Value>

        // Ignores the dispatcher and hands out the data source itself, so loads start on whichever
        // thread asks for them rather than on that dispatcher.
        fun asPagingSourceFactory(fetchDispatcher: CoroutineDispatcher): () -> DataSource<Key, Value> = { create() }
    }
}

abstract class PageKeyedDataSource<Key : Any, Value : Any> : DataSource<Key, Value>() {
    class LoadInitialParams<Key : Any>(val requestedLoadSize: Int, val placeholdersEnabled: Boolean)
    class LoadParams<Key : Any>(val key: Key, val requestedLoadSize: Int)

    abstract class LoadInitialCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
    }

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)
    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)
    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)
}

/** The pages loaded so far, in order, with the keys of the pages before and after them. */
class PagingData<T : Any> internal constructor(internal val pager: Pager<*, T>?) {
    companion object {
        fun <T : Any> empty() = PagingData<T>(null)
    }
}

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> DataSource<Key, Value>
) {
    /**
     * Pages are never dropped, because maxSize goes unused here, unlike the library.
     */
    internal val items = mutableListOf<Value>()
    private var previousKey: Key? = null
    private var nextKey: Key? = null
    private var loading = false
    private var source: PageKeyedDataSource<Key, Value>? = null
    internal var onChanged: () -> Unit = {}
    internal val live = MutableLiveData<PagingData<Value>>()

    internal fun start() {
        loading = true
        val source = (pagingSourceFactory() as PageKeyedDataSource<Key, Value>).also { it.onInvalidated = ::start; source = it }
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(config.initialLoadSize, config.enablePlaceholders),
            object : PageKeyedDataSource.LoadInitialCallback<Key, Value>() {
                override fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?) {
                    synchronized(items) { items.clear(); items.addAll(data) }
                    previousKey = previousPageKey
                    nextKey = nextPageKey
                    loading = false
                    live.postValue(PagingData(this@Pager))
                }
            })
    }

    /** Loads the neighbouring page when a row within the prefetch distance of an end is bound. */
    internal fun onBound(position: Int) {
        val source = source
        if (loading || source == null) return
        val size = synchronized(items) { items.size }
        val after = nextKey
        val before = previousKey
        if (after != null && position >= size - config.prefetchDistance) {
            loading = true
            source.loadAfter(PageKeyedDataSource.LoadParams(after, config.pageSize), object : PageKeyedDataSource.LoadCallback<Key, Value>() {
                override fun onResult(data: List<Value>, adjacentPageKey: Key?) {
                    synchronized(items) { items.addAll(data) }
                    nextKey = adjacentPageKey
                    loading = false
                    onChanged()
                }
            })
        } else if (before != null && position < config.prefetchDistance) {
            loading = true
            source.loadBefore(PageKeyedDataSource.LoadParams(before, config.pageSize), object : PageKeyedDataSource.LoadCallback<Key, Value>() {
                override fun onResult(data: List<Value>, adjacentPageKey: Key?) {
                    synchronized(items) { items.addAll(0, data) }
                    previousKey = adjacentPageKey
                    loading = false
                    onChanged()
                }
            })
        }
    }
}

val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() {
        if (live.value == null) start()
        return live
    }

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(private val diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {
    private var pager: Pager<*, T>? = null
    private var shown: List<T> = emptyList()

    /**
     * The diff callback goes unused, so each change redraws the whole list, where the library
     * updates only the rows that changed.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        pager = pagingData.pager
        pager?.onChanged = { android.os.Handler(android.os.Looper.getMainLooper()).post { refresh() } }
        refresh()
    }

    private fun refresh() {
        shown = pager?.let { synchronized(it.items) { it.items.toList() } } ?: emptyList()
        notifyDataSetChanged()
    }

    protected fun getItem(position: Int): T? {
        pager?.onBound(position)
        return shown.getOrNull(position)
    }

    override fun getItemCount() = shown.size
}
