package kaas

import com.cyrobex.app.callebex.model.KaasRxDisposeType

class DisposableRegistry {

    private val disposables = mutableListOf<kotlin.Pair<KaasRxDisposeType, dq.b_2>>()

    /**
     * Disposes each entry of this type not yet disposed, then drops all of them from the list,
     * including ones already disposed.
     */
    fun disposeByType(type: KaasRxDisposeType) {
        val disposableByType = disposables.filter { it.first == type }
        disposableByType.forEach {
            if (!it.second.isDisposed) {
                it.second.dispose()
            }
        }
        if (disposableByType.isNotEmpty()) {
            disposables.removeAll(disposableByType)
        }
    }

    fun addDisposable(type: KaasRxDisposeType, disposable: dq.b_2) {
        disposables.add(type to disposable)
    }

}
