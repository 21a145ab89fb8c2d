/*
 * Combines one to nine LiveData sources into a MediatorLiveData whose value is the mapping of
 * their current values. Each method builds one callback that reads every source's value and sets
 * the result. It then registers that callback on every source, so a change in any one source
 * recomputes from all of them. The result updates only while the mediator has an active observer,
 * because MediatorLiveData observes its sources only then. A source with no value yet is passed to
 * the mapping function as null through an unchecked cast.
 */
package com.cyrobex.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object Transforms {
    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, R> map2(
        source1: LiveData<T1>, source2: LiveData<T2>,
        mapFunction: (T1, T2) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        // Reads every source afresh instead of using the emitted value, so the source that changed
        // and the others are treated alike.
        val callback = {
            result.value = mapFunction(
                source1.value as T1,
                source2.value as T2
            )
        }
        // When the mediator becomes active, each source that holds a value delivers it. With both
        // sources already set, the mapping runs twice on first observation, and both runs already
        // see both values.
        result.addSource(source1) { callback() }
        // MediatorLiveData throws IllegalArgumentException if the same LiveData is added again
        // with a different observer. Passing one LiveData as both sources therefore fails here.
        result.addSource(source2) { callback() }
        return result
    }

    /**
     * Same scheme with three sources, so the result needs all three set before every argument is
     * non-null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, T3, R> map3(
        source1: LiveData<T1>, source2: LiveData<T2>,
        source3: LiveData<T3>,
        mapFunction: (T1, T2, T3) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        val callback = {
            result.value = mapFunction(
                source1.value as T1,
                source2.value as T2,
                source3.value as T3
            )
        }

        result.addSource(source1) { callback() }
        result.addSource(source2) { callback() }
        result.addSource(source3) { callback() }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, T3, T4, R> map4(
        source1: LiveData<T1>, source2: LiveData<T2>,
        source3: LiveData<T3>, source4: LiveData<T4>,
        mapFunction: (T1, T2, T3, T4) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        val callback = {
            result.value = mapFunction(
                source1.value as T1,
                source2.value as T2,
                source3.value as T3,
                source4.value as T4
            )
        }

        result.addSource(source1) { callback() }
        result.addSource(source2) { callback() }
        result.addSource(source3) { callback() }
        result.addSource(source4) { callback() }

        return result
    }

    /**
     * Nine registrations, so nine sources each emitting once call mapFunction nine times.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> map9(
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        source6: LiveData<T6>,
        source7: LiveData<T7>,
        source8: LiveData<T8>,
        source9: LiveData<T9>,
        mapFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        val callback = {
            result.value = mapFunction(
                source1.value as T1,
                source2.value as T2,
                source3.value as T3,
                source4.value as T4,
                source5.value as T5,
                source6.value as T6,
                source7.value as T7,
                source8.value as T8,
                source9.value as T9
            )
        }

        result.addSource(source1) { callback() }
        result.addSource(source2) { callback() }
        result.addSource(source3) { callback() }
        result.addSource(source4) { callback() }
        result.addSource(source5) { callback() }
        result.addSource(source6) { callback() }
        result.addSource(source7) { callback() }
        result.addSource(source8) { callback() }
        result.addSource(source9) { callback() }

        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun <T1, R> map(
        source1: LiveData<T1>,
        mapFunction: (T1) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        val callback = {
            result.value = mapFunction(
                source1.value as T1
            )
        }

        // The result has no value until source1 has one and the mediator is observed.
        result.addSource(source1) { callback() }

        return result
    }
}
