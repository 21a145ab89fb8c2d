package com.cyrobex.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * Extension function over [LiveData] that will allows for mapping one [LiveData] to another only
 * when a predicate condition is met
 */
fun <T, U, R> LiveData<T>.mapIf(
    predicateSource: MutableLiveData<U>,
    predicate: U?.() -> Boolean,
    mapFunction: T?.() -> R?
): MediatorLiveData<R> {
    return MediatorLiveData<R>().apply {
        val callback: () -> Unit = {
            if (predicateSource.value.predicate()) {
                this.value = this@mapIf.value.mapFunction()
            }
        }
        addSource(this@mapIf) { callback() }
        addSource(predicateSource) { callback() }
    }
}

/**
 * Given a [LiveData] will return a new [LiveData] that projects the value using [mapFunction]
 */
fun <T, R> LiveData<T>.mapValue(
    mapFunction: (T?) -> R
): MediatorLiveData<R> {
    return MediatorLiveData<R>().apply {
        addSource(this@mapValue) { value = mapFunction(it) }
        // Seeds a value at once so readers see it before any observer attaches. mapFunction then
        // runs again when the source first dispatches.
        value = mapFunction(this@mapValue.value)
    }
}

/**
 * A utility extension function over [LiveData] that will only propagate down value changes if the new value is different
 * than the old value
 */
fun <T> LiveData<T>.distinctUntilChanged(): MediatorLiveData<T> {
    // The mediator starts out null, so a leading null from the source is never passed on.
    return MediatorLiveData<T>().apply { addSource(this@distinctUntilChanged) { if (it != value) value = it } }
}

fun <T1, T2, T3, T4, R> combine4(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    mapFunction: (T1?, T2?, T3?, T4?) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    // Runs on every change of any source, and once per source on first activation. Sources not yet
    // set arrive as null.
    val callback = {
        result.value = mapFunction(source1.value, source2.value, source3.value, source4.value)
    }

    result.addSource(source1) { callback() }
    result.addSource(source2) { callback() }
    result.addSource(source3) { callback() }
    result.addSource(source4) { callback() }

    return result
}

fun <T1, T2, T3, R> combine3(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    mapFunction: (T1?, T2?, T3?) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val callback = {
        result.value = mapFunction(source1.value, source2.value, source3.value)
    }

    result.addSource(source1) { callback() }
    result.addSource(source2) { callback() }
    result.addSource(source3) { callback() }

    return result
}

fun <T1, T2, R> combine2(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    mapFunction: (T1?, T2?) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val callback = {
        result.value = mapFunction(source1.value, source2.value)
    }

    result.addSource(source1) { callback() }
    result.addSource(source2) { callback() }

    return result
}

fun <T, U> LiveData<T>.mapValues(
    mapFunction: (T) -> U
): LiveData<U> {
    return Transformations.map(this, mapFunction)
}

/** [mapValues] in the form its callers use: the source first. */
@JvmName("mapValuesOf")
fun <T, U> mapValues(source: LiveData<T>, mapFunction: (T) -> U): LiveData<U> = source.mapValues(mapFunction)

/**
 * Maps each emission of this [LiveData], null included, through [mapFunction].
 */
fun <T, R> LiveData<T>.transform(mapFunction: (T?) -> R): LiveData<R> =
    com.cyrobex.app.utils.LiveDataCombiner.transform(this, mapFunction)

fun <T1, T2, R> LiveData<T1>.combineWith(
    source2: LiveData<T2>,
    mapFunction: (T1?, T2?) -> R
): MediatorLiveData<R> = combine2(this, source2, mapFunction)

fun <T1, T2, T3, R> LiveData<T1>.combineWith3(
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    mapFunction: (T1?, T2?, T3?) -> R
): MediatorLiveData<R> = combine3(this, source2, source3, mapFunction)

fun <T1, T2, T3, T4, R> LiveData<T1>.combineWith4(
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    mapFunction: (T1?, T2?, T3?, T4?) -> R
): MediatorLiveData<R> = combine4(this, source2, source3, source4, mapFunction)
