package koin.support

import android.content.ComponentCallbacks
import koincontext.KoinContextHolder
import org.koin.core.Koin
import koin.support.KoinComponent

fun ComponentCallbacks.getKoin(): Koin {
    // A KoinComponent supplies its own container; anything else uses the holder's.
    return if (this is KoinComponent) this.getKoin() else KoinContextHolder.get().getKoin()
}
