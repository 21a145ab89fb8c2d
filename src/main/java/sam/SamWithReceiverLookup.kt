package sam

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.i0_2
import storage.Cache
import storage.CacheFactory

class SamWithReceiverLookup(
    storageManager: CacheFactory,
    private val samWithReceiverResolvers: kotlin.collections.Iterable<Any>
) : SamResolver {
    private val resolvedSamCache: Cache<d_2, i0_2>

    init {
        // Each instance gets its own cache from the supplied factory, mapping d_2 to i0_2.
        this.resolvedSamCache = storageManager.createCache()
    }
}
