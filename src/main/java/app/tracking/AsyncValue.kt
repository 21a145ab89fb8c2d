package app.tracking

import com.facebook.FacebookSdk
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

/**
 * Holds either a ready value or one computed on the FacebookSdk executor. The latch is created only on
 * the async path.
 */
internal class AsyncValue<T> {
    private var value: T? = null
    private var latch: CountDownLatch? = null

    constructor(value: T) {
        this.value = value
    }

    constructor(callable: Callable<T>) {
        latch = CountDownLatch(1)
        FacebookSdk.getExecutor().execute(FutureTask { callable.startValue(this) })
    }

    fun get(): T? {
        try {
            latch?.await()
        } catch (ex: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        return value
    }

    /**
     * countDown runs in finally, so anything waiting on the latch is released even when call()
     * throws. In that case value stays null.
     */
    private fun <T> Callable<T>.startValue(asyncValue: AsyncValue<T>) {
        try {
            val result = call()
            asyncValue.value = result
        } finally {
            asyncValue.latch?.countDown()
        }
    }
}
