package com.cyrobex.app.koin

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.cyrobex.app.App
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.callebex.ContiKaasService
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.callebex.CalleBexService
import com.cyrobex.app.callebex.preferences.CalleBexRepo
import com.cyrobex.app.owner.views.mycar.edit.price.ApolloPriceRepository
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel
import com.cyrobex.app.owner.views.mycar.edit.price.PriceRepository
import com.cyrobex.app.owner.views.mycar.edit.settings.ApolloVehicleDataSource
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDataSource
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsLocationNotEnabledViewModel
import com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialogViewModel
import com.cyrobex.app.utils.DefaultDispatcherProvider
import com.cyrobex.app.utils.EmptyMarker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val carAndAwayKoin = module {
    // The `!!` throws on first resolution, not at module load, if App.calleBexApplication is still
    // null then, because single definitions are built lazily.
    single { App.calleBexApplication!! }
    // Any get<SharedPreferences>() in this module receives this one private "CAPrefs" file.
    single { androidContext().getSharedPreferences("CAPrefs", Context.MODE_PRIVATE) }

    // Prefs
    single { CalleBexRepo.getInstance(get<Context>()) }

    // Key services
    single { CalleBexService(get()) }
    single { ContiKaasService() }
    single { KeyServiceSelector(get(), get()) }

    // This is a factory, so every injection gets a new Places client. Places must already be
    // initialized, or createClient throws.
    factory { Places.createClient(get()) }

    // AccountRepo
    single { AccountRepo(get(), get(), get(), get(), get(), get()) }

    // This is bound only as EmptyMarker, so asking for DefaultDispatcherProvider by its own type
    // will not resolve.
    single<EmptyMarker> { DefaultDispatcherProvider() }

    viewModel { AuthenticationViewModel(get(), get(), get(), get()) }

    // Price repository
    single<PriceRepository> { ApolloPriceRepository(get()) }
    viewModel { MyCarPriceViewModel(get()) }

    // Vehicle data source
    single<VehicleDataSource> { ApolloVehicleDataSource(get()) }

    // Interior Add Notes
    viewModel { (notes: String) -> InteriorAddNotesViewModel(notes, get(), get()) }
    // ViewModels here are scoped per ViewModelStoreOwner and survive configuration changes.
    viewModel { RentalBookingResultsLocationNotEnabledViewModel(get(), get()) }
    viewModel { SelectOrAddPaymentDialogViewModel(get()) }
    viewModel { VerifyingProcessViewModel(get(), get()) }
    viewModel { SelfieViewModel(get(), get()) }
    viewModel { DashboardViewModel() }
}
