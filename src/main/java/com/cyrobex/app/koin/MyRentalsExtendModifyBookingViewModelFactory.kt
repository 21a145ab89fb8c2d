package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyRentalsExtendModifyBookingViewModelFactory : Function2<Scope, a_2, MyRentalsExtendModifyBookingViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): MyRentalsExtendModifyBookingViewModel {
        // Resolves one dependency from the scope; no parameters from p2 reach this view model.
        return MyRentalsExtendModifyBookingViewModel(p1.get())
    }
}
