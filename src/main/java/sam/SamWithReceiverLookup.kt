/*
 * Resolver for SAM conversion that pairs a storage-managed cache with the samWithReceiverResolvers
 * collection, which is typed as an Iterable of Any.
 */
package sam

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamWithReceiverLookup(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: kotlin.collections.Iterable<Any>
) : SamConversionResolver {
    /**
     * This is assigned once, in init. The nullable-value cache type lets an entry hold null as its
     * SimpleType.
     */
    private val resolvedSamCache: CacheWithNullableValues<ClassDescriptor, SimpleType>

    init {
        // Each instance gets its own cache from the supplied factory, mapping ClassDescriptor to SimpleType.
        this.resolvedSamCache = storageManager.createCacheWithNullableValues()
    }
}
