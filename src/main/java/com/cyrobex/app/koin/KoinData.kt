package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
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
import com.solraria.kaas.library.external.VehicleSelection

/**
 * Koin module wiring the app's shared services, repositories and view models.
 */
val carAndAwayKoin = module {

    /* Preferences */

    single { androidApplication() as CalleBexApplication }
    // Every bean here that asks for SharedPreferences receives this one instance, so they all read
    // and write the app's default preferences file.
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { PreferencesRepoFactory(this, it) }
    single { RipPreferencesRepoFactory(this, it) }
    // App level preferences repo.
    single { AppPreferencesRepoFactory(this, it) }

    /* Cyrobex API Clients */

    single { VehicleSelection() }
    // Default Apollo client config.
    single { ApolloClientConfigDefinition(this, it) }
    // Default Apollo client.
    single(definition = ApolloClientDefinition)

    // Default payment service.
    single { PaymentServiceDefinition(this, it) }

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
    viewModel { MyCarSettingsViewModelFactory(this, it) }

    /* View models for MyCarStatusPage */

    // Service (shared) and view model (isolated) for the my car/status page.
    single { MyCarStatusServiceFactory(this, it) }
    viewModel { MyCarStatusViewModelFactory(this, it) }

    single { MyCarFeaturesServiceFactory(this, it) }
    viewModel { MyCarFeaturesViewModelFactory(this, it) }
    viewModel { MyCarDescriptionViewModelFactory(this, it) }
    viewModel { MyCarReviewsViewModelFactory(this, it) }
    viewModel { MyCarPhotosViewModelFactory(this, it) }
    viewModel { MyCarHomeViewModelFactory(this, it) }

    viewModel { MyCarLocationViewModelFactory(this, it) }


    /* View models for OwnerOnboardingPage */
    viewModel { MyCarOnboardingViewModelFactory(this, it) }

    /* View models for booking datetime modification */
    viewModel { MyRentalsExtendModifyBookingViewModelFactory(this, it) }

    /* View model for MyCarRegistrationPage */
    viewModel { MyCarRegistrationViewModelFactory(this, it) }

    /* View model for eligibility page */
    viewModel { MyCarEligibilityViewModelFactory(this, it) }

    /* View models for MyCarLocationSearchPage */

    // Vehicle location page view models.
    viewModel { MyCarLocationSearchViewModelFactory(this, it) }
    viewModel { SelectedLocationViewModelFactory(this, it) }

    /* View model for LocationSearchViewController */
    viewModel { LocationSearchViewModelFactory(this, it) }

    /* View models for rental booking process */

    // Rental API
    single { ApolloRentalApiFactory(this, it) }
    // The booking-process view models below take only rentalApi. Each screen owns its own view
    // model, so anything these screens have in common reaches them through that single.
    viewModel { RentalBookingViewModelFactory(this, it) }
    viewModel { RentalBookingHomeViewModelFactory(this, it) }
    viewModel { RentalBookingDateTimeViewModelFactory(this, it) }
    viewModel { RentalBookingResultsViewModelFactory(this, it) }
    viewModel { RentalBookingFiltersDialogViewModelFactory(this, it) }
    viewModel { RentalBookingPriceBreakdownViewModelFactory(this, it) }
    viewModel { RentalBookingCheckoutViewModelFactory(this, it) }

    /* View model for MyRentalsExtendPaymentViewModel */
    viewModel { MyRentalsExtendPaymentViewModelFactory(this, it) }

    /* Identity service source and view models */
    // IdentityVerificationSource is a single shared by every consumer of its type. The
    // rental-in-progress view model is recreated per owner, but this source is not.
    single { IdentityVerificationSourceFactory(this, it) }
    viewModel { RentalInProgressViewModelFactory(this, it) }
    viewModel { EndRentalDamageConditionViewModelFactory(this, it) }
    viewModel { DamageConditionReportViewModelFactory(this, it) }

    // Availability
    single { MyCarAvailabilityRepositoryFactory(this, it) }
    viewModel { MyCarAvailabilityViewModelFactory(this, it) }

    viewModel { MyCarGeneralAvailabilityViewModelFactory(this, it) }

    // Owner bookings.
    viewModel { MyBookingsViewModelFactory(this, it) }
    viewModel { MyBookingsViewRentalEndedDefinition(this, it) }

    viewModel { MyBookingsViewRentalUpcomingDefinition(this, it) }

    viewModel { MyBookingsDamageConditionDefinition(this, it) }

    /* View model for thread list and thread */
    single { MessageServiceDefinition(this, it) }
    // ThreadListViewModel and ThreadViewModel are separate view models. Whatever they share
    // reaches them only through the MessageService single and appPreferences.
    viewModel { ThreadListDefinition(this, it) }
    viewModel { ThreadDefinition(this, it) }

    /* View models for my rentals and status */
    single { MyRentalsRepositoryDefinition(this, it) }
    viewModel { MyRentalsViewModelDefinition(this, it) }
    viewModel { MyRentalsStatusDefinition(this, it) }
    /* View models for account settings */
    viewModel { AccountHomeDefinition(this, it) }
    viewModel { AccountAccountDefinition(this, it) }
    viewModel { AccountReferralsDefinition(this, it) }
    viewModel { AccountLicenceDefinition(this, it) }
    viewModel { AccountChecksDefinition(this, it) }
    viewModel { AccountTransactionsDefinition(this, it) }
    viewModel { AccountProfileDefinition(this, it) }
    viewModel(definition = AccountSettingsViewModelDefinition)
    viewModel(definition = AccountCurrencyViewModelDefinition)
    viewModel(definition = AccountPaymentMethodsViewModelDefinition)
    viewModel(definition = AccountAddPayoutBankAccountViewModelDefinition)
    viewModel(definition = AccountLanguageViewModelDefinition)
    viewModel(definition = AccountNotificationsViewModelDefinition)
    viewModel(definition = AccountInviteFriendsViewModelDefinition)
    viewModel(definition = AccountRentalCreditsViewModelDefinition)
    viewModel(definition = HowItWorksViewModelDefinition)
    viewModel(definition = AccountMessageSupportViewModelDefinition)
    viewModel(definition = AccountFeedbackViewModelDefinition)
    viewModel(definition = AccountUpdateFirstNameViewModelDefinition)
    viewModel(definition = AccountUpdateLastNameViewModelDefinition)
    viewModel(definition = AccountUpdateDateOfBirthViewModelDefinition)
    viewModel(definition = AccountUpdatePhoneNumberViewModelDefinition)
    viewModel(definition = AccountVerifyPhoneNumberViewModelDefinition)
    viewModel(definition = AccountUpdateEmailViewModelDefinition)
    viewModel { AccountUpdatePasswordViewModelDefinition(this, it) }
    viewModel { AccountUpdateAddressLine1ViewModelDefinition(this, it) }
    viewModel { AccountUpdateAddressLine2ViewModelDefinition(this, it) }
    viewModel { AccountUpdateTownViewModelDefinition(this, it) }
    viewModel { AccountUpdatePostcodeViewModelDefinition(this, it) }
    viewModel { AccountUpdateCountryViewModelDefinition(this, it) }
    viewModel { AddDrivingLicenceViewModelDefinition(this, it) }
    viewModel { AccountUpdateAboutMeViewModelDefinition(this, it) }
    viewModel { AccountClosureViewModelDefinition(this, it) }

    // Reset password flow
    viewModel { ResetPasswordViewModelDefinition(this, it) }

    // This gives the user a wrapper for the Android OS system permissions dialog.
    viewModel { AppPermissionViewModelDefinition(this, it) }

    // Reviewing other users.
    viewModel { ReviewViewModelDefinition(this, it) }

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
