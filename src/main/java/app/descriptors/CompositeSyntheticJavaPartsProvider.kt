/*
 * Merges several SyntheticJavaPartsProvider instances into one by calling each delegate in list
 * order. Name queries return the concatenation of the delegates' lists, so a name offered by two
 * delegates appears twice. Generate calls pass the same result collection to every delegate, so
 * later delegates see, and add to, what earlier ones put there.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider

/** Forwards every call to each of the wrapped providers in turn. */
internal class CompositeSyntheticJavaPartsProvider(inner: List<SyntheticJavaPartsProvider>) : SyntheticJavaPartsProvider {
    /**
     * The list order fixes the order of returned names and generated descriptors. An empty list
     * makes every query return an empty list and every generate call a no-op.
     */
    private val delegates =
        inner

    override fun getMethodNames(thisDescriptor: ClassDescriptor):
            List<Name> {
        // No deduplication is done here; callers get duplicates if delegates overlap.
        val names = mutableListOf<Name>()
        for (delegate in delegates) {
            names.addAll(
                delegate.getMethodNames(thisDescriptor)
            )
        }
        return names
    }

    /**
     * The shared result collection accumulates across delegates in list order.
     */
    override fun generateStaticFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    ) {
        for (delegate in delegates) {
            delegate.generateStaticFunctions(
                thisDescriptor, name, result
            )
        }
    }

    override fun generateConstructors(
        thisDescriptor: ClassDescriptor,
        result: MutableList<ClassConstructorDescriptor>
    ) {
        for (delegate in delegates) {
            delegate.generateConstructors(thisDescriptor, result)
        }
    }

    override fun getStaticFunctionNames(thisDescriptor: ClassDescriptor):
            List<Name> {
        val result = mutableListOf<Name>()
        for (delegate in delegates) {
            result.addAll(
                delegate.getStaticFunctionNames(thisDescriptor)
            )
        }

        return result
    }

    override fun generateMethods(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    ) {
        for (delegate in delegates) {
            delegate.generateMethods(
                thisDescriptor, name, result
            )
        }
    }
}
