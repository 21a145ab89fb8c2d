/*
 * Derives one LiveData from several by attaching every source to a MediatorLiveData. Each source's
 * handler reads the current value of all sources, passes them to the caller's mapping function and
 * sets the outcome on the mediator. Whichever source changes, the mapping sees a full snapshot,
 * with null for any source that has not yet been set. Sources are observed only while the returned
 * LiveData has active observers, and each source emission produces one new result, so the result
 * can emit once per source as they become active.
 */
package com.cyrobex.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataCombiner {

    /**
     * Example: source1 holds 2 and source2 is unset, so a summing mapping first receives (2,
     * null); once source2 is set to 5 it receives (2, 5).
     */
    fun <R, T1, T2> combine2(
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        mapFunction: (T1?, T2?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()
        // Passing the same LiveData as both sources makes this second addSource throw
        // IllegalArgumentException, because each lambda is a distinct observer.
        result.addSource(source1) { updateCombined2First(result, mapFunction, source1, source2, it) }
        result.addSource(source2) { updateCombined2Second(result, mapFunction, source1, source2, it) }
        return result
    }

    /**
     * Works like combine2 with a third source; any of the three emitting recomputes from all three
     * current values.
     */
    fun <R, T1, T2, T3> combine3(
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        mapFunction: (T1?, T2?, T3?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()

        result.addSource(source1) { updateCombined3First(result, mapFunction, source1, source2, source3, it) }
        result.addSource(source2) { updateCombined3Second(result, mapFunction, source1, source2, source3, it) }
        result.addSource(source3) { updateCombined3Third(result, mapFunction, source1, source2, source3, it) }

        return result
    }

    /**
     * Same scheme over five sources; the mapping gets the values in source order no matter which
     * one changed.
     */
    fun <R, T1, T2, T3, T4, T5> combine5(
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()

        result.addSource(source1) { updateCombined5First(result, mapFunction, source1, source2, source3, source4, source5, it) }
        result.addSource(source2) { updateCombined5Second(result, mapFunction, source1, source2, source3, source4, source5, it) }
        result.addSource(source3) { updateCombined5Third(result, mapFunction, source1, source2, source3, source4, source5, it) }
        result.addSource(source4) { updateCombined5Fourth(result, mapFunction, source1, source2, source3, source4, source5, it) }
        result.addSource(source5) { updateCombined5Fifth(result, mapFunction, source1, source2, source3, source4, source5, it) }

        return result
    }

    /**
     * Single-source case: the result is the mapping applied to source1's current value each time
     * it emits.
     */
    fun <R, T1> transform(
        source1: LiveData<T1>,
        mapFunction: (T1?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()

        result.addSource(source1) { updateMapped1(result, mapFunction, source1, it) }

        return result
    }

    /**
     * Maps the current values of an array of Boolean LiveData, in array order, into one result. An
     * empty array adds no sources, so the result never receives a value.
     */
    fun <R> combineList(
        sources: Array<LiveData<Boolean>>,
        mapFunction: (List<Boolean?>) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()

        for (source in sources) {
            // A LiveData appearing twice in the array makes addSource throw
            // IllegalArgumentException, since each iteration passes a new lambda.
            result.addSource(source) { updateFromSources(result, mapFunction, sources, it) }
        }

        return result
    }

    /**
     * The result is built from what both sources hold at this moment, so the mapping also sees the
     * latest value of the other source.
     */
    private fun <R, T1, T2> updateCombined2First(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        value: T1
    ) {
        result.setValue(mapFunction(source1.getValue(), source2.getValue()))
    }

    private fun <R, T1, T2> updateCombined2Second(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        value: T2
    ) {
        result.setValue(mapFunction(source1.getValue(), source2.getValue()))
    }

    /**
     * The three handlers differ only in the type of the delivered value; each recomputes from all
     * three sources.
     */
    private fun <R, T1, T2, T3> updateCombined3First(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        value: T1
    ) {
        result.setValue(mapFunction(source1.getValue(), source2.getValue(), source3.getValue()))
    }

    private fun <R, T1, T2, T3> updateCombined3Second(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        value: T2
    ) {
        result.setValue(mapFunction(source1.getValue(), source2.getValue(), source3.getValue()))
    }

    private fun <R, T1, T2, T3> updateCombined3Third(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        value: T3
    ) {
        result.setValue(mapFunction(source1.getValue(), source2.getValue(), source3.getValue()))
    }

    /**
     * All five handlers build the same snapshot, so changing the argument order here must be
     * matched in the other four and in the mapping's parameter order.
     */
    private fun <R, T1, T2, T3, T4, T5> updateCombined5First(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        value: T1
    ) {
        result.setValue(mapFunction(
            source1.getValue(),
            source2.getValue(),
            source3.getValue(),
            source4.getValue(),
            source5.getValue()
        ))
    }

    private fun <R, T1, T2, T3, T4, T5> updateCombined5Second(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        value: T2
    ) {
        result.setValue(mapFunction(
            source1.getValue(),
            source2.getValue(),
            source3.getValue(),
            source4.getValue(),
            source5.getValue()
        ))
    }

    private fun <R, T1, T2, T3, T4, T5> updateCombined5Third(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        value: T3
    ) {
        result.setValue(mapFunction(
            source1.getValue(),
            source2.getValue(),
            source3.getValue(),
            source4.getValue(),
            source5.getValue()
        ))
    }

    private fun <R, T1, T2, T3, T4, T5> updateCombined5Fourth(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        value: T4
    ) {
        result.setValue(mapFunction(
            source1.getValue(),
            source2.getValue(),
            source3.getValue(),
            source4.getValue(),
            source5.getValue()
        ))
    }

    private fun <R, T1, T2, T3, T4, T5> updateCombined5Fifth(
        result: MediatorLiveData<R>,
        mapFunction: (T1?, T2?, T3?, T4?, T5?) -> R,
        source1: LiveData<T1>,
        source2: LiveData<T2>,
        source3: LiveData<T3>,
        source4: LiveData<T4>,
        source5: LiveData<T5>,
        value: T5
    ) {
        result.setValue(mapFunction(
            source1.getValue(),
            source2.getValue(),
            source3.getValue(),
            source4.getValue(),
            source5.getValue()
        ))
    }

    /**
     * Calls the mapping with source1's value, which is null until the source is first set.
     */
    private fun <R, T1> updateMapped1(
        result: MediatorLiveData<R>,
        mapFunction: (T1?) -> R,
        source1: LiveData<T1>,
        value: T1
    ) {
        result.setValue(mapFunction(source1.getValue()))
    }

    private fun <R> updateFromSources(
        result: MediatorLiveData<R>,
        mapFunction: (List<Boolean?>) -> R,
        sources: Array<LiveData<Boolean>>,
        value: Boolean
    ) {
        // Index i holds sources[i]'s value or null if unset, e.g. [true, null, false] for three
        // sources where the second was never set.
        val values = ArrayList<Boolean?>(sources.size)
        for (source in sources) {
            values.add(source.getValue())
        }
        // The list is rebuilt on each emission, so the mapping gets a new list every time.
        result.setValue(mapFunction(values))
    }
}
