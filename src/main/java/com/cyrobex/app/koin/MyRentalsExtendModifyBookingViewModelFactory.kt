/*
 * Koin definition for MyRentalsExtendModifyBookingViewModel. Its single constructor dependency is
 * resolved from the scope, and get() throws at creation time if that type is not registered.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyRentalsExtendModifyBookingViewModelFactory : Function2<Scope, ParametersHolder, MyRentalsExtendModifyBookingViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyRentalsExtendModifyBookingViewModel {
        return MyRentalsExtendModifyBookingViewModel(p1.get())
    }
}
