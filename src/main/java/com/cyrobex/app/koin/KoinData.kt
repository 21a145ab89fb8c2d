package com.cyrobex.app.koin

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.syvito.apollo.preferences.PreferencesRepo
import com.google.android.libraries.places.api.Places
import com.cyrobex.app.account.views.account.AccountAccountViewModel
import com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine1ViewModel
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine2ViewModel
import com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel
import com.cyrobex.app.account.views.account.address.AccountUpdateTownViewModel
import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel
import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel
import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel
import com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel
import com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel
import com.cyrobex.app.account.views.account.phone.AccountVerifyPhoneNumberViewModel
import com.cyrobex.app.account.views.checks.AccountChecksViewModel
import com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel
import com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel
import com.cyrobex.app.account.views.feedback.AccountFeedbackViewModel
import com.cyrobex.app.account.views.home.AccountHomeViewModel
import com.cyrobex.app.account.views.howitworks.HowItWorksViewModel
import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportViewModel
import com.cyrobex.app.account.views.profile.AccountProfileViewModel
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel
import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel
import com.cyrobex.app.account.views.settings.AccountClosureViewModel
import com.cyrobex.app.account.views.settings.AccountSettingsViewModel
import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel
import com.cyrobex.app.account.views.settings.language.AccountLanguageViewModel
import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountViewModel
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.callebex.ContiKaasService
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel
import com.cyrobex.app.damage.DamageConditionReportViewModel
import com.cyrobex.app.callebex.preferences.CalleBexRepo
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsViewModel
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedViewModel
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel
import com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel
import com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import com.cyrobex.app.owner.views.mycar.add.location.SelectedLocationViewModel
import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityRepository
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel
import com.cyrobex.app.owner.views.mycar.edit.availability.general.MyCarGeneralAvailabilityViewModel
import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionViewModel
import com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel
import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel
import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel
import com.cyrobex.app.owner.views.mycar.edit.price.ApolloPriceRepository
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel
import com.cyrobex.app.owner.views.mycar.edit.price.PriceRepository
import com.cyrobex.app.owner.views.mycar.edit.settings.ApolloVehicleDataSource
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDataSource
import com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusViewModel
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsLocationNotEnabledViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel
import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel
import com.cyrobex.app.renter.views.myrentals.MyRentalsRepository
import com.cyrobex.app.renter.views.myrentals.MyRentalsStatusViewModel
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel
import com.cyrobex.app.renter.views.permission.AppPermissionViewModel
import com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialogViewModel
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceViewModel
import com.cyrobex.app.shared.location.LocationSearchViewModel
import com.cyrobex.app.shared.review.ReviewViewModel
import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel
import com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel
import com.cyrobex.app.utils.DefaultDispatcherProvider
import com.cyrobex.app.utils.EmptyMarker
import com.callebex.sdk.CalleBexApplication
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import vehicles.VehicleSelection

/**
 * Koin module wiring the app's shared services, repositories and view models.
 */
val carAndAwayKoin = module {

    /* Preferences */

    single { androidApplication() as CalleBexApplication }
    // Every bean here that asks for SharedPreferences receives this one instance, so they all read
    // and write the app's default preferences file.
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { PreferencesRepo(get()) }
    single { RipPreferencesRepo(get()) }
    // App level preferences repo.
    single { com.cyrobex.app.shared.preferences.AppPreferencesRepo(sharedPreferences = get()) }

    /* Cyrobex API Clients */

    single { VehicleSelection() }
    // Default Apollo client config.
    single { c6.a_2.a_3() }
    // Default Apollo client.
    single { c6.a_2(get()) }

    // Default payment service.
    single { com.cyrobex.app.shared.payment.PaymentService(apollo = get()) }

    /* Digital key services. */

    single { CalleBexRepo.getInstance(get<Context>()) }
    // Kept as a single because both ContiKaasService and KeyServiceSelector take it. Koin creates
    // it lazily on the first request, not when the module loads.
    single {
        com.cyrobex.app.callebex.CalleBexService(
            preferences = get()
        )
    }
    // ContiKaasService receives the CalleBexService instance itself. Because that bean is a single,
    // this is the same object KeyServiceSelector gets, so both work against one shared service.
    // Turning it into a factory would give each consumer a separate instance.
    single { ContiKaasService() }

    // Chooses between the ContiKaas and CalleBex services.
    // Built from the same CalleBexService and ContiKaasService singles used elsewhere in the
    // graph, so whichever service it picks is the shared instance, not a fresh copy.
    single { KeyServiceSelector(get(), get()) }

    /* Google Places */

    // The places client is a factory; every request gets a new instance.
    factory { Places.createClient(androidContext()) }

    /* View model specific beans */
    single { AccountRepo(get(), get(), get(), get(), get(), get()) }
    // This is bound only as EmptyMarker, so asking for DefaultDispatcherProvider by its own type
    // will not resolve.
    single<EmptyMarker> { DefaultDispatcherProvider() }

    // A viewModel definition gives each ViewModelStore owner its own instance. The instance is
    // kept across configuration changes and dropped when the owner is cleared, so view models here
    // share state only through the singles they receive. Koin resolves each get() when the view
    // model is first requested, so a type with no loaded definition fails at that point rather
    // than at startup.
    viewModel { AuthenticationViewModel(get(), get(), get(), get()) }

    /* View model for MyCarPricePage */

    single<PriceRepository> { ApolloPriceRepository(get()) }
    viewModel { MyCarPriceViewModel(get()) }
    // View model for vehicle settings
    // Registered as a single, so one VehicleDataSource lives for the whole app and is handed
    // to every consumer of its type, outliving the settings view model.
    single<VehicleDataSource> { ApolloVehicleDataSource(get()) }
    viewModel {
        MyCarSettingsViewModel(
            repository = get(),
            networkingConfig = get()
        )
    }

    /* View models for MyCarStatusPage */

    // Service (shared) and view model (isolated) for the my car/status page.
    single {
        com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusService(
            apollo = get(),
            currentVehicleRepo = get()
        )
    }
    viewModel {
        MyCarStatusViewModel(
            service = get(),
            networkingConfig = get()
        )
    }

    single {
        // MyCarFeaturesService is a single, so it outlives each features view model that receives
        // it.
        com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesService(
            currentVehicleRepo = get()
        )
    }
    viewModel {
        MyCarFeaturesViewModel(
            service = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        MyCarDescriptionViewModel(
            repository = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        MyCarReviewsViewModel(
            cyrobexGraphQlClient = get(),
            currentVehicleRepo = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        MyCarPhotosViewModel(
            cyrobexGraphQlClient = get(),
            vehicleRepo = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        MyCarHomeViewModel(
            cyrobexGraphQlClient = get(),
            currentVehicleRepo = get(),
            networkingConfig = get()
        )
    }

    viewModel {
        MyCarLocationViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }


    /* View models for OwnerOnboardingPage */
    viewModel {
        MyCarOnboardingViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    /* View models for booking datetime modification */
    viewModel {
        MyRentalsExtendModifyBookingViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    /* View model for MyCarRegistrationPage */
    viewModel {
        MyCarRegistrationViewModel(
            externalVehicleApi = get(),
            cyrobexGraphQlClient = get(),
            cyrobexVehicleMakeEngineeringApi = get(),
            networkingConfig = get()
        )
    }

    /* View model for eligibility page */
    viewModel {
        MyCarEligibilityViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get(),
            currentVehicleRepo = get()
        )
    }

    /* View models for MyCarLocationSearchPage */

    // Vehicle location page view models.
    viewModel {
        // placesClient comes from the factory above, so this view model gets its own Places
        // client, separate from the ones LocationSearchViewModel and RentalBookingResultsViewModel
        // receive. Places.createClient requires Places.initialize to have run first, so resolving
        // this view model before then throws.
        MyCarLocationSearchViewModel(
            placesClient = get(),
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        SelectedLocationViewModel(
            saveOrUpdateVehicleLocationMutation = get(),
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    /* View model for LocationSearchViewController */
    viewModel {
        // Like the vehicle location search, this takes a fresh Places client from the factory for
        // each view model instance.
        LocationSearchViewModel(
            placesClient = get(),
            networkingConfig = get()
        )
    }

    /* View models for rental booking process */

    // Rental API
    single {
        // One RentalApi serves every booking-process view model and the owner booking view models,
        // so all of them go through the same client instance.
        rental.api.RentalApi(
            apollo = get()
        )
    }
    // The booking-process view models below take only rentalApi. Each screen owns its own view
    // model, so anything these screens have in common reaches them through that single.
    viewModel { RentalBookingViewModel(rentalApi = get()) }
    viewModel { RentalBookingHomeViewModel(rentalApi = get()) }
    viewModel { RentalBookingDateTimeViewModel(rentalApi = get()) }
    viewModel {
        // placesClient is a new instance per view model, while rentalApi is the shared single
        // declared above.
        RentalBookingResultsViewModel(rentalApi = get(), placesClient = get(), currentAddressClient = get())
    }
    viewModel { RentalBookingFiltersDialogViewModel(rentalApi = get()) }
    viewModel {
        RentalBookingPriceBreakdownViewModel(rentalApi = get())
    }
    viewModel { RentalBookingCheckoutViewModel(rentalApi = get()) }

    /* View model for MyRentalsExtendPaymentViewModel */
    viewModel {
        MyRentalsExtendPaymentViewModel(
            cyrobexGraphQlClient = get(),
            paymentService = get(),
            networkingConfig = get()
        )
    }

    /* Identity service source and view models */
    // IdentityVerificationSource is a single shared by every consumer of its type. The
    // rental-in-progress view model is recreated per owner, but this source is not.
    single(definition = IdentityVerificationSourceFactory)
    viewModel(definition = RentalInProgressViewModelFactory)
    viewModel {
        EndRentalDamageConditionViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        DamageConditionReportViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    // Availability
    single { MyCarAvailabilityRepository(currentVehicleRepo = get()) }
    viewModel {
        MyCarAvailabilityViewModel(
            repository = get(),
            networkingConfig = get(),
            currentVehicleRepo = get()
        )
    }

    viewModel {
        MyCarGeneralAvailabilityViewModel(
            repository = get(),
            networkingConfig = get()
        )
    }

    // Owner bookings.
    viewModel {
        MyBookingsViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get(),
            rentalApi = get(),
            currentVehicleRepo = get()
        )
    }
    viewModel {
        MyBookingsViewRentalEndedViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get(),
            rentalApi = get()
        )
    }

    viewModel {
        MyBookingsViewRentalUpcomingViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get(),
            rentalApi = get()
        )
    }

    viewModel {
        MyBookingsDamageConditionViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    /* View model for thread list and thread */
    single { messaging.MessageService(apollo = get(), appPreferences = get()) }
    // ThreadListViewModel and ThreadViewModel are separate view models. Whatever they share
    // reaches them only through the MessageService single and appPreferences.
    viewModel {
        ThreadListViewModel(
            messageService = get(),
            appPreferences = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        ThreadViewModel(
            messageService = get(),
            appPreferences = get(),
            currentRentalRepo = get(),
            networkingConfig = get()
        )
    }

    /* View models for my rentals and status */
    single { MyRentalsRepository(currentRentalRepo = get()) }
    viewModel {
        MyRentalsViewModel(
            repository = get(),
            networkingConfig = get(),
            currentRentalRepository = get()
        )
    }
    viewModel {
        MyRentalsStatusViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }
    /* View models for account settings */
    viewModel {
        // Each account screen below gets its own view model, but all of them use the one
        // AccountRepo single, so every screen goes through the same repo instance.
        AccountHomeViewModel(
            authenticationMarker = get(),
            accountRepo = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        AccountAccountViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountReferralsViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountLicenceViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountChecksViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountTransactionsViewModel(
            accountRepo = get(),
            paymentService = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        AccountProfileViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountSettingsViewModel(
            cyrobexGraphQlClient = get(),
            repository = get(),
            networkingConfig = get(),
            authenticationMarker = get()
        )
    }
    viewModel {
        AccountCurrencyViewModel(
            cyrobexGraphQlClient = get(),
            repository = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        AccountPaymentMethodsViewModel(
            cyrobexGraphQlClient = get(),
            paymentService = get(),
            repository = get(),
            networkingConfig = get(),
            locationServicesAvailability = get(),
            context = get()
        )
    }
    viewModel {
        AccountAddPayoutBankAccountViewModel(
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        AccountLanguageViewModel(
            cyrobexGraphQlClient = get(),
            repository = get(),
            networkingConfig = get()
        )
    }
    viewModel {
        AccountNotificationsViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountInviteFriendsViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountRentalCreditsViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        HowItWorksViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountMessageSupportViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountFeedbackViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateFirstNameViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateLastNameViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateDateOfBirthViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdatePhoneNumberViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountVerifyPhoneNumberViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateEmailViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdatePasswordViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateAddressLine1ViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateAddressLine2ViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateTownViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdatePostcodeViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountUpdateCountryViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AddDrivingLicenceViewModel(
            accountRepo = get(),
            context = get(),
            locationServicesAvailability = get()
        )
    }
    viewModel {
        AccountUpdateAboutMeViewModel(
            accountRepo = get()
        )
    }
    viewModel {
        AccountClosureViewModel(
            accountRepo = get()
        )
    }

    // Reset password flow
    viewModel {
        ResetPasswordViewModel(
            authenticationMarker = get(),
            networkingConfig = get()
        )
    }

    // This gives the user a wrapper for the Android OS system permissions dialog.
    viewModel {
        AppPermissionViewModel(
            networkingConfig = get(),
            locationServicesAvailability = get()
        )
    }

    // Reviewing other users.
    viewModel {
        ReviewViewModel(
            currentRentalRepo = get(),
            currentIdentityVerificationRepo = get(),
            cyrobexGraphQlClient = get(),
            networkingConfig = get()
        )
    }

    // Interior add note
    viewModel { (notes: String) -> InteriorAddNotesViewModel(notes, get(), get()) }

    // Location not enabled on rental booking page
    viewModel { RentalBookingResultsLocationNotEnabledViewModel(get(), get()) }

    // Select or add payment method
    viewModel { SelectOrAddPaymentDialogViewModel(get()) }

    // Driving licence and selfie flow.
    viewModel { VerifyingProcessViewModel(get(), get()) }

    viewModel { SelfieViewModel(get(), get()) }

    // Dashboard page.
    viewModel { DashboardViewModel() }
}
