/*
 * Five-argument function type whose invoke operator lets instances be called directly.
 */
package functions

import kotlin.Function as FunctionBase

interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : FunctionBase<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
