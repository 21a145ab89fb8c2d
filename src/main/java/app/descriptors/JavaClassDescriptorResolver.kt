/*
 * Maps a JavaClass to a ClassDescriptor by trying three lookups in a fixed order, returning the
 * first result or null.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

/**
 * Resolves class descriptors for Java classes: source classes come from the resolver cache,
 * nested classes from their outer class's scope, all others from their package fragment.
 */
class JavaClassDescriptorResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {
    fun mapJavaClass(javaClass: JavaClass): ClassDescriptor? {
        val id = javaClass.fqName
        // A named source class is answered by the cache alone. Even a null from the cache is
        // returned as is, with no package lookup.
        if (id != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(id)
        }

        // Recursion resolves the outermost class first, then each level looks up its simple name
        // in the enclosing descriptor's inner-class scope. A missing outer class or a classifier
        // that is not a ClassDescriptor gives null.
        javaClass.outerClass?.let {
            return mapJavaClass(it)?.unsubstitutedInnerClassesScope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        if (id != null) {
            // Only the first fragment for the parent package is searched.
            val fragment = packageFragmentProvider.getPackageFragments(id.parent()).firstOrNull()
            if (fragment != null) {
                val descriptor = fragment.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
                if (descriptor != null) {
                    return descriptor
                }
            }
        }
        return null
    }
}
