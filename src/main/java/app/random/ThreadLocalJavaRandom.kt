/*
 * Gives each thread its own java.util.Random, created on that thread's first draw, as the
 * RandomBase source.
 */
package app.random

class ThreadLocalJavaRandom: RandomBase() {
    override val javaRandom: java.util.Random
        get() = javaRandomStorage.get()

    // One java.util.Random per thread
    private val javaRandomStorage = object : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
