/*
 * Backs kotlin.random.Random with a java.util.Random supplied by a subclass, delegating int, long
 * and bit draws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import kotlin.random.Random
import kotlin.random.takeUpperBits

abstract class RandomBase: Random() {
    abstract val javaRandom: java.util.Random

    /**
     * Keeps the top bitCount bits of one 32-bit draw.
     */
    override fun nextBits(bitCount: Int): Int = javaRandom.nextInt().takeUpperBits(bitCount)

    override fun nextInt(): Int = javaRandom.nextInt()

    override fun nextLong(): Long = javaRandom.nextLong()
}
