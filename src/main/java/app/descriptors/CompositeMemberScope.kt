package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import names.Name

/** Forwards every call to each of the wrapped providers in turn. */
internal class CompositeMemberScope(inner: List<EventWatcher>) : EventWatcher {
    private val delegates =
        inner

    /**
     * Names are concatenated in delegate order. A name reported by two delegates appears twice.
     */
    override fun getFunctionNames(thisDescriptor: ClassDescriptor):
            List<Name> {
        val distinctNames = mutableListOf<Name>()
        for (delegate in delegates) {
            distinctNames.addAll(
                delegate.getFunctionNames(thisDescriptor)
            )
        }
        return distinctNames
    }

    /**
     * All delegates add into the same result collection, one after another in list order. Earlier
     * delegates' entries come first.
     */
    override fun collectVariablesByName(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: Collection<p0_2>
    ) {
        for (delegate in delegates) {
            delegate.collectVariablesByName(
                thisDescriptor, name, result
            )
        }
    }

    /**
     * Every delegate receives the same result list, and nothing from an earlier delegate is
     * removed.
     */
    override fun collectDescriptors(
        thisDescriptor: ClassDescriptor,
        result: List<c_2>
    ) {
        for (delegate in delegates) {
            delegate.collectDescriptors(thisDescriptor, result)
        }
    }

    /**
     * The output is concatenated in delegate order, and duplicates are kept.
     */
    override fun getVariableNames(thisDescriptor: ClassDescriptor):
            List<Name> {
        val result = mutableListOf<Name>()
        for (delegate in delegates) {
            result.addAll(
                delegate.getVariableNames(thisDescriptor)
            )
        }

        return result
    }

    override fun collectFunctionsByName(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: Collection<p0_2>
    ) {
        for (delegate in delegates) {
            delegate.collectFunctionsByName(
                thisDescriptor, name, result
            )
        }
    }
}
