/*
 * Binds the MyCarFeaturesService type to its MyCarFeaturesApiService implementation, so anything
 * asking Koin for the service gets this class. Its single dependency comes from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesApiService
import com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesService
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarFeaturesServiceFactory : Function2<Scope, ParametersHolder, MyCarFeaturesService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarFeaturesService {
        return MyCarFeaturesApiService(p1.get())
    }

}
