/*
 * Seven-argument function type with contravariant inputs and a covariant result; no invoke is
 * declared.
 */
package functions

import kotlin.Function as FunctionBase

interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : FunctionBase<R>
