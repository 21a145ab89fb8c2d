/*
 * Three-argument function type whose invoke operator allows the call syntax f(a, b, c).
 */
package functions

import kotlin.Function as FunctionBase

interface Function3<in P1, in P2, in P3, out R> : FunctionBase<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
