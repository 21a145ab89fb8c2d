/*
 * Supplies MyCarPhotosViewModel to Koin by resolving its sole constructor argument from the
 * current scope. The ParametersHolder argument is unused.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarPhotosViewModelFactory : Function2<Scope, ParametersHolder, MyCarPhotosViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarPhotosViewModel {
        return MyCarPhotosViewModel(p1.get())
    }
}
