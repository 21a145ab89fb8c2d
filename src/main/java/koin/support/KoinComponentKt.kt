/*
 * Returns a KoinComponent's own Koin instance, or the global Koin context for any other
 * ComponentCallbacks.
 */
package koin.support

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

fun ComponentCallbacks.getKoin(): Koin {
    return if (this is KoinComponent) this.getKoin() else GlobalContext.get()
}
