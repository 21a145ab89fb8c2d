/*
 * Groups Rx disposables by dispose type, so a caller can dispose and drop every entry of one type
 * at once; entries stay registered until their type is disposed.
 */
package kaas

import com.cyrobex.app.callebex.model.KaasRxDisposeType

internal class DisposableRegistry {

    private val disposables = mutableListOf<kotlin.Pair<KaasRxDisposeType, io.reactivex.disposables.Disposable>>()

    fun disposeByType(type: KaasRxDisposeType) {
        val disposableByType = disposables.filter { it.first == type }
        disposableByType.forEach {
            // Skips entries that are already disposed, but still removes them below along with the
            // rest of the matched type.
            if (!it.second.isDisposed) {
                it.second.dispose()
            }
        }
        if (disposableByType.isNotEmpty()) {
            disposables.removeAll(disposableByType)
        }
    }

    fun addDisposable(type: KaasRxDisposeType, disposable: io.reactivex.disposables.Disposable) {
        disposables.add(type to disposable)
    }

}
