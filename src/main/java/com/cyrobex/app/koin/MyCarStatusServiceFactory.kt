/*
 * Binds the MyCarStatusService type to an ApolloVehicleStatusRepository, so anything asking Koin
 * for the service receives this class, built with one scope-resolved dependency.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.status.ApolloVehicleStatusRepository
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusService
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarStatusServiceFactory : Function2<Scope, ParametersHolder, MyCarStatusService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarStatusService {
        return ApolloVehicleStatusRepository(p1.get())
    }
}
