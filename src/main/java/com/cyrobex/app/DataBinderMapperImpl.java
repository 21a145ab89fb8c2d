/*
 * Turns a layout resource id plus an inflated root view into the binding object built for that
 * layout, and rejects views whose tag does not name the layout. A static SparseIntArray is filled
 * once at class load and maps each R.layout id to a dense internal id from 1 to 347. The
 * single-view getDataBinder sends that id to one of seven switch methods according to its range.
 * Each case checks the tag before it calls a binding constructor. A second overload serves six
 * layouts whose bindings take an array of root views, and getLayoutId runs the reverse lookup from
 * a tag to a layout id.
 */
package com.cyrobex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutMeBindingImpl;
import app.databinding.AcceptablesItemBinding;
import app.databinding.AccountChecksBinding;
import app.databinding.AccountClosureBinding;
import app.databinding.AccountCurrencyBindingImpl;
import app.databinding.AccountDateOfBirthBinding;
import app.databinding.AccountFirstNameBinding;
import app.databinding.AccountHomeBindingImpl;
import app.databinding.FragmentAccountInviteFriendsBindingImpl;
import app.databinding.AccountLanguageBinding;
import app.databinding.AccountMessageSupportBindingImpl;
import app.databinding.AccountNotificationsBinding;
import app.databinding.PayoutMethodsBinding;
import app.databinding.AccountPaymentMethodsBindingImpl;
import app.databinding.AccountPaymentsBinding;
import app.databinding.AccountPayoutBinding;
import app.databinding.AccountPostcodeBinding;
import app.databinding.AccountProfileBinding;
import app.databinding.AccountReferralsBinding;
import app.databinding.AccountReferralsTabBindingImpl;
import app.databinding.AccountReferralsBindingImpl;
import app.databinding.AccountRentalCreditsTabBindingImpl;
import app.databinding.AccountSettingsBindingImpl;
import app.databinding.AccountTransactionsBindingImpl;
import app.databinding.AccountUpdateAddressLine1BindingImpl;
import app.databinding.AccountUpdateAddressLine2Binding;
import app.databinding.AccountUpdateEmailBinding;
import app.databinding.AccountUpdateLastNameBindingImpl;
import app.databinding.ItemAccountPasswordNonerrorBindingImpl;
import app.databinding.FragmentAccountUpdatePasswordBindingImpl;
import app.databinding.AccountUpdatePasswordBindingImpl;
import app.databinding.AccountUpdatePhoneNumberBindingImpl;
import app.databinding.AccountUpdateTownBinding;
import app.databinding.AccountVerifyPhoneNumberBinding;
import app.databinding.AccountViewBinding;
import app.databinding.ActionBarBinding;
import app.databinding.AdditionalDriverBinding;
import app.databinding.AdditionalDriverRentalBinding;
import app.databinding.AlmostThereBindingImpl;
import app.databinding.AlmostThereDialogBindingImpl;
import app.databinding.AppUpdateDialogBindingImpl;
import app.databinding.AuthenticationBinding;
import app.databinding.SigninSmsCodeBindingImpl;
import app.databinding.AvailabilityBinding;
import app.databinding.BookingItemBinding;
import app.databinding.ItemMyBookingsDriversBindingImpl;
import app.databinding.MyBookingsSelectVehicleBindingImpl;
import app.databinding.BookingProcessDepositBinding;
import app.databinding.BookingSummaryBinding;
import app.databinding.ThreadListItemBindingImpl;
import app.databinding.BookingSummaryBindingImpl;
import app.databinding.BookingToolbarBinding;
import app.databinding.BottomSheetDialogBindingImpl;
import app.databinding.CameraBinding;
import app.databinding.CancelRentalBinding;
import app.databinding.CancelBookingBottomSheetBindingImpl;
import app.databinding.FragmentMyRentalsCancelRentalConfirmBindingImpl;
import app.databinding.CarCardBinding;
import app.databinding.CarEditFeatureBinding;
import app.databinding.CarRatingBinding;
import app.databinding.CarTimeBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardDetailsBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardItemBinding;
import app.databinding.ChangeCardBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatCardBinding;
import app.databinding.CheckInboxBinding;
import app.databinding.CircleOptionBinding;
import app.databinding.ClickableImageBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.AlertDialogBindingImpl;
import app.databinding.CloseupBinding;
import app.databinding.ConditionReportsBinding;
import app.databinding.ConditionsBinding;
import app.databinding.ContactSupportBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.CreditItemBinding;
import app.databinding.CropImageBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.DamageAddPositionBinding;
import app.databinding.FragmentDamageConditionBindingImpl;
import app.databinding.MyCarDamageConditionBindingImpl;
import app.databinding.RowItemConditionReportBindingImpl;
import app.databinding.DamageConditionCloseupBindingImpl;
import app.databinding.FragmentRentalEndedConditionBindingImpl;
import app.databinding.DamageConditionReportBinding;
import app.databinding.FragmentOwnerDamageConditionBindingImpl;
import app.databinding.DamageInspectionBindingImpl;
import app.databinding.DamagePreviewBindingImpl;
import app.databinding.DamagePromptFragmentBindingImpl;
import app.databinding.DamageReportBinding;
import app.databinding.DamageSectorBinding;
import app.databinding.DamageUpdateBindingImpl;
import app.databinding.FragmentDamageAddedBindingImpl;
import app.databinding.DamageToolCameraBinding;
import app.databinding.DamageTypeBindingImpl;
import app.databinding.FragmentDamageTypeBindingImpl;
import app.databinding.RentalDashboardBinding;
import app.databinding.DashboardImagesBinding;
import app.databinding.DashboardLocationBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DragSheetBinding;
import app.databinding.DriverInfoBinding;
import app.databinding.DriverScoreBinding;
import app.databinding.DrivingLicenceBindingImpl;
import app.databinding.EditFieldBinding;
import app.databinding.EditTextBinding;
import app.databinding.EligibilityBinding;
import app.databinding.EmailInputBinding;
import app.databinding.EndRentalDamageBinding;
import app.databinding.EndRentalDamageConditionBindingImpl;
import app.databinding.ItemEndRentalDamageConditionDamageItemBindingImpl;
import app.databinding.EndRentalInspectionBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ExtraMileageBinding;
import app.databinding.FeaturesBinding;
import app.databinding.FeaturesItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FilterDialogItemBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FragmentDamageUpdatedBindingImpl;
import app.databinding.FragmentMyRentalsViewVehicleBinding;
import app.databinding.FragmentRentalBookingVehicleDetailsBinding;
import app.databinding.FuelGaugeBinding;
import app.databinding.FuelStepProgressBindingImpl;
import app.databinding.FuelItemBinding;
import app.databinding.FuelTimePickerBinding;
import app.databinding.HelpCentreFragmentBindingImpl;
import app.databinding.VideoTabsBinding;
import app.databinding.DialogRentalBookingConfirmationWhatHappensBindingImpl;
import app.databinding.IconTextBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageSourceDialogBinding;
import app.databinding.InteriorAddNotesBinding;
import app.databinding.InteriorCheckBinding;
import app.databinding.InviteFriendsBinding;
import app.databinding.InviteTextBinding;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.ItemActionsBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemCounterBindingImpl;
import app.databinding.ItemDrawableBinding;
import app.databinding.ViewEmptyListBindingImpl;
import app.databinding.LabelValueBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LicenceCountryBindingImpl;
import app.databinding.ListingItemBinding;
import app.databinding.LocationRecentSearchListItemBindingImpl;
import app.databinding.LocationRegistrationSearchListItemBindingImpl;
import app.databinding.LocationSearchBinding;
import app.databinding.FragmentLocationSearchMapBindingImpl;
import app.databinding.LocationTextBinding;
import app.databinding.MapBottomSheetBindingImpl;
import app.databinding.MapPickerBinding;
import app.databinding.MapSheetBinding;
import app.databinding.MyBookingsBinding;
import app.databinding.MyBookingsDamageConditionBinding;
import app.databinding.MyBookingsRentalEndedBindingImpl;
import app.databinding.MyBookingsRentalUpcomingBinding;
import app.databinding.MyCarAvailabilityBinding;
import app.databinding.MyCarCalendarBindingImpl;
import app.databinding.MyCarCalendarDayBindingImpl;
import app.databinding.MyCarEligibilityBindingImpl;
import app.databinding.MyCarFeaturesBindingImpl;
import app.databinding.MyCarGeneralAvailabilityBindingImpl;
import app.databinding.MyCarHomeBinding;
import app.databinding.MyCarLocationFragmentBinding;
import app.databinding.MyCarLocationSearchBindingImpl;
import app.databinding.MyCarOnboardingBinding;
import app.databinding.MyCarOnboardingLocationBinding;
import app.databinding.MyCarPhotoAddItemBindingImpl;
import app.databinding.MyCarPhotosBindingImpl;
import app.databinding.MyCarPriceBinding;
import app.databinding.MyCarRegistrationBindingImpl;
import app.databinding.MyCarSettingsBindingImpl;
import app.databinding.MyCarStatusBindingImpl;
import app.databinding.MyCarVehicleDeleteDeactivateBottomSheetBinding;
import app.databinding.MyRentalsBinding;
import app.databinding.FragmentMyRentalsBindingImpl;
import app.databinding.MyRentalsExtendBinding;
import app.databinding.MyRentalsExtendPaymentBindingImpl;
import app.databinding.RowMyRentalsBindingImpl;
import app.databinding.PaymentCompleteDialogBindingImpl;
import app.databinding.NewBadgeBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingStepsBinding;
import app.databinding.PasswordFieldBinding;
import app.databinding.LayoutPasswordStrengthBarBindingImpl;
import app.databinding.PaymentCardBinding;
import app.databinding.PaymentCompleteDialogBinding;
import app.databinding.PayoutBankAccountBinding;
import app.databinding.PendingDepositBindingImpl;
import app.databinding.PermissionBinding;
import app.databinding.PhoneNotSupportedBinding;
import app.databinding.PriceBreakdownBinding;
import app.databinding.PriceCardBindingImpl;
import app.databinding.PriceDetailBinding;
import app.databinding.PriceOptionBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileSummaryBinding;
import app.databinding.ReviewCardBindingImpl;
import app.databinding.LayoutReviewRatingAndNumberBindingImpl;
import app.databinding.RatingItemBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.ReferralDetailsBinding;
import app.databinding.ReferralInviteBinding;
import app.databinding.ReferralStatusBinding;
import app.databinding.RegistrationItemBinding;
import app.databinding.RelativeLayoutBinding;
import app.databinding.RentalBookingBinding;
import app.databinding.RentalBookingCheckoutBinding;
import app.databinding.RentalBookingConfirmationBindingImpl;
import app.databinding.RentalBookingDateTimeFragmentBinding;
import app.databinding.RentalBookingDepositBinding;
import app.databinding.RentalBookingFiltersDialogBinding;
import app.databinding.RentalBookingHomeBindingImpl;
import app.databinding.RentalBookingItemBinding;
import app.databinding.RentalBookingLocationNotEnabledBinding;
import app.databinding.RentalBookingPriceBreakdownBindingImpl;
import app.databinding.RentalBookingResultBinding;
import app.databinding.RentalBookingResultsBindingImpl;
import app.databinding.RentalBookingResultsListBindingImpl;
import app.databinding.RentalCancelledBinding;
import app.databinding.RentalCheckoutBinding;
import app.databinding.RentalChecksStepperBinding;
import app.databinding.RentalCreditsFragmentBinding;
import app.databinding.FragmentDashboardCaptureBindingImpl;
import app.databinding.RentalDateBinding;
import app.databinding.RentalDateTimeBinding;
import app.databinding.RentalDetailBinding;
import app.databinding.RentalDetailsBinding;
import app.databinding.RentalDriverListBinding;
import app.databinding.SuggestedForYouItemRowBindingImpl;
import app.databinding.RentalInProgressActionsBinding;
import app.databinding.RentalInProgressBinding;
import app.databinding.LayoutRentalManualFuelMileageSummaryBindingImpl;
import app.databinding.FragmentRentalHelpInsuranceBumpCardBindingImpl;
import app.databinding.RentalInProgressBottomSheetBindingImpl;
import app.databinding.FragmentRentalInProgressExtendRentalBottomSheetBindingImpl;
import app.databinding.RentalInProgressLocationBindingImpl;
import app.databinding.DialogUnlockDoorsBottomSheetBindingImpl;
import app.databinding.FragmentConnectingToVehicleBindingImpl;
import app.databinding.MfmSplashBindingImpl;
import app.databinding.RentalEndedBindingImpl;
import app.databinding.FragmentRentalEndedConfirmBindingImpl;
import app.databinding.EndRentalBottomSheetBindingImpl;
import app.databinding.StartRentalBottomSheetBindingImpl;
import app.databinding.FragmentRentalWelcomeBindingImpl;
import app.databinding.LayoutRentalManualFuelMileageDashboardBindingImpl;
import app.databinding.InsurancePolicyBindingImpl;
import app.databinding.FragmentRentalEndedThankyouBindingImpl;
import app.databinding.RentalInProgressBindingImpl;
import app.databinding.UnlockDoorsBottomSheetBindingImpl;
import app.databinding.RentalInspectionBindingImpl;
import app.databinding.ItemMyBookingsRentalHeaderBindingImpl;
import app.databinding.RentalManualFuelAndMileageBinding;
import app.databinding.RentalReviewBinding;
import app.databinding.RentalRulesBinding;
import app.databinding.ViewVehicleRulesBindingImpl;
import app.databinding.RentalScoreBinding;
import app.databinding.RentalScoresBindingImpl;
import app.databinding.TabTextRowBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.ReviewFormBinding;
import app.databinding.ItemReviewBindingImpl;
import app.databinding.ReviewRatingBinding;
import app.databinding.ReviewSummaryBinding;
import app.databinding.ReviewsSheetBinding;
import app.databinding.SearcherItemBindingImpl;
import app.databinding.SeatCountBinding;
import app.databinding.DialogSelectOrAddPaymentMethodBindingImpl;
import app.databinding.SelectableCircleBinding;
import app.databinding.SelfieBindingImpl;
import app.databinding.SelfieCaptureBinding;
import app.databinding.RowSettingsBindingImpl;
import app.databinding.SettingsSelectionBinding;
import app.databinding.ShimmerSearcherBinding;
import app.databinding.RentalListItemBinding;
import app.databinding.SignInSignUpBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ThreadsHeaderBindingImpl;
import app.databinding.SmartPricingBinding;
import app.databinding.SmartPricingItemBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.SplitBarBinding;
import app.databinding.StartEndBinding;
import app.databinding.StartEndDateBinding;
import app.databinding.StatusCardBindingImpl;
import app.databinding.StepperWebViewBinding;
import app.databinding.SwipeablePaymentCardBinding;
import app.databinding.TakePictureTipsBindingImpl;
import app.databinding.TextClickBinding;
import app.databinding.TextPairBinding;
import app.databinding.ThreadBinding;
import app.databinding.ThreadListBinding;
import app.databinding.TimeFieldBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimeSpinnerBindingImpl;
import app.databinding.TimestampBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleDividerBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitleVisibilityBindingImpl;
import app.databinding.ToolbarInputBindingImpl;
import app.databinding.HeaderLargeBindingImpl;
import app.databinding.TransactionCardBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl;
import app.databinding.ItemAccountTransactionsLinkedRentalPayoutBindingImpl;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.TransmissionBinding;
import app.databinding.TwoStringBinding;
import app.databinding.UnavailabilityItemBinding;
import app.databinding.DamageConditionBinding;
import app.databinding.UpdateCountryBinding;
import app.databinding.UpdatePasswordHeaderBinding;
import app.databinding.UpfrontFeesBinding;
import app.databinding.UploadFileItemBinding;
import app.databinding.VehicleDeleteDeactivateBinding;
import app.databinding.VehicleEligibilityBindingImpl;
import app.databinding.ViewEligibityVehicleInfoBindingImpl;
import app.databinding.VehicleListBinding;
import app.databinding.FragmentOwnerMyBookingsSelectVehicleBottomSheetBindingImpl;
import app.databinding.VehicleGalleryBinding;
import app.databinding.VehicleLockBinding;
import app.databinding.ItemLearnMoreViewpagerBindingImpl;
import app.databinding.VehicleTypeBinding;
import app.databinding.VerificationEmailBinding;
import app.databinding.VerifyIdentityBinding;
import app.databinding.VerifyNewPhoneBinding;
import app.databinding.VerifyingProcessBinding;
import app.databinding.VideoDialogBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.ViewRentalRulesBinding;
import app.databinding.WithYouSoonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own. All state lives in the static lookup table, so every
 * instance gives the same answers. A null result from either getDataBinder is how this mapper
 * reports a layout it does not hold. An exception means the layout is held but the view is not
 * usable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run with no gaps, in the order of the layout names sorted as
   * strings. The value 0 is never used as an id, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not ours". Inserting a layout in the middle shifts
   * every later number by one. That can push a layout across a fifty-id boundary, and its case
   * would then have to move to the next switch method.
   */
  private static final int LAYOUT_ACCOUNTRENTALCREDITS = 1;

  /**
   * Each id is a compile-time constant. The same name is therefore the label of a case in one
   * switch method and the value stored by the static block, which keeps the two sides in step as
   * long as both refer to the constant and never to a bare number.
   */
  private static final int LAYOUT_ACCOUNTRENTALCREDITSTAB = 2;

  private static final int LAYOUT_ACCOUNTUPDATEEMAILSENDBOTTOMSHEETDIALOG = 3;

  private static final int LAYOUT_ADDPAYMENTMETHOD = 4;

  private static final int LAYOUT_APPROVALBOTTOMSHEET = 5;

  private static final int LAYOUT_BOOKINGITEM = 6;

  private static final int LAYOUT_CARTYPELISTITEM = 7;

  private static final int LAYOUT_CHECKOUTSTEPPER = 8;

  private static final int LAYOUT_DEADFRAGMENT = 9;

  private static final int LAYOUT_DIALOGACCOUNTRENTALCREDITSINFO = 10;

  private static final int LAYOUT_DIALOGALERT = 11;

  private static final int LAYOUT_DIALOGALMOSTTHERE = 12;

  private static final int LAYOUT_DIALOGAPPPERMISSION = 13;

  private static final int LAYOUT_DIALOGAPPUPDATE = 14;

  private static final int LAYOUT_DIALOGCHANGEINSURANCE = 15;

  private static final int LAYOUT_DIALOGCONFIRMSMARTPRICING = 16;

  private static final int LAYOUT_DIALOGDAMAGEINFO = 17;

  private static final int LAYOUT_DIALOGDAMAGEPROMPT = 18;

  private static final int LAYOUT_DIALOGDASHBOARDGALLERY = 19;

  private static final int LAYOUT_DIALOGDATEWHEELPICKER = 20;

  private static final int LAYOUT_DIALOGDELETEDEACTIVATEVEHICLE = 21;

  private static final int LAYOUT_DIALOGDEPOSITPENDINGACTION = 22;

  private static final int LAYOUT_DIALOGDEVICENOTSUPPORTED = 23;

  private static final int LAYOUT_DIALOGFUELPICKER = 24;

  private static final int LAYOUT_DIALOGFULLSCREENEDIT = 25;

  private static final int LAYOUT_DIALOGHOURPICKER = 26;

  private static final int LAYOUT_DIALOGINTERIORADDNOTES = 27;

  private static final int LAYOUT_DIALOGINTERIORCHECK = 28;

  private static final int LAYOUT_DIALOGLOGOUT = 29;

  private static final int LAYOUT_DIALOGMILEAGECALCULATION = 30;

  private static final int LAYOUT_DIALOGMYRENTALSPAYMENTCHANGE = 31;

  private static final int LAYOUT_DIALOGOWNERDAMAGECONDITIONDISPLAYDAMAGE = 32;

  private static final int LAYOUT_DIALOGPROFILEPICTUREADJUSTMENT = 33;

  private static final int LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONBOTTOMSHEET = 34;

  private static final int LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONLOCATION = 35;

  private static final int LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONWHATHAPPENS = 36;

  private static final int LAYOUT_DIALOGRENTALBOOKINGPRICEBREAKDOWN = 37;

  private static final int LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSLOCATION = 38;

  private static final int LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSREVIEWS = 39;

  private static final int LAYOUT_DIALOGRENTALEXTENDABILITYCHECK = 40;

  private static final int LAYOUT_DIALOGRESETPASSWORDMAILSENT = 41;

  private static final int LAYOUT_DIALOGREVIEWADDNOTES = 42;

  private static final int LAYOUT_DIALOGREVIEWPENDINGACTION = 43;

  private static final int LAYOUT_DIALOGSELECTORADDPAYMENTMETHOD = 44;

  private static final int LAYOUT_DIALOGSELFIEERROR = 45;

  private static final int LAYOUT_DIALOGSETTINGSSELECTION = 46;

  private static final int LAYOUT_DIALOGSHOWRESULT = 47;

  private static final int LAYOUT_DIALOGSIGNUPABOUTYOUSELECTCOUNTRY = 48;

  private static final int LAYOUT_DIALOGSMARTPRICING = 49;

  /**
   * 50 is the last id of the first range: (50 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGUNLOCKDOORSBOTTOMSHEET = 50;

  /**
   * 51 opens the second range: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, whose
   * cases cover 51 through 100.
   */
  private static final int LAYOUT_DIALOGVERIFICATIONMAILSENT = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTACCOUNTADDPAYOUTBANKACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTACCOUNTCHECKS = 54;

  private static final int LAYOUT_FRAGMENTACCOUNTCLOSUREBOTTOMSHEET = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTCURRENCY = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTFEEDBACK = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTHOME = 58;

  private static final int LAYOUT_FRAGMENTACCOUNTINVITEFRIENDS = 59;

  private static final int LAYOUT_FRAGMENTACCOUNTLANGUAGE = 60;

  private static final int LAYOUT_FRAGMENTACCOUNTLICENCE = 61;

  private static final int LAYOUT_FRAGMENTACCOUNTMESSAGESUPPORT = 62;

  private static final int LAYOUT_FRAGMENTACCOUNTNOTIFICATIONS = 63;

  private static final int LAYOUT_FRAGMENTACCOUNTPAYMENTMETHODS = 64;

  private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTACCOUNTREFERRALS = 66;

  private static final int LAYOUT_FRAGMENTACCOUNTREFERRALSTAB = 67;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 68;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONS = 69;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTDETAILSBOTTOMSHEET = 70;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTTAB = 71;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTDETAILSBOTTOMSHEET = 72;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTTAB = 73;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEABOUTME = 74;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE1 = 75;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE2 = 76;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATECOUNTRY = 77;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEDATEOFBIRTH = 78;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEEMAIL = 79;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEFIRSTNAME = 80;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATELASTNAME = 81;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD = 82;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEPHONENUMBER = 83;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEPOSTCODE = 84;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATETOWN = 85;

  private static final int LAYOUT_FRAGMENTACCOUNTVERIFYPHONENUMBER = 86;

  private static final int LAYOUT_FRAGMENTALMOSTTHERE = 87;

  private static final int LAYOUT_FRAGMENTCANCELBOOKINGBOTTOMSHEET = 88;

  private static final int LAYOUT_FRAGMENTCONNECTINGTOVEHICLE = 89;

  private static final int LAYOUT_FRAGMENTCONNECTIONFAILED = 90;

  private static final int LAYOUT_FRAGMENTDAMAGEADDED = 91;

  private static final int LAYOUT_FRAGMENTDAMAGECAPTURE = 92;

  private static final int LAYOUT_FRAGMENTDAMAGECLOSEUPCAPTURE = 93;

  private static final int LAYOUT_FRAGMENTDAMAGECLOSEUPPREVIEW = 94;

  private static final int LAYOUT_FRAGMENTDAMAGECONDITION = 95;

  private static final int LAYOUT_FRAGMENTDAMAGEDELETED = 96;

  private static final int LAYOUT_FRAGMENTDAMAGEPOSITION = 97;

  private static final int LAYOUT_FRAGMENTDAMAGEPREVIEW = 98;

  private static final int LAYOUT_FRAGMENTDAMAGEPROMPT = 99;

  /**
   * 100 still belongs to the second range, since (100 - 1) / 50 = 1 under integer division.
   */
  private static final int LAYOUT_FRAGMENTDAMAGETYPE = 100;

  /**
   * 101 is the first id for internalGetViewDataBinding2: (101 - 1) / 50 = 2. That method covers
   * ids up to 150.
   */
  private static final int LAYOUT_FRAGMENTDAMAGEUPDATE = 101;

  private static final int LAYOUT_FRAGMENTDAMAGEUPDATED = 102;

  private static final int LAYOUT_FRAGMENTDAMANGEINSPECTION = 103;

  private static final int LAYOUT_FRAGMENTDASHBOARDCAPTURE = 104;

  private static final int LAYOUT_FRAGMENTDASHBOARDCONFIRM = 105;

  private static final int LAYOUT_FRAGMENTENDRENTALBOTTOMSHEET = 106;

  private static final int LAYOUT_FRAGMENTENDRENTALDAMAGECONDITION = 107;

  private static final int LAYOUT_FRAGMENTINSURANCEPOLICY = 108;

  private static final int LAYOUT_FRAGMENTINSURANCEPOLICYADDITIONALDRIVERROW = 109;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDSTAB = 110;

  private static final int LAYOUT_FRAGMENTLICENCEBEFOREVERIFYING = 111;

  private static final int LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGDVLA = 112;

  private static final int LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGTIPS = 113;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHLIST = 114;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHMAP = 115;

  private static final int LAYOUT_FRAGMENTMFMSPLASH = 116;

  private static final int LAYOUT_FRAGMENTMYCARADDRESS = 117;

  private static final int LAYOUT_FRAGMENTMYCARCALENDAR = 118;

  private static final int LAYOUT_FRAGMENTMYCARCALENDARADDUNAVAILABILITY = 119;

  private static final int LAYOUT_FRAGMENTMYCARCALENDARDAY = 120;

  private static final int LAYOUT_FRAGMENTMYCARDAMAGECONDITION = 121;

  private static final int LAYOUT_FRAGMENTMYCARDESCRIPTION = 122;

  private static final int LAYOUT_FRAGMENTMYCARELIGIBILITY = 123;

  private static final int LAYOUT_FRAGMENTMYCARFEATURES = 124;

  private static final int LAYOUT_FRAGMENTMYCARGENERALAVAILABILITY = 125;

  private static final int LAYOUT_FRAGMENTMYCARHOME = 126;

  private static final int LAYOUT_FRAGMENTMYCARLOCATION = 127;

  private static final int LAYOUT_FRAGMENTMYCARLOCATIONCONFIRM = 128;

  private static final int LAYOUT_FRAGMENTMYCARLOCATIONSEARCH = 129;

  private static final int LAYOUT_FRAGMENTMYCARPHOTOS = 130;

  private static final int LAYOUT_FRAGMENTMYCARPRICE = 131;

  private static final int LAYOUT_FRAGMENTMYCARREGISTRATION = 132;

  private static final int LAYOUT_FRAGMENTMYCARREGISTRATIONVIDEODIALOG = 133;

  private static final int LAYOUT_FRAGMENTMYCARREVIEWS = 134;

  private static final int LAYOUT_FRAGMENTMYCARSETTINGS = 135;

  private static final int LAYOUT_FRAGMENTMYCARSTATUS = 136;

  private static final int LAYOUT_FRAGMENTMYCARSTATUSUNAVAILABILITYREASONBOTTOMSHEET = 137;

  private static final int LAYOUT_FRAGMENTMYCARVEHICLEDELETEBOTTOMSHEET = 138;

  private static final int LAYOUT_FRAGMENTMYRENTALS = 139;

  private static final int LAYOUT_FRAGMENTMYRENTALSCANCELRENTALCONFIRM = 140;

  private static final int LAYOUT_FRAGMENTMYRENTALSEXTENDMODIFYBOOKING = 141;

  private static final int LAYOUT_FRAGMENTMYRENTALSEXTENDPAYMENT = 142;

  private static final int LAYOUT_FRAGMENTMYRENTALSPAYMENTCOMPLETE = 143;

  private static final int LAYOUT_FRAGMENTMYRENTALSREFUNDCOMPLETE = 144;

  private static final int LAYOUT_FRAGMENTMYRENTALSVIEWVEHICLE = 145;

  private static final int LAYOUT_FRAGMENTNEWCARWALKTHROUGH = 146;

  private static final int LAYOUT_FRAGMENTOWNERDAMAGECONDITION = 147;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGS = 148;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALBOTTOMSHEET = 149;

  /**
   * 150 closes the third range: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALCONFIRM = 150;

  /**
   * 151 starts the range of internalGetViewDataBinding3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALFAIL = 151;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSDAMAGECONDITION = 152;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSSELECTVEHICLEBOTTOMSHEET = 153;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALENDED = 154;

  private static final int LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALUPCOMING = 155;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUT = 156;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTDEPOSIT = 157;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTPAYMENT = 158;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGCONFIRMATION = 159;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGDATETIME = 160;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGFILTERSDIALOG = 161;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGHOME = 162;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGRESULTS = 163;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLIST = 164;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLOCATIONNOTENABLED = 165;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGVEHICLEDETAILS = 166;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGVEHICLELOCATION = 167;

  private static final int LAYOUT_FRAGMENTRENTALENDED = 168;

  private static final int LAYOUT_FRAGMENTRENTALENDEDCONDITION = 169;

  private static final int LAYOUT_FRAGMENTRENTALENDEDCONFIRM = 170;

  private static final int LAYOUT_FRAGMENTRENTALENDEDINSPECTION = 171;

  private static final int LAYOUT_FRAGMENTRENTALENDEDLOCKING = 172;

  private static final int LAYOUT_FRAGMENTRENTALENDEDRATING = 173;

  private static final int LAYOUT_FRAGMENTRENTALENDEDTHANKYOU = 174;

  private static final int LAYOUT_FRAGMENTRENTALHELP = 175;

  private static final int LAYOUT_FRAGMENTRENTALHELPINSURANCEBUMPCARD = 176;

  private static final int LAYOUT_FRAGMENTRENTALINPROGRESSBOTTOMSHEET = 177;

  private static final int LAYOUT_FRAGMENTRENTALINPROGRESSEXTENDRENTALBOTTOMSHEET = 178;

  private static final int LAYOUT_FRAGMENTRENTALINPROGRESSLOCATION = 179;

  private static final int LAYOUT_FRAGMENTRENTALINPROGRESSMAINDRIVERDETAILSBOTTOMSHEET = 180;

  private static final int LAYOUT_FRAGMENTRENTALINSPECTION = 181;

  private static final int LAYOUT_FRAGMENTRENTALMANUALFUELMILEAGE = 182;

  private static final int LAYOUT_FRAGMENTRENTALSELFIE = 183;

  private static final int LAYOUT_FRAGMENTRENTALSELFIEREVIEW = 184;

  private static final int LAYOUT_FRAGMENTRENTALVERIFYIDENTITYSPLASH = 185;

  private static final int LAYOUT_FRAGMENTRENTALWELCOME = 186;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 187;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDBOTTOMSHEET = 188;

  private static final int LAYOUT_FRAGMENTREVIEW = 189;

  private static final int LAYOUT_FRAGMENTSELECTUPLOADOPTIONBOTTOMSHEET = 190;

  private static final int LAYOUT_FRAGMENTSIGINPASSWORD = 191;

  private static final int LAYOUT_FRAGMENTSIGNINNUMBER = 192;

  private static final int LAYOUT_FRAGMENTSIGNINSIGNUP = 193;

  private static final int LAYOUT_FRAGMENTSIGNINSMSCODE = 194;

  private static final int LAYOUT_FRAGMENTSIGNUPABOUTYOU = 195;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD = 196;

  private static final int LAYOUT_FRAGMENTSPLASH = 197;

  private static final int LAYOUT_FRAGMENTSTARTRENTALBOTTOMSHEET = 198;

  private static final int LAYOUT_FRAGMENTTHREAD = 199;

  /**
   * 200 is the last id that reaches internalGetViewDataBinding3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTTHREADLIST = 200;

  /**
   * 201 begins internalGetViewDataBinding4: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTUNLOCKDOORSBOTTOMSHEET = 201;

  private static final int LAYOUT_FRAGMENTVEHICLEFILTERBOTTOMSHEET = 202;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGCALENDLY = 203;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGINSTALLATIONCOSTBOTTOMSHEET = 204;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGLEARNMOREDIALOG = 205;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGLETSDOTHIS = 206;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGNOTYET = 207;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDINGSENDSPAREKEY = 208;

  private static final int LAYOUT_FRAGMENTSREFERRALSHOWDETAILS = 209;

  private static final int LAYOUT_FRAGMENTSREFERRALSHOWDETAILSTAB = 210;

  private static final int LAYOUT_FUELLAYOUT = 211;

  private static final int LAYOUT_FUELSTEPPROGRESS = 212;

  /**
   * Id 213 is one of six ids whose bindings are constructed from a View array. The single-view
   * path wraps its one root in an array, and the View[] overload of getDataBinder lists it as
   * well.
   */
  private static final int LAYOUT_GENERALAVAILABILITY = 213;

  private static final int LAYOUT_GENERALUNAVAILABILITYSTARTENDITEM = 214;

  private static final int LAYOUT_HEADERLARGE = 215;

  private static final int LAYOUT_HOWITWORKSFRAGMENT = 216;

  private static final int LAYOUT_HOWITWORKSTAB = 217;

  private static final int LAYOUT_HOWITWORKSWALKTHROUGH = 218;

  private static final int LAYOUT_INFORMATIONBOTTOMSHEET = 219;

  private static final int LAYOUT_ITEMACCOUNTCURRENCY = 220;

  private static final int LAYOUT_ITEMACCOUNTLANGUAGE = 221;

  private static final int LAYOUT_ITEMACCOUNTPASSWORDERROR = 222;

  private static final int LAYOUT_ITEMACCOUNTPASSWORDHINT = 223;

  private static final int LAYOUT_ITEMACCOUNTPASSWORDNONERROR = 224;

  private static final int LAYOUT_ITEMACCOUNTPAYMENTMETHOD = 225;

  private static final int LAYOUT_ITEMACCOUNTPAYOUTBANKACCOUNT = 226;

  private static final int LAYOUT_ITEMACCOUNTPHONECONTACT = 227;

  private static final int LAYOUT_ITEMACCOUNTPHONECONTACTHEADER = 228;

  private static final int LAYOUT_ITEMACCOUNTPROFILEREVIEW = 229;

  private static final int LAYOUT_ITEMACCOUNTTRANSACTIONSLINKEDRENTALPAYOUT = 230;

  private static final int LAYOUT_ITEMACCOUNTTRANSACTIONSPRICEBREAKDOWN = 231;

  private static final int LAYOUT_ITEMALLVEHICLES = 232;

  private static final int LAYOUT_ITEMDAMAGECONDITIONCLOSEUP = 233;

  private static final int LAYOUT_ITEMDAMAGECONDITIONHEADER = 234;

  private static final int LAYOUT_ITEMDAMAGECONDITIONSECTOR = 235;

  private static final int LAYOUT_ITEMDAMAGETYPE = 236;

  private static final int LAYOUT_ITEMENDRENTALDAMAGECONDITIONDAMAGEITEM = 237;

  private static final int LAYOUT_ITEMENDRENTALDAMAGECONDITIONPOSITION = 238;

  private static final int LAYOUT_ITEMINVITEDCONTACTS = 239;

  private static final int LAYOUT_ITEMLEARNMOREVIEWPAGER = 240;

  private static final int LAYOUT_ITEMMYBOOKINGSDRIVERS = 241;

  private static final int LAYOUT_ITEMMYBOOKINGSHEADER = 242;

  private static final int LAYOUT_ITEMMYBOOKINGSPRICEBREAKDOWN = 243;

  private static final int LAYOUT_ITEMMYBOOKINGSRENTAL = 244;

  private static final int LAYOUT_ITEMMYBOOKINGSRENTALHEADER = 245;

  private static final int LAYOUT_ITEMMYBOOKINGSSELECTVEHICLE = 246;

  private static final int LAYOUT_ITEMMYCARREGISTRATIONQUESTION = 247;

  private static final int LAYOUT_ITEMMYCARSTATUSUNAVAILABILITYREASON = 248;

  private static final int LAYOUT_ITEMMYRENTALSPRICEBREAKDOWN = 249;

  /**
   * 250 is the highest id handled by internalGetViewDataBinding4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMOWNERCONDITIONDAMAGEITEM = 250;

  /**
   * 251 opens internalGetViewDataBinding5: (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOWNERDAMAGECONDITIONPOSITION = 251;

  private static final int LAYOUT_ITEMRENTALBOOKINGSPRICEBREAKDOWN = 252;

  private static final int LAYOUT_ITEMRENTALBOOKINGSSELECTPAYMENTMETHOD = 253;

  private static final int LAYOUT_ITEMRENTALCREDITS = 254;

  private static final int LAYOUT_ITEMREVIEW = 255;

  private static final int LAYOUT_ITEMTHREADSHEADER = 256;

  private static final int LAYOUT_LAYOUTCHECKS = 257;

  private static final int LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE = 258;

  private static final int LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE48DP = 259;

  private static final int LAYOUT_LAYOUTPASSWORDSTRENGTHBAR = 260;

  private static final int LAYOUT_LAYOUTRENTALENDDETAILSITEM = 261;

  private static final int LAYOUT_LAYOUTRENTALENDPAYMENTDETAILSITEM = 262;

  private static final int LAYOUT_LAYOUTRENTALENDEDCONFIRMITEM = 263;

  private static final int LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEDASHBOARD = 264;

  private static final int LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEINPUT = 265;

  private static final int LAYOUT_LAYOUTRENTALMANUALFUELMILEAGESUMMARY = 266;

  private static final int LAYOUT_LAYOUTREVIEWRATINGANDNUMBER = 267;

  private static final int LAYOUT_LAYOUTSEATSFILTER = 268;

  private static final int LAYOUT_LAYOUTSTARTCHAT = 269;

  private static final int LAYOUT_LAYOUTVIDEOVIEW = 270;

  private static final int LAYOUT_LOCATIONPOPULARSEARCHLISTITEM = 271;

  private static final int LAYOUT_LOCATIONRECENTSEARCHLISTITEM = 272;

  private static final int LAYOUT_LOCATIONREGISTRATIONSEARCHLISTITEM = 273;

  private static final int LAYOUT_LOCATIONSEARCHLISTITEM = 274;

  private static final int LAYOUT_MESSAGEOTHERLISTITEM = 275;

  private static final int LAYOUT_MESSAGESELFLISTITEM = 276;

  private static final int LAYOUT_MYRENTALSVIEWPAGERROW = 277;

  private static final int LAYOUT_NEWFEATURELAYOUT = 278;

  private static final int LAYOUT_PAYMENTMETHOD = 279;

  private static final int LAYOUT_RATINGITEM = 280;

  private static final int LAYOUT_RECENTLYVIEWEDVEHICLELISTITEM = 281;

  private static final int LAYOUT_RENTALBOOKINGDATETIMEHOURROW = 282;

  private static final int LAYOUT_RENTALBOOKINGDATETIMETIMEPICKER = 283;

  private static final int LAYOUT_RENTALBOOKINGFILTERSACCEPTABLESLISTITEM = 284;

  private static final int LAYOUT_RENTALBOOKINGFILTERSFEATURELISTITEM = 285;

  private static final int LAYOUT_RENTALBOOKINGFILTERSFUELLISTITEM = 286;

  private static final int LAYOUT_RENTALBOOKINGFILTERSTRANSMISSIONLISTITEM = 287;

  private static final int LAYOUT_RENTALBOOKINGRESULTIMAGE = 288;

  private static final int LAYOUT_RENTALBOOKINGRESULTLISTIMAGE = 289;

  private static final int LAYOUT_RENTALBOOKINGRESULTLISTITEM = 290;

  private static final int LAYOUT_RENTALBOOKINGRESULTLISTITEMLOADING = 291;

  private static final int LAYOUT_RENTALBOOKINGRESULTMAPITEM = 292;

  private static final int LAYOUT_RENTALDRIVERLISTITEM = 293;

  private static final int LAYOUT_RENTALINPROGRESSADDITIONALDRIVERLISTITEM = 294;

  private static final int LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETDIALOGFRAGMENT = 295;

  private static final int LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETITEM = 296;

  private static final int LAYOUT_RENTALVERIFYNEWPHONEDETECTEDFRAGMENT = 297;

  private static final int LAYOUT_REVIEWCARD = 298;

  private static final int LAYOUT_ROWACCEPTABLES = 299;

  /**
   * 300 ends the sixth range: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ROWADDITIONALDRIVERS = 300;

  /**
   * 301 is the first id for internalGetViewDataBinding6: (301 - 1) / 50 = 6. That last method
   * takes only 47 ids, up to 347.
   */
  private static final int LAYOUT_ROWCARIMAGES = 301;

  private static final int LAYOUT_ROWDAMAGEITEM = 302;

  private static final int LAYOUT_ROWDASHBOARDIMAGE = 303;

  private static final int LAYOUT_ROWEDITCARIMAGES = 304;

  private static final int LAYOUT_ROWFEATURES = 305;

  private static final int LAYOUT_ROWITEMCONDITIONREPORT = 306;

  private static final int LAYOUT_ROWLICENCECOUNTRY = 307;

  private static final int LAYOUT_ROWLOADING = 308;

  private static final int LAYOUT_ROWMORE = 309;

  private static final int LAYOUT_ROWMYRENTALS = 310;

  private static final int LAYOUT_ROWPAYMENTMETHOD = 311;

  private static final int LAYOUT_ROWRENTALSCARRULES = 312;

  private static final int LAYOUT_ROWSETTINGS = 313;

  private static final int LAYOUT_ROWTITLE = 314;

  private static final int LAYOUT_ROWTITLENEW = 315;

  private static final int LAYOUT_ROWTRANSACTIONPAYMENT = 316;

  private static final int LAYOUT_ROWTRANSACTIONPAYOUT = 317;

  private static final int LAYOUT_ROWVEHICLEMAKE = 318;

  private static final int LAYOUT_ROWVEHICLEMOREITEM = 319;

  /**
   * Id 320 takes the array constructor path, like 213. It appears in both getDataBinder overloads.
   */
  private static final int LAYOUT_STARTEND = 320;

  private static final int LAYOUT_STARTENDNOTITLES = 321;

  private static final int LAYOUT_STEPPERPROGRESSBAR = 322;

  private static final int LAYOUT_SUGGESTEDFORYOUITEMROW = 323;

  private static final int LAYOUT_TABTEXTROW = 324;

  private static final int LAYOUT_THREADLISTITEM = 325;

  /**
   * Id 326 is also built from a View array, in both overloads.
   */
  private static final int LAYOUT_TIMESPINNER = 326;

  private static final int LAYOUT_TIMESPINNERITEM = 327;

  private static final int LAYOUT_UNAVAILABILITYITEM = 328;

  private static final int LAYOUT_VEHICLEDETAILSIMAGEGALLERY = 329;

  private static final int LAYOUT_VEHICLEDETAILSIMAGEGALLERYROWITEM = 330;

  private static final int LAYOUT_VEHICLEFEATURELISTITEM = 331;

  private static final int LAYOUT_VEHICLEREVIEWROWITEM = 332;

  private static final int LAYOUT_VIEWAVATARORINITIALS = 333;

  /**
   * Id 334 is another array-built binding, reachable from either overload.
   */
  private static final int LAYOUT_VIEWBANNER = 334;

  private static final int LAYOUT_VIEWCAREELIGIBLE = 335;

  private static final int LAYOUT_VIEWCARNOTELIGIBLE = 336;

  private static final int LAYOUT_VIEWDASHBOARDPHOTOS = 337;

  private static final int LAYOUT_VIEWELIGIBITYVEHICLEINFO = 338;

  private static final int LAYOUT_VIEWEMPTYLIST = 339;

  private static final int LAYOUT_VIEWLICENCEREQUIREMENTSUPDATED = 340;

  private static final int LAYOUT_VIEWMAINDRIVER = 341;

  private static final int LAYOUT_VIEWNAVIGATEBUTTON = 342;

  private static final int LAYOUT_VIEWRENTALCREDITSCARD = 343;

  private static final int LAYOUT_VIEWRENTALRULES = 344;

  /**
   * Id 345 is built from a View array, like the five others so marked.
   */
  private static final int LAYOUT_VIEWSTATUS = 345;

  /**
   * Id 346 is the last of the six array-built ids.
   */
  private static final int LAYOUT_VIEWUPLOAD = 346;

  /**
   * 347 is the highest id. It equals both the initial capacity of the table and the number of put
   * calls in the static block. (347 - 1) / 50 = 6 places it in the last switch method.
   */
  private static final int LAYOUT_VIEWVEHICLERULES = 347;

  /**
   * This initializer appears before the static block, so Java runs it first and the puts below
   * find a table already created. The capacity of 347 lets all entries fit without the table
   * growing. The table is only read after class initialization finishes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(347);

  static {
    // Resource ids are not numbered 1, 2, 3 and so on, so they cannot serve as the switch labels
    // directly. Each put translates one R.layout id into its dense internal id. R needs no import
    // because it is the class in this same package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_rental_credits, LAYOUT_ACCOUNTRENTALCREDITS);
        // The key is the resource id. A second put for the same layout would replace the first
        // value rather than add an entry. A layout left out of this block makes lookups return 0,
        // and getDataBinder then returns null even if a case for it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_rental_credits_tab, LAYOUT_ACCOUNTRENTALCREDITSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_update_email_send_bottom_sheet_dialog, LAYOUT_ACCOUNTUPDATEEMAILSENDBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_payment_method, LAYOUT_ADDPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approval_bottom_sheet, LAYOUT_APPROVALBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_item, LAYOUT_BOOKINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_type_list_item, LAYOUT_CARTYPELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_stepper, LAYOUT_CHECKOUTSTEPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dead_fragment, LAYOUT_DEADFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_rental_credits_info, LAYOUT_DIALOGACCOUNTRENTALCREDITSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_almost_there, LAYOUT_DIALOGALMOSTTHERE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_permission, LAYOUT_DIALOGAPPPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_insurance, LAYOUT_DIALOGCHANGEINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_smart_pricing, LAYOUT_DIALOGCONFIRMSMARTPRICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_damage_info, LAYOUT_DIALOGDAMAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_damage_prompt, LAYOUT_DIALOGDAMAGEPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dashboard_gallery, LAYOUT_DIALOGDASHBOARDGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_wheel_picker, LAYOUT_DIALOGDATEWHEELPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_deactivate_vehicle, LAYOUT_DIALOGDELETEDEACTIVATEVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_pending_action, LAYOUT_DIALOGDEPOSITPENDINGACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_not_supported, LAYOUT_DIALOGDEVICENOTSUPPORTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuel_picker, LAYOUT_DIALOGFUELPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_edit, LAYOUT_DIALOGFULLSCREENEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hour_picker, LAYOUT_DIALOGHOURPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interior_add_notes, LAYOUT_DIALOGINTERIORADDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interior_check, LAYOUT_DIALOGINTERIORCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mileage_calculation, LAYOUT_DIALOGMILEAGECALCULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_rentals_payment_change, LAYOUT_DIALOGMYRENTALSPAYMENTCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_owner_damage_condition_display_damage, LAYOUT_DIALOGOWNERDAMAGECONDITIONDISPLAYDAMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_picture_adjustment, LAYOUT_DIALOGPROFILEPICTUREADJUSTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_confirmation_bottom_sheet, LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_confirmation_location, LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_confirmation_what_happens, LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONWHATHAPPENS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_price_breakdown, LAYOUT_DIALOGRENTALBOOKINGPRICEBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_vehicle_details_location, LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_booking_vehicle_details_reviews, LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_extendability_check, LAYOUT_DIALOGRENTALEXTENDABILITYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password_mail_sent, LAYOUT_DIALOGRESETPASSWORDMAILSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_add_notes, LAYOUT_DIALOGREVIEWADDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_pending_action, LAYOUT_DIALOGREVIEWPENDINGACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_or_add_payment_method, LAYOUT_DIALOGSELECTORADDPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selfie_error, LAYOUT_DIALOGSELFIEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_selection, LAYOUT_DIALOGSETTINGSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_result, LAYOUT_DIALOGSHOWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signup_about_you_select_country, LAYOUT_DIALOGSIGNUPABOUTYOUSELECTCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_pricing, LAYOUT_DIALOGSMARTPRICING);
        // Registers id 50, the last layout served by the first switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_doors_bottom_sheet, LAYOUT_DIALOGUNLOCKDOORSBOTTOMSHEET);
        // Registers id 51. From here on, the ids land in internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification_mail_sent, LAYOUT_DIALOGVERIFICATIONMAILSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_account, LAYOUT_FRAGMENTACCOUNTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_add_payout_bank_account, LAYOUT_FRAGMENTACCOUNTADDPAYOUTBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_checks, LAYOUT_FRAGMENTACCOUNTCHECKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_closure_bottom_sheet, LAYOUT_FRAGMENTACCOUNTCLOSUREBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_currency, LAYOUT_FRAGMENTACCOUNTCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_feedback, LAYOUT_FRAGMENTACCOUNTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_home, LAYOUT_FRAGMENTACCOUNTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_invite_friends, LAYOUT_FRAGMENTACCOUNTINVITEFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_language, LAYOUT_FRAGMENTACCOUNTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_licence, LAYOUT_FRAGMENTACCOUNTLICENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_message_support, LAYOUT_FRAGMENTACCOUNTMESSAGESUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_notifications, LAYOUT_FRAGMENTACCOUNTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_payment_methods, LAYOUT_FRAGMENTACCOUNTPAYMENTMETHODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_referrals, LAYOUT_FRAGMENTACCOUNTREFERRALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_referrals_tab, LAYOUT_FRAGMENTACCOUNTREFERRALSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_transactions, LAYOUT_FRAGMENTACCOUNTTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_transactions_payment_details_bottom_sheet, LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_transactions_payment_tab, LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_transactions_payout_details_bottom_sheet, LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_transactions_payout_tab, LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_about_me, LAYOUT_FRAGMENTACCOUNTUPDATEABOUTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_address_line_1, LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_address_line_2, LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_country, LAYOUT_FRAGMENTACCOUNTUPDATECOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_date_of_birth, LAYOUT_FRAGMENTACCOUNTUPDATEDATEOFBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_email, LAYOUT_FRAGMENTACCOUNTUPDATEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_first_name, LAYOUT_FRAGMENTACCOUNTUPDATEFIRSTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_last_name, LAYOUT_FRAGMENTACCOUNTUPDATELASTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_password, LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_phone_number, LAYOUT_FRAGMENTACCOUNTUPDATEPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_postcode, LAYOUT_FRAGMENTACCOUNTUPDATEPOSTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_update_town, LAYOUT_FRAGMENTACCOUNTUPDATETOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_verify_phone_number, LAYOUT_FRAGMENTACCOUNTVERIFYPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_almost_there, LAYOUT_FRAGMENTALMOSTTHERE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_booking_bottom_sheet, LAYOUT_FRAGMENTCANCELBOOKINGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting_to_vehicle, LAYOUT_FRAGMENTCONNECTINGTOVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_failed, LAYOUT_FRAGMENTCONNECTIONFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_added, LAYOUT_FRAGMENTDAMAGEADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_capture, LAYOUT_FRAGMENTDAMAGECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_closeup_capture, LAYOUT_FRAGMENTDAMAGECLOSEUPCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_closeup_preview, LAYOUT_FRAGMENTDAMAGECLOSEUPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_condition, LAYOUT_FRAGMENTDAMAGECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_deleted, LAYOUT_FRAGMENTDAMAGEDELETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_position, LAYOUT_FRAGMENTDAMAGEPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_preview, LAYOUT_FRAGMENTDAMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_prompt, LAYOUT_FRAGMENTDAMAGEPROMPT);
        // Id 100 is the last layout of the second range. The next put starts the third.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_type, LAYOUT_FRAGMENTDAMAGETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_update, LAYOUT_FRAGMENTDAMAGEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_updated, LAYOUT_FRAGMENTDAMAGEUPDATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damange_inspection, LAYOUT_FRAGMENTDAMANGEINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_capture, LAYOUT_FRAGMENTDASHBOARDCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_confirm, LAYOUT_FRAGMENTDASHBOARDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_rental_bottom_sheet, LAYOUT_FRAGMENTENDRENTALBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_rental_damage_condition, LAYOUT_FRAGMENTENDRENTALDAMAGECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_policy, LAYOUT_FRAGMENTINSURANCEPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_policy_additional_driver_row, LAYOUT_FRAGMENTINSURANCEPOLICYADDITIONALDRIVERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends_tab, LAYOUT_FRAGMENTINVITEFRIENDSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence_before_verifying, LAYOUT_FRAGMENTLICENCEBEFOREVERIFYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence_before_verifying_dvla, LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGDVLA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence_before_verifying_tips, LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search_list, LAYOUT_FRAGMENTLOCATIONSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search_map, LAYOUT_FRAGMENTLOCATIONSEARCHMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfm_splash, LAYOUT_FRAGMENTMFMSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_address, LAYOUT_FRAGMENTMYCARADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_calendar, LAYOUT_FRAGMENTMYCARCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_calendar_add_unavailability, LAYOUT_FRAGMENTMYCARCALENDARADDUNAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_calendar_day, LAYOUT_FRAGMENTMYCARCALENDARDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_damage_condition, LAYOUT_FRAGMENTMYCARDAMAGECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_description, LAYOUT_FRAGMENTMYCARDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_eligibility, LAYOUT_FRAGMENTMYCARELIGIBILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_features, LAYOUT_FRAGMENTMYCARFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_general_availability, LAYOUT_FRAGMENTMYCARGENERALAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_home, LAYOUT_FRAGMENTMYCARHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_location, LAYOUT_FRAGMENTMYCARLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_location_confirm, LAYOUT_FRAGMENTMYCARLOCATIONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_location_search, LAYOUT_FRAGMENTMYCARLOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_photos, LAYOUT_FRAGMENTMYCARPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_price, LAYOUT_FRAGMENTMYCARPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_registration, LAYOUT_FRAGMENTMYCARREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_registration_video_dialog, LAYOUT_FRAGMENTMYCARREGISTRATIONVIDEODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_reviews, LAYOUT_FRAGMENTMYCARREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_settings, LAYOUT_FRAGMENTMYCARSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_status, LAYOUT_FRAGMENTMYCARSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_status_unavailability_reason_bottom_sheet, LAYOUT_FRAGMENTMYCARSTATUSUNAVAILABILITYREASONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_vehicle_delete_bottom_sheet, LAYOUT_FRAGMENTMYCARVEHICLEDELETEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals, LAYOUT_FRAGMENTMYRENTALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_cancel_rental_confirm, LAYOUT_FRAGMENTMYRENTALSCANCELRENTALCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_extend_modify_booking, LAYOUT_FRAGMENTMYRENTALSEXTENDMODIFYBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_extend_payment, LAYOUT_FRAGMENTMYRENTALSEXTENDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_payment_complete, LAYOUT_FRAGMENTMYRENTALSPAYMENTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_refund_complete, LAYOUT_FRAGMENTMYRENTALSREFUNDCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rentals_view_vehicle, LAYOUT_FRAGMENTMYRENTALSVIEWVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_car_walkthrough, LAYOUT_FRAGMENTNEWCARWALKTHROUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_damage_condition, LAYOUT_FRAGMENTOWNERDAMAGECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings, LAYOUT_FRAGMENTOWNERMYBOOKINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_cancel_rental_bottom_sheet, LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_cancel_rental_confirm, LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_cancel_rental_fail, LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_damage_condition, LAYOUT_FRAGMENTOWNERMYBOOKINGSDAMAGECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_select_vehicle_bottom_sheet, LAYOUT_FRAGMENTOWNERMYBOOKINGSSELECTVEHICLEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_view_rental_ended, LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_my_bookings_view_rental_upcoming, LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_checkout, LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_checkout_deposit, LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_checkout_payment, LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_confirmation, LAYOUT_FRAGMENTRENTALBOOKINGCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_date_time, LAYOUT_FRAGMENTRENTALBOOKINGDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_filters_dialog, LAYOUT_FRAGMENTRENTALBOOKINGFILTERSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_home, LAYOUT_FRAGMENTRENTALBOOKINGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_results, LAYOUT_FRAGMENTRENTALBOOKINGRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_results_list, LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_results_location_not_enabled, LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLOCATIONNOTENABLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_vehicle_details, LAYOUT_FRAGMENTRENTALBOOKINGVEHICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_booking_vehicle_location, LAYOUT_FRAGMENTRENTALBOOKINGVEHICLELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended, LAYOUT_FRAGMENTRENTALENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_condition, LAYOUT_FRAGMENTRENTALENDEDCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_confirm, LAYOUT_FRAGMENTRENTALENDEDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_inspection, LAYOUT_FRAGMENTRENTALENDEDINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_locking, LAYOUT_FRAGMENTRENTALENDEDLOCKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_rating, LAYOUT_FRAGMENTRENTALENDEDRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_ended_thankyou, LAYOUT_FRAGMENTRENTALENDEDTHANKYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_help, LAYOUT_FRAGMENTRENTALHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_help_insurance_bump_card, LAYOUT_FRAGMENTRENTALHELPINSURANCEBUMPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_in_progress_bottom_sheet, LAYOUT_FRAGMENTRENTALINPROGRESSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_in_progress_extend_rental_bottom_sheet, LAYOUT_FRAGMENTRENTALINPROGRESSEXTENDRENTALBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_in_progress_location, LAYOUT_FRAGMENTRENTALINPROGRESSLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_in_progress_main_driver_details_bottom_sheet, LAYOUT_FRAGMENTRENTALINPROGRESSMAINDRIVERDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_inspection, LAYOUT_FRAGMENTRENTALINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_manual_fuel_mileage, LAYOUT_FRAGMENTRENTALMANUALFUELMILEAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_selfie, LAYOUT_FRAGMENTRENTALSELFIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_selfie_review, LAYOUT_FRAGMENTRENTALSELFIEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_verify_identity_splash, LAYOUT_FRAGMENTRENTALVERIFYIDENTITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_welcome, LAYOUT_FRAGMENTRENTALWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_bottom_sheet, LAYOUT_FRAGMENTRESETPASSWORDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_upload_option_bottom_sheet, LAYOUT_FRAGMENTSELECTUPLOADOPTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sigin_password, LAYOUT_FRAGMENTSIGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_number, LAYOUT_FRAGMENTSIGNINNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_signup, LAYOUT_FRAGMENTSIGNINSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_smscode, LAYOUT_FRAGMENTSIGNINSMSCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_about_you, LAYOUT_FRAGMENTSIGNUPABOUTYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_create_password, LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_rental_bottom_sheet, LAYOUT_FRAGMENTSTARTRENTALBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thread, LAYOUT_FRAGMENTTHREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thread_list, LAYOUT_FRAGMENTTHREADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_doors_bottom_sheet, LAYOUT_FRAGMENTUNLOCKDOORSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_filter_bottom_sheet, LAYOUT_FRAGMENTVEHICLEFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_calendly, LAYOUT_FRAGMENTVEHICLEONBOARDINGCALENDLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_installation_cost_bottom_sheet, LAYOUT_FRAGMENTVEHICLEONBOARDINGINSTALLATIONCOSTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_learn_more_dialog, LAYOUT_FRAGMENTVEHICLEONBOARDINGLEARNMOREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_lets_do_this, LAYOUT_FRAGMENTVEHICLEONBOARDINGLETSDOTHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_not_yet, LAYOUT_FRAGMENTVEHICLEONBOARDINGNOTYET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_onboarding_send_spare_key, LAYOUT_FRAGMENTVEHICLEONBOARDINGSENDSPAREKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_referral_show_details, LAYOUT_FRAGMENTSREFERRALSHOWDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_referral_show_details_tab, LAYOUT_FRAGMENTSREFERRALSHOWDETAILSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_layout, LAYOUT_FUELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_step_progress, LAYOUT_FUELSTEPPROGRESS);
        // Registers id 213, the first of the six layouts that also have a View[] path.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_availability, LAYOUT_GENERALAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_unavailability_start_end_item, LAYOUT_GENERALUNAVAILABILITYSTARTENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_large, LAYOUT_HEADERLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_works_fragment, LAYOUT_HOWITWORKSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_works_tab, LAYOUT_HOWITWORKSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_works_walkthrough, LAYOUT_HOWITWORKSWALKTHROUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_bottom_sheet, LAYOUT_INFORMATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_currency, LAYOUT_ITEMACCOUNTCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_language, LAYOUT_ITEMACCOUNTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_password_error, LAYOUT_ITEMACCOUNTPASSWORDERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_password_hint, LAYOUT_ITEMACCOUNTPASSWORDHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_password_nonerror, LAYOUT_ITEMACCOUNTPASSWORDNONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_payment_method, LAYOUT_ITEMACCOUNTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_payout_bank_account, LAYOUT_ITEMACCOUNTPAYOUTBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_phone_contact, LAYOUT_ITEMACCOUNTPHONECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_phone_contact_header, LAYOUT_ITEMACCOUNTPHONECONTACTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_profile_review, LAYOUT_ITEMACCOUNTPROFILEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_transactions_linked_rental_payout, LAYOUT_ITEMACCOUNTTRANSACTIONSLINKEDRENTALPAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_transactions_price_breakdown, LAYOUT_ITEMACCOUNTTRANSACTIONSPRICEBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_vehicles, LAYOUT_ITEMALLVEHICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_condition_closeup, LAYOUT_ITEMDAMAGECONDITIONCLOSEUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_condition_header, LAYOUT_ITEMDAMAGECONDITIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_condition_sector, LAYOUT_ITEMDAMAGECONDITIONSECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_type, LAYOUT_ITEMDAMAGETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_rental_damage_condition_damage_item, LAYOUT_ITEMENDRENTALDAMAGECONDITIONDAMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_rental_damage_condition_position, LAYOUT_ITEMENDRENTALDAMAGECONDITIONPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_contacts, LAYOUT_ITEMINVITEDCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_more_viewpager, LAYOUT_ITEMLEARNMOREVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_drivers, LAYOUT_ITEMMYBOOKINGSDRIVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_header, LAYOUT_ITEMMYBOOKINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_price_breakdown, LAYOUT_ITEMMYBOOKINGSPRICEBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_rental, LAYOUT_ITEMMYBOOKINGSRENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_rental_header, LAYOUT_ITEMMYBOOKINGSRENTALHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings_select_vehicle, LAYOUT_ITEMMYBOOKINGSSELECTVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_registration_question, LAYOUT_ITEMMYCARREGISTRATIONQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_status_unavailability_reason, LAYOUT_ITEMMYCARSTATUSUNAVAILABILITYREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rentals_price_breakdown, LAYOUT_ITEMMYRENTALSPRICEBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_owner_condition_damage_item, LAYOUT_ITEMOWNERCONDITIONDAMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_owner_damage_condition_position, LAYOUT_ITEMOWNERDAMAGECONDITIONPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_bookings_price_breakdown, LAYOUT_ITEMRENTALBOOKINGSPRICEBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_bookings_select_payment_method, LAYOUT_ITEMRENTALBOOKINGSSELECTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_credits, LAYOUT_ITEMRENTALCREDITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_threads_header, LAYOUT_ITEMTHREADSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checks, LAYOUT_LAYOUTCHECKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_text_with_error_state, LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_text_with_error_state_48dp, LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE48DP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_strength_bar, LAYOUT_LAYOUTPASSWORDSTRENGTHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_end_details_item, LAYOUT_LAYOUTRENTALENDDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_end_payment_details_item, LAYOUT_LAYOUTRENTALENDPAYMENTDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_ended_confirm_item, LAYOUT_LAYOUTRENTALENDEDCONFIRMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_manual_fuel_mileage_dashboard, LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_manual_fuel_mileage_input, LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rental_manual_fuel_mileage_summary, LAYOUT_LAYOUTRENTALMANUALFUELMILEAGESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_rating_and_number, LAYOUT_LAYOUTREVIEWRATINGANDNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seats_filter, LAYOUT_LAYOUTSEATSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_chat, LAYOUT_LAYOUTSTARTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_view, LAYOUT_LAYOUTVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_popular_search_list_item, LAYOUT_LOCATIONPOPULARSEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_recent_search_list_item, LAYOUT_LOCATIONRECENTSEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_registration_search_list_item, LAYOUT_LOCATIONREGISTRATIONSEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_search_list_item, LAYOUT_LOCATIONSEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_other_list_item, LAYOUT_MESSAGEOTHERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_self_list_item, LAYOUT_MESSAGESELFLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rentals_view_pager_row, LAYOUT_MYRENTALSVIEWPAGERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_feature_layout, LAYOUT_NEWFEATURELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method, LAYOUT_PAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_item, LAYOUT_RATINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_viewed_vehicle_list_item, LAYOUT_RECENTLYVIEWEDVEHICLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_date_time_hour_row, LAYOUT_RENTALBOOKINGDATETIMEHOURROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_date_time_time_picker, LAYOUT_RENTALBOOKINGDATETIMETIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_filters_acceptables_list_item, LAYOUT_RENTALBOOKINGFILTERSACCEPTABLESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_filters_feature_list_item, LAYOUT_RENTALBOOKINGFILTERSFEATURELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_filters_fuel_list_item, LAYOUT_RENTALBOOKINGFILTERSFUELLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_filters_transmission_list_item, LAYOUT_RENTALBOOKINGFILTERSTRANSMISSIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_result_image, LAYOUT_RENTALBOOKINGRESULTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_result_list_image, LAYOUT_RENTALBOOKINGRESULTLISTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_result_list_item, LAYOUT_RENTALBOOKINGRESULTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_result_list_item_loading, LAYOUT_RENTALBOOKINGRESULTLISTITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_result_map_item, LAYOUT_RENTALBOOKINGRESULTMAPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_driver_list_item, LAYOUT_RENTALDRIVERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_in_progress_additional_driver_list_item, LAYOUT_RENTALINPROGRESSADDITIONALDRIVERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_select_driver_bottom_sheet_dialog_fragment, LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_select_driver_bottom_sheet_item, LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_verify_new_phone_detected_fragment, LAYOUT_RENTALVERIFYNEWPHONEDETECTEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_card, LAYOUT_REVIEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_acceptables, LAYOUT_ROWACCEPTABLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_additional_drivers, LAYOUT_ROWADDITIONALDRIVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_car_images, LAYOUT_ROWCARIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_damage_item, LAYOUT_ROWDAMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_image, LAYOUT_ROWDASHBOARDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_car_images, LAYOUT_ROWEDITCARIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_features, LAYOUT_ROWFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_condition_report, LAYOUT_ROWITEMCONDITIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_licence_country, LAYOUT_ROWLICENCECOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading, LAYOUT_ROWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more, LAYOUT_ROWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_rentals, LAYOUT_ROWMYRENTALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_method, LAYOUT_ROWPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rentals_car_rules, LAYOUT_ROWRENTALSCARRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings, LAYOUT_ROWSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title, LAYOUT_ROWTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_new, LAYOUT_ROWTITLENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_payment, LAYOUT_ROWTRANSACTIONPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_payout, LAYOUT_ROWTRANSACTIONPAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_make, LAYOUT_ROWVEHICLEMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_more_item, LAYOUT_ROWVEHICLEMOREITEM);
        // Registers id 320, another layout reachable through both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_end, LAYOUT_STARTEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_end_no_titles, LAYOUT_STARTENDNOTITLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_progress_bar, LAYOUT_STEPPERPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_for_you_item_row, LAYOUT_SUGGESTEDFORYOUITEMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_text_row, LAYOUT_TABTEXTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thread_list_item, LAYOUT_THREADLISTITEM);
        // Registers id 326, one of the six array-built layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_spinner, LAYOUT_TIMESPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_spinner_item, LAYOUT_TIMESPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unavailability_item, LAYOUT_UNAVAILABILITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_details_image_gallery, LAYOUT_VEHICLEDETAILSIMAGEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_details_image_gallery_row_item, LAYOUT_VEHICLEDETAILSIMAGEGALLERYROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_feature_list_item, LAYOUT_VEHICLEFEATURELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_review_row_item, LAYOUT_VEHICLEREVIEWROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_avatar_or_initials, LAYOUT_VIEWAVATARORINITIALS);
        // Registers id 334, one of the six array-built layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_eligible, LAYOUT_VIEWCAREELIGIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_not_eligible, LAYOUT_VIEWCARNOTELIGIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_photos, LAYOUT_VIEWDASHBOARDPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligibity_vehicle_info, LAYOUT_VIEWELIGIBITYVEHICLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_list, LAYOUT_VIEWEMPTYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_licence_requirements_updated, LAYOUT_VIEWLICENCEREQUIREMENTSUPDATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_driver, LAYOUT_VIEWMAINDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigate_button, LAYOUT_VIEWNAVIGATEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rental_credits_card, LAYOUT_VIEWRENTALCREDITSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rental_rules, LAYOUT_VIEWRENTALRULES);
        // Registers id 345, one of the six array-built layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status, LAYOUT_VIEWSTATUS);
        // Registers id 346, one of the six array-built layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload, LAYOUT_VIEWUPLOAD);
        // Last put: id 347. Together with the entries above, this gives exactly 347 keys, matching
        // the capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_rules, LAYOUT_VIEWVEHICLERULES);
  }

  /**
   * Handles internal ids 1 to 50. The caller has already rejected a null tag. Every case compares
   * the tag with one accepted string, returns a new binding on a match, and throws
   * IllegalArgumentException otherwise, so a matched id never reaches the final return.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only passes ids for which (id - 1) / 50 is 0, that is 1 through 50. All fifty
    // have a label here, so one case always matches on that path.
    switch(internalId) {
      // Id 1. The table maps R.layout.account_rental_credits to 1, and (1 - 1) / 50 = 0 routes it
      // here. A root tagged layout/account_rental_credits_0 yields a RentalCreditsFragmentBinding.
      case LAYOUT_ACCOUNTRENTALCREDITS: {
        // The string literal is the receiver of equals. A tag that is not a String, or one that
        // names another layout, compares false and drops to the throw instead of failing a cast.
        if ("layout/account_rental_credits_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached. Two calls with the same
          // view therefore produce two distinct binding objects.
          return new RentalCreditsFragmentBinding(component, view);
        }
        // Any other tag is rejected, including this layout's name with a suffix other than _0. The
        // message appends the received tag through string concatenation, so its toString is what
        // appears.
        throw new IllegalArgumentException("The tag for account_rental_credits is invalid. Received: " + tag);
      }
      // Id 2, routed by (2 - 1) / 50 = 0. The name shares a prefix with id 1, but only the full
      // tag layout/account_rental_credits_tab_0 passes. The tag of id 1 arriving here would be
      // rejected.
      case  LAYOUT_ACCOUNTRENTALCREDITSTAB: {
        if ("layout/account_rental_credits_tab_0".equals(tag)) {
          return new AccountRentalCreditsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_rental_credits_tab is invalid. Received: " + tag);
      }
      // Id 3 builds CheckInboxBinding for account_update_email_send_bottom_sheet_dialog. The class
      // is fixed by this case, not derived from the layout name.
      case  LAYOUT_ACCOUNTUPDATEEMAILSENDBOTTOMSHEETDIALOG: {
        if ("layout/account_update_email_send_bottom_sheet_dialog_0".equals(tag)) {
          return new CheckInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_update_email_send_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 4, add_payment_method, builds AccountPaymentMethodsBindingImpl.
      // fragment_account_payment_methods, id 64, builds PayoutMethodsBinding instead.
      case  LAYOUT_ADDPAYMENTMETHOD: {
        if ("layout/add_payment_method_0".equals(tag)) {
          return new AccountPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_payment_method is invalid. Received: " + tag);
      }
      // Id 5, routed by (5 - 1) / 50 = 0. approval_bottom_sheet gives a DialogBinding.
      case  LAYOUT_APPROVALBOTTOMSHEET: {
        if ("layout/approval_bottom_sheet_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approval_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 6, booking_item, builds RentalDetailBinding. That class is different from
      // RentalDetailsBinding, which id 300 (row_additional_drivers) builds.
      case  LAYOUT_BOOKINGITEM: {
        if ("layout/booking_item_0".equals(tag)) {
          return new RentalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_item is invalid. Received: " + tag);
      }
      // Id 7, car_type_list_item, produces a VehicleTypeBinding once its _0 tag matches.
      case  LAYOUT_CARTYPELISTITEM: {
        if ("layout/car_type_list_item_0".equals(tag)) {
          return new VehicleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_type_list_item is invalid. Received: " + tag);
      }
      // Id 8, checkout_stepper, yields BookingProcessDepositBinding. (8 - 1) / 50 = 0 keeps it in
      // this method.
      case  LAYOUT_CHECKOUTSTEPPER: {
        if ("layout/checkout_stepper_0".equals(tag)) {
          return new BookingProcessDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_stepper is invalid. Received: " + tag);
      }
      // Id 9, dead_fragment, builds a RelativeLayoutBinding on a matching tag.
      case  LAYOUT_DEADFRAGMENT: {
        if ("layout/dead_fragment_0".equals(tag)) {
          return new RelativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dead_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTRENTALCREDITSINFO: {
        if ("layout/dialog_account_rental_credits_info_0".equals(tag)) {
          return new CreditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_rental_credits_info is invalid. Received: " + tag);
      }
      // Id 11, dialog_alert, yields AlertDialogBindingImpl; routed by (11 - 1) / 50 = 0.
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      // Id 12, dialog_almost_there, builds AlmostThereDialogBindingImpl. fragment_almost_there, id
      // 87, uses AlmostThereBindingImpl and is handled in the next method.
      case  LAYOUT_DIALOGALMOSTTHERE: {
        if ("layout/dialog_almost_there_0".equals(tag)) {
          return new AlmostThereDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_almost_there is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPPERMISSION: {
        if ("layout/dialog_app_permission_0".equals(tag)) {
          return new PermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_permission is invalid. Received: " + tag);
      }
      // Id 14, dialog_app_update, gives AppUpdateDialogBindingImpl.
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new AppUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEINSURANCE: {
        if ("layout/dialog_change_insurance_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_insurance is invalid. Received: " + tag);
      }
      // Id 16, dialog_confirm_smart_pricing, builds SmartPricingBinding. dialog_smart_pricing, id
      // 49, builds SmartPricingItemBinding.
      case  LAYOUT_DIALOGCONFIRMSMARTPRICING: {
        if ("layout/dialog_confirm_smart_pricing_0".equals(tag)) {
          return new SmartPricingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_smart_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAMAGEINFO: {
        if ("layout/dialog_damage_info_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_damage_info is invalid. Received: " + tag);
      }
      // Id 18, dialog_damage_prompt, produces ActionBarBinding. fragment_damage_prompt, id 99,
      // produces DamagePromptFragmentBindingImpl.
      case  LAYOUT_DIALOGDAMAGEPROMPT: {
        if ("layout/dialog_damage_prompt_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_damage_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDASHBOARDGALLERY: {
        if ("layout/dialog_dashboard_gallery_0".equals(tag)) {
          return new DashboardImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dashboard_gallery is invalid. Received: " + tag);
      }
      // Id 20, dialog_date_wheel_picker, builds a DatePickerBinding; routed by (20 - 1) / 50 = 0.
      case  LAYOUT_DIALOGDATEWHEELPICKER: {
        if ("layout/dialog_date_wheel_picker_0".equals(tag)) {
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_wheel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEDEACTIVATEVEHICLE: {
        if ("layout/dialog_delete_deactivate_vehicle_0".equals(tag)) {
          return new VehicleDeleteDeactivateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_deactivate_vehicle is invalid. Received: " + tag);
      }
      // Id 22, dialog_deposit_pending_action, yields PendingDepositBindingImpl.
      case  LAYOUT_DIALOGDEPOSITPENDINGACTION: {
        if ("layout/dialog_deposit_pending_action_0".equals(tag)) {
          return new PendingDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_pending_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICENOTSUPPORTED: {
        if ("layout/dialog_device_not_supported_0".equals(tag)) {
          return new PhoneNotSupportedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_not_supported is invalid. Received: " + tag);
      }
      // Id 24, dialog_fuel_picker, builds FuelTimePickerBinding. The hour picker at id 26 builds
      // TimePickerBinding, a different class.
      case  LAYOUT_DIALOGFUELPICKER: {
        if ("layout/dialog_fuel_picker_0".equals(tag)) {
          return new FuelTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENEDIT: {
        if ("layout/dialog_fullscreen_edit_0".equals(tag)) {
          return new ToolbarInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_edit is invalid. Received: " + tag);
      }
      // Id 26, dialog_hour_picker, yields TimePickerBinding on a layout/dialog_hour_picker_0 tag.
      case  LAYOUT_DIALOGHOURPICKER: {
        if ("layout/dialog_hour_picker_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hour_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERIORADDNOTES: {
        if ("layout/dialog_interior_add_notes_0".equals(tag)) {
          return new InteriorAddNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interior_add_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERIORCHECK: {
        if ("layout/dialog_interior_check_0".equals(tag)) {
          return new InteriorCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interior_check is invalid. Received: " + tag);
      }
      // Id 29, dialog_logout, builds DialogConfirmBinding.
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMILEAGECALCULATION: {
        if ("layout/dialog_mileage_calculation_0".equals(tag)) {
          return new ExtraMileageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mileage_calculation is invalid. Received: " + tag);
      }
      // Id 31, dialog_my_rentals_payment_change, yields ChangeCardBinding; (31 - 1) / 50 = 0.
      case  LAYOUT_DIALOGMYRENTALSPAYMENTCHANGE: {
        if ("layout/dialog_my_rentals_payment_change_0".equals(tag)) {
          return new ChangeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_rentals_payment_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOWNERDAMAGECONDITIONDISPLAYDAMAGE: {
        if ("layout/dialog_owner_damage_condition_display_damage_0".equals(tag)) {
          return new MyBookingsDamageConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_owner_damage_condition_display_damage is invalid. Received: " + tag);
      }
      // Id 33, dialog_profile_picture_adjustment, builds CropImageBinding.
      case  LAYOUT_DIALOGPROFILEPICTUREADJUSTMENT: {
        if ("layout/dialog_profile_picture_adjustment_0".equals(tag)) {
          return new CropImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_picture_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONBOTTOMSHEET: {
        if ("layout/dialog_rental_booking_confirmation_bottom_sheet_0".equals(tag)) {
          return new RentalBookingDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 35, dialog_rental_booking_confirmation_location, produces MapBottomSheetBindingImpl.
      // The vehicle-details location dialog at id 38 produces MapSheetBinding.
      case  LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONLOCATION: {
        if ("layout/dialog_rental_booking_confirmation_location_0".equals(tag)) {
          return new MapBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_confirmation_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENTALBOOKINGCONFIRMATIONWHATHAPPENS: {
        if ("layout/dialog_rental_booking_confirmation_what_happens_0".equals(tag)) {
          return new DialogRentalBookingConfirmationWhatHappensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_confirmation_what_happens is invalid. Received: " + tag);
      }
      // Id 37, dialog_rental_booking_price_breakdown, yields
      // RentalBookingPriceBreakdownBindingImpl.
      case  LAYOUT_DIALOGRENTALBOOKINGPRICEBREAKDOWN: {
        if ("layout/dialog_rental_booking_price_breakdown_0".equals(tag)) {
          return new RentalBookingPriceBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_price_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSLOCATION: {
        if ("layout/dialog_rental_booking_vehicle_details_location_0".equals(tag)) {
          return new MapSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_vehicle_details_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENTALBOOKINGVEHICLEDETAILSREVIEWS: {
        if ("layout/dialog_rental_booking_vehicle_details_reviews_0".equals(tag)) {
          return new ReviewsSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_booking_vehicle_details_reviews is invalid. Received: " + tag);
      }
      // Id 40, dialog_rental_extendability_check, builds RentalInProgressBinding. That is a
      // different class from RentalInProgressBindingImpl, which id 265 constructs.
      case  LAYOUT_DIALOGRENTALEXTENDABILITYCHECK: {
        if ("layout/dialog_rental_extendability_check_0".equals(tag)) {
          return new RentalInProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_extendability_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETPASSWORDMAILSENT: {
        if ("layout/dialog_reset_password_mail_sent_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_password_mail_sent is invalid. Received: " + tag);
      }
      // Id 42, dialog_review_add_notes, yields EmailInputBinding.
      case  LAYOUT_DIALOGREVIEWADDNOTES: {
        if ("layout/dialog_review_add_notes_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_add_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWPENDINGACTION: {
        if ("layout/dialog_review_pending_action_0".equals(tag)) {
          return new ReviewRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_pending_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTORADDPAYMENTMETHOD: {
        if ("layout/dialog_select_or_add_payment_method_0".equals(tag)) {
          return new DialogSelectOrAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_or_add_payment_method is invalid. Received: " + tag);
      }
      // Id 45, dialog_selfie_error, builds RentalInProgressActionsBinding; (45 - 1) / 50 = 0.
      case  LAYOUT_DIALOGSELFIEERROR: {
        if ("layout/dialog_selfie_error_0".equals(tag)) {
          return new RentalInProgressActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selfie_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSSELECTION: {
        if ("layout/dialog_settings_selection_0".equals(tag)) {
          return new SettingsSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_selection is invalid. Received: " + tag);
      }
      // Id 47, dialog_show_result, produces RentalListItemBinding.
      case  LAYOUT_DIALOGSHOWRESULT: {
        if ("layout/dialog_show_result_0".equals(tag)) {
          return new RentalListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNUPABOUTYOUSELECTCOUNTRY: {
        if ("layout/dialog_signup_about_you_select_country_0".equals(tag)) {
          return new LicenceCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signup_about_you_select_country is invalid. Received: " + tag);
      }
      // Id 49, dialog_smart_pricing, yields SmartPricingItemBinding, which differs from the class
      // used by id 16.
      case  LAYOUT_DIALOGSMARTPRICING: {
        if ("layout/dialog_smart_pricing_0".equals(tag)) {
          return new SmartPricingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pricing is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method: (50 - 1) / 50 = 0. dialog_unlock_doors_bottom_sheet
      // builds DialogUnlockDoorsBottomSheetBindingImpl, while fragment_unlock_doors_bottom_sheet,
      // id 201, builds UnlockDoorsBottomSheetBindingImpl.
      case  LAYOUT_DIALOGUNLOCKDOORSBOTTOMSHEET: {
        if ("layout/dialog_unlock_doors_bottom_sheet_0".equals(tag)) {
          return new DialogUnlockDoorsBottomSheetBindingImpl(component, view);
        }
        // As in every case here, a mismatch ends the call with an exception, so no case falls
        // through to the next label.
        throw new IllegalArgumentException("The tag for dialog_unlock_doors_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never sends such an id here, so this
    // null is a fallback and not a normal result.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 in the same way as the first method: match the tag with one
   * string, then build or throw. getDataBinder reaches it when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // All ids from 51 through 100 have a case below, so on the path from getDataBinder a label
    // always matches.
    switch(internalId) {
      // Id 51, dialog_verification_mail_sent, builds VerificationEmailBinding. It is the first id
      // where (id - 1) / 50 reaches 1.
      case  LAYOUT_DIALOGVERIFICATIONMAILSENT: {
        if ("layout/dialog_verification_mail_sent_0".equals(tag)) {
          return new VerificationEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verification_mail_sent is invalid. Received: " + tag);
      }
      // Id 52, fragment_account_account, yields AccountViewBinding.
      case  LAYOUT_FRAGMENTACCOUNTACCOUNT: {
        if ("layout/fragment_account_account_0".equals(tag)) {
          return new AccountViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_account is invalid. Received: " + tag);
      }
      // Id 53, fragment_account_add_payout_bank_account, builds PayoutBankAccountBinding.
      // item_account_payout_bank_account, id 226, builds PaymentMethodItemBinding.
      case  LAYOUT_FRAGMENTACCOUNTADDPAYOUTBANKACCOUNT: {
        if ("layout/fragment_account_add_payout_bank_account_0".equals(tag)) {
          return new PayoutBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_add_payout_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCHECKS: {
        if ("layout/fragment_account_checks_0".equals(tag)) {
          return new AccountChecksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_checks is invalid. Received: " + tag);
      }
      // Id 55, fragment_account_closure_bottom_sheet, yields AccountClosureBinding; (55 - 1) / 50
      // = 1.
      case  LAYOUT_FRAGMENTACCOUNTCLOSUREBOTTOMSHEET: {
        if ("layout/fragment_account_closure_bottom_sheet_0".equals(tag)) {
          return new AccountClosureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_closure_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCURRENCY: {
        if ("layout/fragment_account_currency_0".equals(tag)) {
          return new AccountCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_currency is invalid. Received: " + tag);
      }
      // Id 57, fragment_account_feedback, builds FeedbackBinding.
      case  LAYOUT_FRAGMENTACCOUNTFEEDBACK: {
        if ("layout/fragment_account_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTHOME: {
        if ("layout/fragment_account_home_0".equals(tag)) {
          return new AccountHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_home is invalid. Received: " + tag);
      }
      // Id 59, fragment_account_invite_friends, yields FragmentAccountInviteFriendsBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTINVITEFRIENDS: {
        if ("layout/fragment_account_invite_friends_0".equals(tag)) {
          return new FragmentAccountInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLANGUAGE: {
        if ("layout/fragment_account_language_0".equals(tag)) {
          return new AccountLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_language is invalid. Received: " + tag);
      }
      // Id 61, fragment_account_licence, builds DrivingLicenceBindingImpl once the _0 tag matches.
      case  LAYOUT_FRAGMENTACCOUNTLICENCE: {
        if ("layout/fragment_account_licence_0".equals(tag)) {
          return new DrivingLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMESSAGESUPPORT: {
        if ("layout/fragment_account_message_support_0".equals(tag)) {
          return new AccountMessageSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_message_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTNOTIFICATIONS: {
        if ("layout/fragment_account_notifications_0".equals(tag)) {
          return new AccountNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_notifications is invalid. Received: " + tag);
      }
      // Id 64, fragment_account_payment_methods, yields PayoutMethodsBinding, which differs from
      // the class used by id 4, add_payment_method.
      case  LAYOUT_FRAGMENTACCOUNTPAYMENTMETHODS: {
        if ("layout/fragment_account_payment_methods_0".equals(tag)) {
          return new PayoutMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
        if ("layout/fragment_account_profile_0".equals(tag)) {
          return new AccountProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
      }
      // Id 66, fragment_account_referrals, builds AccountReferralsBinding.
      // AccountReferralsBindingImpl, a different class, belongs to id 210.
      case  LAYOUT_FRAGMENTACCOUNTREFERRALS: {
        if ("layout/fragment_account_referrals_0".equals(tag)) {
          return new AccountReferralsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_referrals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTREFERRALSTAB: {
        if ("layout/fragment_account_referrals_tab_0".equals(tag)) {
          return new AccountReferralsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_referrals_tab is invalid. Received: " + tag);
      }
      // Id 68, fragment_account_settings, yields AccountSettingsBindingImpl; (68 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new AccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONS: {
        if ("layout/fragment_account_transactions_0".equals(tag)) {
          return new AccountTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transactions is invalid. Received: " + tag);
      }
      // Id 70, the payment details bottom sheet, builds TransactionDetailBinding. The matching
      // payout sheet at id 72 has its own class.
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTDETAILSBOTTOMSHEET: {
        if ("layout/fragment_account_transactions_payment_details_bottom_sheet_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transactions_payment_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYMENTTAB: {
        if ("layout/fragment_account_transactions_payment_tab_0".equals(tag)) {
          return new AccountPaymentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transactions_payment_tab is invalid. Received: " + tag);
      }
      // Id 72, fragment_account_transactions_payout_details_bottom_sheet, yields
      // FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTDETAILSBOTTOMSHEET: {
        if ("layout/fragment_account_transactions_payout_details_bottom_sheet_0".equals(tag)) {
          return new FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transactions_payout_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONSPAYOUTTAB: {
        if ("layout/fragment_account_transactions_payout_tab_0".equals(tag)) {
          return new AccountPayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transactions_payout_tab is invalid. Received: " + tag);
      }
      // Id 74, fragment_account_update_about_me, builds AboutMeBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTUPDATEABOUTME: {
        if ("layout/fragment_account_update_about_me_0".equals(tag)) {
          return new AboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE1: {
        if ("layout/fragment_account_update_address_line_1_0".equals(tag)) {
          return new AccountUpdateAddressLine1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_address_line_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEADDRESSLINE2: {
        if ("layout/fragment_account_update_address_line_2_0".equals(tag)) {
          return new AccountUpdateAddressLine2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_address_line_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATECOUNTRY: {
        if ("layout/fragment_account_update_country_0".equals(tag)) {
          return new UpdateCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_country is invalid. Received: " + tag);
      }
      // Id 78, fragment_account_update_date_of_birth, yields AccountDateOfBirthBinding.
      case  LAYOUT_FRAGMENTACCOUNTUPDATEDATEOFBIRTH: {
        if ("layout/fragment_account_update_date_of_birth_0".equals(tag)) {
          return new AccountDateOfBirthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_date_of_birth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEEMAIL: {
        if ("layout/fragment_account_update_email_0".equals(tag)) {
          return new AccountUpdateEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_email is invalid. Received: " + tag);
      }
      // Id 80, fragment_account_update_first_name, builds AccountFirstNameBinding. The last-name
      // screen, id 81, builds AccountUpdateLastNameBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTUPDATEFIRSTNAME: {
        if ("layout/fragment_account_update_first_name_0".equals(tag)) {
          return new AccountFirstNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_first_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATELASTNAME: {
        if ("layout/fragment_account_update_last_name_0".equals(tag)) {
          return new AccountUpdateLastNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_last_name is invalid. Received: " + tag);
      }
      // Id 82, fragment_account_update_password, yields FragmentAccountUpdatePasswordBindingImpl.
      // AccountUpdatePasswordBindingImpl goes to id 223 instead.
      case  LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD: {
        if ("layout/fragment_account_update_password_0".equals(tag)) {
          return new FragmentAccountUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEPHONENUMBER: {
        if ("layout/fragment_account_update_phone_number_0".equals(tag)) {
          return new AccountUpdatePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_phone_number is invalid. Received: " + tag);
      }
      // Id 84, fragment_account_update_postcode, builds AccountPostcodeBinding; (84 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTACCOUNTUPDATEPOSTCODE: {
        if ("layout/fragment_account_update_postcode_0".equals(tag)) {
          return new AccountPostcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_postcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATETOWN: {
        if ("layout/fragment_account_update_town_0".equals(tag)) {
          return new AccountUpdateTownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_town is invalid. Received: " + tag);
      }
      // Id 86, fragment_account_verify_phone_number, yields AccountVerifyPhoneNumberBinding.
      case  LAYOUT_FRAGMENTACCOUNTVERIFYPHONENUMBER: {
        if ("layout/fragment_account_verify_phone_number_0".equals(tag)) {
          return new AccountVerifyPhoneNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_verify_phone_number is invalid. Received: " + tag);
      }
      // Id 87, fragment_almost_there, builds AlmostThereBindingImpl, which differs from the dialog
      // variant at id 12.
      case  LAYOUT_FRAGMENTALMOSTTHERE: {
        if ("layout/fragment_almost_there_0".equals(tag)) {
          return new AlmostThereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_almost_there is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELBOOKINGBOTTOMSHEET: {
        if ("layout/fragment_cancel_booking_bottom_sheet_0".equals(tag)) {
          return new CancelBookingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 89, fragment_connecting_to_vehicle, yields FragmentConnectingToVehicleBindingImpl.
      case  LAYOUT_FRAGMENTCONNECTINGTOVEHICLE: {
        if ("layout/fragment_connecting_to_vehicle_0".equals(tag)) {
          return new FragmentConnectingToVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connecting_to_vehicle is invalid. Received: " + tag);
      }
      // Id 90, fragment_connection_failed, builds ErrorStateBinding.
      case  LAYOUT_FRAGMENTCONNECTIONFAILED: {
        if ("layout/fragment_connection_failed_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMAGEADDED: {
        if ("layout/fragment_damage_added_0".equals(tag)) {
          return new FragmentDamageAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_added is invalid. Received: " + tag);
      }
      // Id 92, fragment_damage_capture, yields CameraBinding. The close-up capture at id 93 yields
      // DamageToolCameraBinding.
      case  LAYOUT_FRAGMENTDAMAGECAPTURE: {
        if ("layout/fragment_damage_capture_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMAGECLOSEUPCAPTURE: {
        if ("layout/fragment_damage_closeup_capture_0".equals(tag)) {
          return new DamageToolCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_closeup_capture is invalid. Received: " + tag);
      }
      // Id 94, fragment_damage_closeup_preview, builds CloseupBinding.
      case  LAYOUT_FRAGMENTDAMAGECLOSEUPPREVIEW: {
        if ("layout/fragment_damage_closeup_preview_0".equals(tag)) {
          return new CloseupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_closeup_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMAGECONDITION: {
        if ("layout/fragment_damage_condition_0".equals(tag)) {
          return new FragmentDamageConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_condition is invalid. Received: " + tag);
      }
      // Id 96, fragment_damage_deleted, yields DamageSectorBinding; (96 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDAMAGEDELETED: {
        if ("layout/fragment_damage_deleted_0".equals(tag)) {
          return new DamageSectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMAGEPOSITION: {
        if ("layout/fragment_damage_position_0".equals(tag)) {
          return new DamageAddPositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_position is invalid. Received: " + tag);
      }
      // Id 98, fragment_damage_preview, builds DamagePreviewBindingImpl.
      case  LAYOUT_FRAGMENTDAMAGEPREVIEW: {
        if ("layout/fragment_damage_preview_0".equals(tag)) {
          return new DamagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMAGEPROMPT: {
        if ("layout/fragment_damage_prompt_0".equals(tag)) {
          return new DamagePromptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_prompt is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1. fragment_damage_type builds
      // FragmentDamageTypeBindingImpl, while item_damage_type, id 236, builds
      // DamageTypeBindingImpl.
      case  LAYOUT_FRAGMENTDAMAGETYPE: {
        if ("layout/fragment_damage_type_0".equals(tag)) {
          return new FragmentDamageTypeBindingImpl(component, view);
        }
        // The final throw of this method. After it, only an id outside 51 to 100 can reach the
        // return below.
        throw new IllegalArgumentException("The tag for fragment_damage_type is invalid. Received: " + tag);
      }
    }
    // getDataBinder never passes an id outside 51 to 100 here, so this null is reached only if the
    // method is called some other way.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, selected when (id - 1) / 50 equals 2. Each case compares the
   * tag with one string, then builds the binding or throws.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, fragment_damage_update, builds DamageUpdateBindingImpl. The next id, 102
      // (fragment_damage_updated), builds a different class.
      case  LAYOUT_FRAGMENTDAMAGEUPDATE: {
        if ("layout/fragment_damage_update_0".equals(tag)) {
          return new DamageUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_update is invalid. Received: " + tag);
      }
      // Id 102, fragment_damage_updated, yields FragmentDamageUpdatedBindingImpl.
      case  LAYOUT_FRAGMENTDAMAGEUPDATED: {
        if ("layout/fragment_damage_updated_0".equals(tag)) {
          return new FragmentDamageUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_updated is invalid. Received: " + tag);
      }
      // Id 103 matches only the tag spelled layout/fragment_damange_inspection_0, exactly as
      // written in R. It builds DamageInspectionBindingImpl.
      case  LAYOUT_FRAGMENTDAMANGEINSPECTION: {
        if ("layout/fragment_damange_inspection_0".equals(tag)) {
          return new DamageInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damange_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDCAPTURE: {
        if ("layout/fragment_dashboard_capture_0".equals(tag)) {
          return new FragmentDashboardCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_capture is invalid. Received: " + tag);
      }
      // Id 105, fragment_dashboard_confirm, builds RentalDashboardBinding. The capture screen, id
      // 104, builds FragmentDashboardCaptureBindingImpl.
      case  LAYOUT_FRAGMENTDASHBOARDCONFIRM: {
        if ("layout/fragment_dashboard_confirm_0".equals(tag)) {
          return new RentalDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDRENTALBOTTOMSHEET: {
        if ("layout/fragment_end_rental_bottom_sheet_0".equals(tag)) {
          return new EndRentalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_rental_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 107, fragment_end_rental_damage_condition, yields EndRentalDamageConditionBindingImpl;
      // (107 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTENDRENTALDAMAGECONDITION: {
        if ("layout/fragment_end_rental_damage_condition_0".equals(tag)) {
          return new EndRentalDamageConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_rental_damage_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPOLICY: {
        if ("layout/fragment_insurance_policy_0".equals(tag)) {
          return new InsurancePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_policy is invalid. Received: " + tag);
      }
      // Id 109, fragment_insurance_policy_additional_driver_row, builds
      // AdditionalDriverRentalBinding. AdditionalDriverBinding belongs to id 294.
      case  LAYOUT_FRAGMENTINSURANCEPOLICYADDITIONALDRIVERROW: {
        if ("layout/fragment_insurance_policy_additional_driver_row_0".equals(tag)) {
          return new AdditionalDriverRentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_policy_additional_driver_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDSTAB: {
        if ("layout/fragment_invite_friends_tab_0".equals(tag)) {
          return new ReferralInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends_tab is invalid. Received: " + tag);
      }
      // Id 111, fragment_licence_before_verifying. Its binding class is named with its full
      // package because no import for it appears above.
      case  LAYOUT_FRAGMENTLICENCEBEFOREVERIFYING: {
        if ("layout/fragment_licence_before_verifying_0".equals(tag)) {
          // The fully qualified name resolves to the same app.databinding package as every other
          // binding built here.
          return new app.databinding.VerifyingLicenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licence_before_verifying is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGDVLA: {
        if ("layout/fragment_licence_before_verifying_dvla_0".equals(tag)) {
          return new VerifyingProcessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licence_before_verifying_dvla is invalid. Received: " + tag);
      }
      // Id 113, fragment_licence_before_verifying_tips, builds TakePictureTipsBindingImpl. Id 112,
      // the dvla variant, builds VerifyingProcessBinding.
      case  LAYOUT_FRAGMENTLICENCEBEFOREVERIFYINGTIPS: {
        if ("layout/fragment_licence_before_verifying_tips_0".equals(tag)) {
          return new TakePictureTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licence_before_verifying_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSEARCHLIST: {
        if ("layout/fragment_location_search_list_0".equals(tag)) {
          return new LocationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search_list is invalid. Received: " + tag);
      }
      // Id 115, fragment_location_search_map, yields FragmentLocationSearchMapBindingImpl. The
      // list variant at id 114 yields LocationSearchBinding.
      case  LAYOUT_FRAGMENTLOCATIONSEARCHMAP: {
        if ("layout/fragment_location_search_map_0".equals(tag)) {
          return new FragmentLocationSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFMSPLASH: {
        if ("layout/fragment_mfm_splash_0".equals(tag)) {
          return new MfmSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfm_splash is invalid. Received: " + tag);
      }
      // Id 117, fragment_my_car_address, builds MyCarOnboardingLocationBinding; (117 - 1) / 50 =
      // 2.
      case  LAYOUT_FRAGMENTMYCARADDRESS: {
        if ("layout/fragment_my_car_address_0".equals(tag)) {
          return new MyCarOnboardingLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARCALENDAR: {
        if ("layout/fragment_my_car_calendar_0".equals(tag)) {
          return new MyCarCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_calendar is invalid. Received: " + tag);
      }
      // Id 119, fragment_my_car_calendar_add_unavailability, yields MyCarAvailabilityBinding.
      case  LAYOUT_FRAGMENTMYCARCALENDARADDUNAVAILABILITY: {
        if ("layout/fragment_my_car_calendar_add_unavailability_0".equals(tag)) {
          return new MyCarAvailabilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_calendar_add_unavailability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARCALENDARDAY: {
        if ("layout/fragment_my_car_calendar_day_0".equals(tag)) {
          return new MyCarCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_calendar_day is invalid. Received: " + tag);
      }
      // Id 121, fragment_my_car_damage_condition, builds MyCarDamageConditionBindingImpl.
      case  LAYOUT_FRAGMENTMYCARDAMAGECONDITION: {
        if ("layout/fragment_my_car_damage_condition_0".equals(tag)) {
          return new MyCarDamageConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_damage_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARDESCRIPTION: {
        if ("layout/fragment_my_car_description_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_description is invalid. Received: " + tag);
      }
      // Id 123, fragment_my_car_eligibility, yields MyCarEligibilityBindingImpl.
      case  LAYOUT_FRAGMENTMYCARELIGIBILITY: {
        if ("layout/fragment_my_car_eligibility_0".equals(tag)) {
          return new MyCarEligibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_eligibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARFEATURES: {
        if ("layout/fragment_my_car_features_0".equals(tag)) {
          return new MyCarFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_features is invalid. Received: " + tag);
      }
      // Id 125, fragment_my_car_general_availability, builds MyCarGeneralAvailabilityBindingImpl.
      // general_availability, id 213, uses the array-built AvailabilityBinding.
      case  LAYOUT_FRAGMENTMYCARGENERALAVAILABILITY: {
        if ("layout/fragment_my_car_general_availability_0".equals(tag)) {
          return new MyCarGeneralAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_general_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARHOME: {
        if ("layout/fragment_my_car_home_0".equals(tag)) {
          return new MyCarHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_home is invalid. Received: " + tag);
      }
      // Id 127, fragment_my_car_location, yields MyCarLocationFragmentBinding; the confirm screen
      // at id 128 yields MapPickerBinding.
      case  LAYOUT_FRAGMENTMYCARLOCATION: {
        if ("layout/fragment_my_car_location_0".equals(tag)) {
          return new MyCarLocationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARLOCATIONCONFIRM: {
        if ("layout/fragment_my_car_location_confirm_0".equals(tag)) {
          return new MapPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_location_confirm is invalid. Received: " + tag);
      }
      // Id 129, fragment_my_car_location_search, builds MyCarLocationSearchBindingImpl.
      case  LAYOUT_FRAGMENTMYCARLOCATIONSEARCH: {
        if ("layout/fragment_my_car_location_search_0".equals(tag)) {
          return new MyCarLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARPHOTOS: {
        if ("layout/fragment_my_car_photos_0".equals(tag)) {
          return new MyCarPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_photos is invalid. Received: " + tag);
      }
      // Id 131, fragment_my_car_price, yields MyCarPriceBinding; (131 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMYCARPRICE: {
        if ("layout/fragment_my_car_price_0".equals(tag)) {
          return new MyCarPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARREGISTRATION: {
        if ("layout/fragment_my_car_registration_0".equals(tag)) {
          return new MyCarRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_registration is invalid. Received: " + tag);
      }
      // Id 133, fragment_my_car_registration_video_dialog, builds VideoDialogBinding.
      case  LAYOUT_FRAGMENTMYCARREGISTRATIONVIDEODIALOG: {
        if ("layout/fragment_my_car_registration_video_dialog_0".equals(tag)) {
          return new VideoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_registration_video_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARREVIEWS: {
        if ("layout/fragment_my_car_reviews_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_reviews is invalid. Received: " + tag);
      }
      // Id 135, fragment_my_car_settings, yields MyCarSettingsBindingImpl.
      case  LAYOUT_FRAGMENTMYCARSETTINGS: {
        if ("layout/fragment_my_car_settings_0".equals(tag)) {
          return new MyCarSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARSTATUS: {
        if ("layout/fragment_my_car_status_0".equals(tag)) {
          return new MyCarStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_status is invalid. Received: " + tag);
      }
      // Id 137, fragment_my_car_status_unavailability_reason_bottom_sheet, builds RecyclerBinding.
      case  LAYOUT_FRAGMENTMYCARSTATUSUNAVAILABILITYREASONBOTTOMSHEET: {
        if ("layout/fragment_my_car_status_unavailability_reason_bottom_sheet_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_status_unavailability_reason_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARVEHICLEDELETEBOTTOMSHEET: {
        if ("layout/fragment_my_car_vehicle_delete_bottom_sheet_0".equals(tag)) {
          return new MyCarVehicleDeleteDeactivateBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_vehicle_delete_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 139, fragment_my_rentals, yields FragmentMyRentalsBindingImpl.
      // my_rentals_view_pager_row, id 277, yields MyRentalsBinding.
      case  LAYOUT_FRAGMENTMYRENTALS: {
        if ("layout/fragment_my_rentals_0".equals(tag)) {
          return new FragmentMyRentalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRENTALSCANCELRENTALCONFIRM: {
        if ("layout/fragment_my_rentals_cancel_rental_confirm_0".equals(tag)) {
          return new FragmentMyRentalsCancelRentalConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_cancel_rental_confirm is invalid. Received: " + tag);
      }
      // Id 141, fragment_my_rentals_extend_modify_booking, builds MyRentalsExtendBinding.
      case  LAYOUT_FRAGMENTMYRENTALSEXTENDMODIFYBOOKING: {
        if ("layout/fragment_my_rentals_extend_modify_booking_0".equals(tag)) {
          return new MyRentalsExtendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_extend_modify_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRENTALSEXTENDPAYMENT: {
        if ("layout/fragment_my_rentals_extend_payment_0".equals(tag)) {
          return new MyRentalsExtendPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_extend_payment is invalid. Received: " + tag);
      }
      // Id 143, fragment_my_rentals_payment_complete, builds PaymentCompleteDialogBindingImpl.
      case  LAYOUT_FRAGMENTMYRENTALSPAYMENTCOMPLETE: {
        if ("layout/fragment_my_rentals_payment_complete_0".equals(tag)) {
          return new PaymentCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_payment_complete is invalid. Received: " + tag);
      }
      // Id 144, fragment_my_rentals_refund_complete, builds PaymentCompleteDialogBinding. That is
      // a different class from the Impl used by id 143, and each case accepts only its own tag.
      case  LAYOUT_FRAGMENTMYRENTALSREFUNDCOMPLETE: {
        if ("layout/fragment_my_rentals_refund_complete_0".equals(tag)) {
          return new PaymentCompleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_refund_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRENTALSVIEWVEHICLE: {
        if ("layout/fragment_my_rentals_view_vehicle_0".equals(tag)) {
          return new FragmentMyRentalsViewVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rentals_view_vehicle is invalid. Received: " + tag);
      }
      // Id 146, fragment_new_car_walkthrough, yields TextPairBinding; (146 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTNEWCARWALKTHROUGH: {
        if ("layout/fragment_new_car_walkthrough_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_car_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERDAMAGECONDITION: {
        if ("layout/fragment_owner_damage_condition_0".equals(tag)) {
          return new FragmentOwnerDamageConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_damage_condition is invalid. Received: " + tag);
      }
      // Id 148, fragment_owner_my_bookings, builds MyBookingsBinding.
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGS: {
        if ("layout/fragment_owner_my_bookings_0".equals(tag)) {
          return new MyBookingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALBOTTOMSHEET: {
        if ("layout/fragment_owner_my_bookings_cancel_rental_bottom_sheet_0".equals(tag)) {
          return new CancelRentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_cancel_rental_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this method: (150 - 1) / 50 = 2. It builds
      // RentalCancelledBinding.
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALCONFIRM: {
        if ("layout/fragment_owner_my_bookings_cancel_rental_confirm_0".equals(tag)) {
          return new RentalCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_cancel_rental_confirm is invalid. Received: " + tag);
      }
    }
    // A null here can only come from a call made outside getDataBinder with an id not in 101 to
    // 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, chosen when (id - 1) / 50 equals 3. The pattern is unchanged:
   * one accepted tag per case, otherwise IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, fragment_owner_my_bookings_cancel_rental_fail, builds ContactSupportBinding. It is
      // the first id for which the quotient is 3.
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSCANCELRENTALFAIL: {
        if ("layout/fragment_owner_my_bookings_cancel_rental_fail_0".equals(tag)) {
          return new ContactSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_cancel_rental_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSDAMAGECONDITION: {
        if ("layout/fragment_owner_my_bookings_damage_condition_0".equals(tag)) {
          return new ConditionReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_damage_condition is invalid. Received: " + tag);
      }
      // Id 153, fragment_owner_my_bookings_select_vehicle_bottom_sheet, yields
      // FragmentOwnerMyBookingsSelectVehicleBottomSheetBindingImpl. The single vehicle row at id
      // 246 uses MyBookingsSelectVehicleBindingImpl.
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSSELECTVEHICLEBOTTOMSHEET: {
        if ("layout/fragment_owner_my_bookings_select_vehicle_bottom_sheet_0".equals(tag)) {
          return new FragmentOwnerMyBookingsSelectVehicleBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_select_vehicle_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALENDED: {
        if ("layout/fragment_owner_my_bookings_view_rental_ended_0".equals(tag)) {
          return new MyBookingsRentalEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_view_rental_ended is invalid. Received: " + tag);
      }
      // Id 155, fragment_owner_my_bookings_view_rental_upcoming, builds
      // MyBookingsRentalUpcomingBinding. The ended variant, id 154, builds
      // MyBookingsRentalEndedBindingImpl.
      case  LAYOUT_FRAGMENTOWNERMYBOOKINGSVIEWRENTALUPCOMING: {
        if ("layout/fragment_owner_my_bookings_view_rental_upcoming_0".equals(tag)) {
          return new MyBookingsRentalUpcomingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_my_bookings_view_rental_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUT: {
        if ("layout/fragment_rental_booking_checkout_0".equals(tag)) {
          return new RentalCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_checkout is invalid. Received: " + tag);
      }
      // Id 157, fragment_rental_booking_checkout_deposit, builds RentalBookingBinding; (157 - 1) /
      // 50 = 3.
      case  LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTDEPOSIT: {
        if ("layout/fragment_rental_booking_checkout_deposit_0".equals(tag)) {
          return new RentalBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_checkout_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGCHECKOUTPAYMENT: {
        if ("layout/fragment_rental_booking_checkout_payment_0".equals(tag)) {
          return new RentalBookingCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_checkout_payment is invalid. Received: " + tag);
      }
      // Id 159, fragment_rental_booking_confirmation, yields RentalBookingConfirmationBindingImpl.
      case  LAYOUT_FRAGMENTRENTALBOOKINGCONFIRMATION: {
        if ("layout/fragment_rental_booking_confirmation_0".equals(tag)) {
          return new RentalBookingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGDATETIME: {
        if ("layout/fragment_rental_booking_date_time_0".equals(tag)) {
          return new RentalBookingDateTimeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_date_time is invalid. Received: " + tag);
      }
      // Id 161, fragment_rental_booking_filters_dialog, builds RentalBookingFiltersDialogBinding.
      case  LAYOUT_FRAGMENTRENTALBOOKINGFILTERSDIALOG: {
        if ("layout/fragment_rental_booking_filters_dialog_0".equals(tag)) {
          return new RentalBookingFiltersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_filters_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGHOME: {
        if ("layout/fragment_rental_booking_home_0".equals(tag)) {
          return new RentalBookingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_home is invalid. Received: " + tag);
      }
      // Id 163, fragment_rental_booking_results, yields RentalBookingResultsBindingImpl; the list
      // variant at id 164 has its own Impl class.
      case  LAYOUT_FRAGMENTRENTALBOOKINGRESULTS: {
        if ("layout/fragment_rental_booking_results_0".equals(tag)) {
          return new RentalBookingResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLIST: {
        if ("layout/fragment_rental_booking_results_list_0".equals(tag)) {
          return new RentalBookingResultsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_results_list is invalid. Received: " + tag);
      }
      // Id 165, fragment_rental_booking_results_location_not_enabled, builds
      // RentalBookingLocationNotEnabledBinding.
      case  LAYOUT_FRAGMENTRENTALBOOKINGRESULTSLOCATIONNOTENABLED: {
        if ("layout/fragment_rental_booking_results_location_not_enabled_0".equals(tag)) {
          return new RentalBookingLocationNotEnabledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_results_location_not_enabled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALBOOKINGVEHICLEDETAILS: {
        if ("layout/fragment_rental_booking_vehicle_details_0".equals(tag)) {
          return new FragmentRentalBookingVehicleDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_vehicle_details is invalid. Received: " + tag);
      }
      // Id 167, fragment_rental_booking_vehicle_location, yields BookingToolbarBinding; (167 - 1)
      // / 50 = 3.
      case  LAYOUT_FRAGMENTRENTALBOOKINGVEHICLELOCATION: {
        if ("layout/fragment_rental_booking_vehicle_location_0".equals(tag)) {
          return new BookingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_booking_vehicle_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALENDED: {
        if ("layout/fragment_rental_ended_0".equals(tag)) {
          return new RentalEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended is invalid. Received: " + tag);
      }
      // Id 169, fragment_rental_ended_condition, builds FragmentRentalEndedConditionBindingImpl.
      case  LAYOUT_FRAGMENTRENTALENDEDCONDITION: {
        if ("layout/fragment_rental_ended_condition_0".equals(tag)) {
          return new FragmentRentalEndedConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALENDEDCONFIRM: {
        if ("layout/fragment_rental_ended_confirm_0".equals(tag)) {
          return new FragmentRentalEndedConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_confirm is invalid. Received: " + tag);
      }
      // Id 171, fragment_rental_ended_inspection, yields EndRentalInspectionBinding.
      // RentalInspectionBindingImpl is reserved for id 181.
      case  LAYOUT_FRAGMENTRENTALENDEDINSPECTION: {
        if ("layout/fragment_rental_ended_inspection_0".equals(tag)) {
          return new EndRentalInspectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALENDEDLOCKING: {
        if ("layout/fragment_rental_ended_locking_0".equals(tag)) {
          return new VehicleLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_locking is invalid. Received: " + tag);
      }
      // Id 173, fragment_rental_ended_rating, builds RentalReviewBinding.
      case  LAYOUT_FRAGMENTRENTALENDEDRATING: {
        if ("layout/fragment_rental_ended_rating_0".equals(tag)) {
          return new RentalReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALENDEDTHANKYOU: {
        if ("layout/fragment_rental_ended_thankyou_0".equals(tag)) {
          return new FragmentRentalEndedThankyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_ended_thankyou is invalid. Received: " + tag);
      }
      // Id 175, fragment_rental_help, yields HelpCentreFragmentBindingImpl.
      case  LAYOUT_FRAGMENTRENTALHELP: {
        if ("layout/fragment_rental_help_0".equals(tag)) {
          return new HelpCentreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALHELPINSURANCEBUMPCARD: {
        if ("layout/fragment_rental_help_insurance_bump_card_0".equals(tag)) {
          return new FragmentRentalHelpInsuranceBumpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_help_insurance_bump_card is invalid. Received: " + tag);
      }
      // Id 177, fragment_rental_in_progress_bottom_sheet, builds
      // RentalInProgressBottomSheetBindingImpl; (177 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTRENTALINPROGRESSBOTTOMSHEET: {
        if ("layout/fragment_rental_in_progress_bottom_sheet_0".equals(tag)) {
          return new RentalInProgressBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_in_progress_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALINPROGRESSEXTENDRENTALBOTTOMSHEET: {
        if ("layout/fragment_rental_in_progress_extend_rental_bottom_sheet_0".equals(tag)) {
          return new FragmentRentalInProgressExtendRentalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_in_progress_extend_rental_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 179, fragment_rental_in_progress_location, yields RentalInProgressLocationBindingImpl.
      case  LAYOUT_FRAGMENTRENTALINPROGRESSLOCATION: {
        if ("layout/fragment_rental_in_progress_location_0".equals(tag)) {
          return new RentalInProgressLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_in_progress_location is invalid. Received: " + tag);
      }
      // Id 180, fragment_rental_in_progress_main_driver_details_bottom_sheet, builds
      // RentalScoreBinding. view_main_driver, id 341, builds RentalScoresBindingImpl.
      case  LAYOUT_FRAGMENTRENTALINPROGRESSMAINDRIVERDETAILSBOTTOMSHEET: {
        if ("layout/fragment_rental_in_progress_main_driver_details_bottom_sheet_0".equals(tag)) {
          return new RentalScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_in_progress_main_driver_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALINSPECTION: {
        if ("layout/fragment_rental_inspection_0".equals(tag)) {
          return new RentalInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_inspection is invalid. Received: " + tag);
      }
      // Id 182, fragment_rental_manual_fuel_mileage, yields RentalManualFuelAndMileageBinding.
      case  LAYOUT_FRAGMENTRENTALMANUALFUELMILEAGE: {
        if ("layout/fragment_rental_manual_fuel_mileage_0".equals(tag)) {
          return new RentalManualFuelAndMileageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_manual_fuel_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALSELFIE: {
        if ("layout/fragment_rental_selfie_0".equals(tag)) {
          return new SelfieCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_selfie is invalid. Received: " + tag);
      }
      // Id 184, fragment_rental_selfie_review, builds SelfieBindingImpl. The capture screen, id
      // 183, builds SelfieCaptureBinding.
      case  LAYOUT_FRAGMENTRENTALSELFIEREVIEW: {
        if ("layout/fragment_rental_selfie_review_0".equals(tag)) {
          return new SelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_selfie_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTALVERIFYIDENTITYSPLASH: {
        if ("layout/fragment_rental_verify_identity_splash_0".equals(tag)) {
          return new VerifyIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_verify_identity_splash is invalid. Received: " + tag);
      }
      // Id 186, fragment_rental_welcome, yields FragmentRentalWelcomeBindingImpl; (186 - 1) / 50 =
      // 3.
      case  LAYOUT_FRAGMENTRENTALWELCOME: {
        if ("layout/fragment_rental_welcome_0".equals(tag)) {
          return new FragmentRentalWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      // Id 188, fragment_reset_password_bottom_sheet, builds BottomSheetDialogBindingImpl. The
      // full screen, id 187, builds ResetPasswordBinding.
      case  LAYOUT_FRAGMENTRESETPASSWORDBOTTOMSHEET: {
        if ("layout/fragment_reset_password_bottom_sheet_0".equals(tag)) {
          return new BottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEW: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new ReviewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      }
      // Id 190, fragment_select_upload_option_bottom_sheet, yields ImageSourceDialogBinding.
      case  LAYOUT_FRAGMENTSELECTUPLOADOPTIONBOTTOMSHEET: {
        if ("layout/fragment_select_upload_option_bottom_sheet_0".equals(tag)) {
          return new ImageSourceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_upload_option_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 191 accepts only layout/fragment_sigin_password_0, spelled as in R. It builds
      // ChangePasswordBinding.
      case  LAYOUT_FRAGMENTSIGINPASSWORD: {
        if ("layout/fragment_sigin_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sigin_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINNUMBER: {
        if ("layout/fragment_signin_number_0".equals(tag)) {
          return new AuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_number is invalid. Received: " + tag);
      }
      // Id 193, fragment_signin_signup, yields SignInSignUpBinding.
      case  LAYOUT_FRAGMENTSIGNINSIGNUP: {
        if ("layout/fragment_signin_signup_0".equals(tag)) {
          return new SignInSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINSMSCODE: {
        if ("layout/fragment_signin_smscode_0".equals(tag)) {
          return new SigninSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_smscode is invalid. Received: " + tag);
      }
      // Id 195, fragment_signup_about_you, builds ProfileEditBinding; (195 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSIGNUPABOUTYOU: {
        if ("layout/fragment_signup_about_you_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_about_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD: {
        if ("layout/fragment_signup_create_password_0".equals(tag)) {
          return new PasswordFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_create_password is invalid. Received: " + tag);
      }
      // Id 197, fragment_splash, yields SplashBindingImpl. fragment_mfm_splash, id 116, yields
      // MfmSplashBindingImpl.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTRENTALBOTTOMSHEET: {
        if ("layout/fragment_start_rental_bottom_sheet_0".equals(tag)) {
          return new StartRentalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_rental_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 199, fragment_thread, builds ThreadBinding.
      case  LAYOUT_FRAGMENTTHREAD: {
        if ("layout/fragment_thread_0".equals(tag)) {
          return new ThreadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thread is invalid. Received: " + tag);
      }
      // Id 200 closes this method: (200 - 1) / 50 = 3. fragment_thread_list yields
      // ThreadListBinding, while thread_list_item, id 325, yields ThreadListItemBindingImpl.
      case  LAYOUT_FRAGMENTTHREADLIST: {
        if ("layout/fragment_thread_list_0".equals(tag)) {
          return new ThreadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thread_list is invalid. Received: " + tag);
      }
    }
    // Null here means an id outside 151 to 200, which getDataBinder does not send.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, reached when (id - 1) / 50 equals 4. It is the first range
   * that holds an array-built binding, at id 213.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, fragment_unlock_doors_bottom_sheet, builds UnlockDoorsBottomSheetBindingImpl. The
      // dialog layout at id 50 uses a different class.
      case  LAYOUT_FRAGMENTUNLOCKDOORSBOTTOMSHEET: {
        if ("layout/fragment_unlock_doors_bottom_sheet_0".equals(tag)) {
          return new UnlockDoorsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_doors_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEFILTERBOTTOMSHEET: {
        if ("layout/fragment_vehicle_filter_bottom_sheet_0".equals(tag)) {
          return new VehicleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 203, fragment_vehicle_onboarding_calendly, yields StepperWebViewBinding; (203 - 1) / 50
      // = 4.
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGCALENDLY: {
        if ("layout/fragment_vehicle_onboarding_calendly_0".equals(tag)) {
          return new StepperWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_calendly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGINSTALLATIONCOSTBOTTOMSHEET: {
        if ("layout/fragment_vehicle_onboarding_installation_cost_bottom_sheet_0".equals(tag)) {
          return new UpfrontFeesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_installation_cost_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 205, fragment_vehicle_onboarding_learn_more_dialog, builds LearnMoreBinding.
      // item_learn_more_viewpager, id 240, builds ItemLearnMoreViewpagerBindingImpl.
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGLEARNMOREDIALOG: {
        if ("layout/fragment_vehicle_onboarding_learn_more_dialog_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_learn_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGLETSDOTHIS: {
        if ("layout/fragment_vehicle_onboarding_lets_do_this_0".equals(tag)) {
          return new MyCarOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_lets_do_this is invalid. Received: " + tag);
      }
      // Id 207, fragment_vehicle_onboarding_not_yet, yields WithYouSoonBinding.
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGNOTYET: {
        if ("layout/fragment_vehicle_onboarding_not_yet_0".equals(tag)) {
          return new WithYouSoonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_not_yet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEONBOARDINGSENDSPAREKEY: {
        if ("layout/fragment_vehicle_onboarding_send_spare_key_0".equals(tag)) {
          return new OnboardingStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding_send_spare_key is invalid. Received: " + tag);
      }
      // Id 209, fragments_referral_show_details, builds ReferralDetailsBinding. Its name starts
      // with "fragments_", which sorts after every "fragment_" name and so gets a higher id than
      // all of them.
      case  LAYOUT_FRAGMENTSREFERRALSHOWDETAILS: {
        if ("layout/fragments_referral_show_details_0".equals(tag)) {
          return new ReferralDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_referral_show_details is invalid. Received: " + tag);
      }
      // Id 210, fragments_referral_show_details_tab, builds AccountReferralsBindingImpl. That is a
      // different class from the AccountReferralsBinding of id 66.
      case  LAYOUT_FRAGMENTSREFERRALSHOWDETAILSTAB: {
        if ("layout/fragments_referral_show_details_tab_0".equals(tag)) {
          return new AccountReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_referral_show_details_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELLAYOUT: {
        if ("layout/fuel_layout_0".equals(tag)) {
          return new FuelGaugeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_layout is invalid. Received: " + tag);
      }
      // Id 212, fuel_step_progress, yields FuelStepProgressBindingImpl. fuel_layout, id 211,
      // yields FuelGaugeBinding.
      case  LAYOUT_FUELSTEPPROGRESS: {
        if ("layout/fuel_step_progress_0".equals(tag)) {
          return new FuelStepProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_step_progress is invalid. Received: " + tag);
      }
      // Id 213, general_availability: (213 - 1) / 50 = 4. Its binding constructor takes a View
      // array, unlike most cases here.
      case  LAYOUT_GENERALAVAILABILITY: {
        if ("layout/general_availability_0".equals(tag)) {
          // The single root is wrapped in a one-element array for the constructor. The View[]
          // overload of getDataBinder reaches the same constructor with the caller's own array.
          return new AvailabilityBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for general_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALUNAVAILABILITYSTARTENDITEM: {
        if ("layout/general_unavailability_start_end_item_0".equals(tag)) {
          return new UnavailabilityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for general_unavailability_start_end_item is invalid. Received: " + tag);
      }
      // Id 215, header_large, builds HeaderLargeBindingImpl.
      case  LAYOUT_HEADERLARGE: {
        if ("layout/header_large_0".equals(tag)) {
          return new HeaderLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_large is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWITWORKSFRAGMENT: {
        if ("layout/how_it_works_fragment_0".equals(tag)) {
          return new VideoTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_fragment is invalid. Received: " + tag);
      }
      // Id 217, how_it_works_tab, yields OnboardingBinding. how_it_works_fragment, id 216, yields
      // VideoTabsBinding.
      case  LAYOUT_HOWITWORKSTAB: {
        if ("layout/how_it_works_tab_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWITWORKSWALKTHROUGH: {
        if ("layout/how_it_works_walkthrough_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_walkthrough is invalid. Received: " + tag);
      }
      // Id 219, information_bottom_sheet, builds DragSheetBinding; (219 - 1) / 50 = 4.
      case  LAYOUT_INFORMATIONBOTTOMSHEET: {
        if ("layout/information_bottom_sheet_0".equals(tag)) {
          return new DragSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for information_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTCURRENCY: {
        if ("layout/item_account_currency_0".equals(tag)) {
          return new CurrencyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_currency is invalid. Received: " + tag);
      }
      // Id 221, item_account_language, yields LanguageItemBinding. The screen at id 60 uses
      // AccountLanguageBinding.
      case  LAYOUT_ITEMACCOUNTLANGUAGE: {
        if ("layout/item_account_language_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTPASSWORDERROR: {
        if ("layout/item_account_password_error_0".equals(tag)) {
          return new UpdatePasswordHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_password_error is invalid. Received: " + tag);
      }
      // Id 223, item_account_password_hint, builds AccountUpdatePasswordBindingImpl. The error
      // row, id 222, builds UpdatePasswordHeaderBinding.
      case  LAYOUT_ITEMACCOUNTPASSWORDHINT: {
        if ("layout/item_account_password_hint_0".equals(tag)) {
          return new AccountUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_password_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTPASSWORDNONERROR: {
        if ("layout/item_account_password_nonerror_0".equals(tag)) {
          return new ItemAccountPasswordNonerrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_password_nonerror is invalid. Received: " + tag);
      }
      // Id 225, item_account_payment_method, yields SwipeablePaymentCardBinding.
      case  LAYOUT_ITEMACCOUNTPAYMENTMETHOD: {
        if ("layout/item_account_payment_method_0".equals(tag)) {
          return new SwipeablePaymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTPAYOUTBANKACCOUNT: {
        if ("layout/item_account_payout_bank_account_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_payout_bank_account is invalid. Received: " + tag);
      }
      // Id 227, item_account_phone_contact, builds InviteFriendsBinding; its header row, id 228,
      // builds InviteTextBinding.
      case  LAYOUT_ITEMACCOUNTPHONECONTACT: {
        if ("layout/item_account_phone_contact_0".equals(tag)) {
          return new InviteFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTPHONECONTACTHEADER: {
        if ("layout/item_account_phone_contact_header_0".equals(tag)) {
          return new InviteTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_phone_contact_header is invalid. Received: " + tag);
      }
      // Id 229, item_account_profile_review, yields ProfileSummaryBinding; (229 - 1) / 50 = 4.
      case  LAYOUT_ITEMACCOUNTPROFILEREVIEW: {
        if ("layout/item_account_profile_review_0".equals(tag)) {
          return new ProfileSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_profile_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTTRANSACTIONSLINKEDRENTALPAYOUT: {
        if ("layout/item_account_transactions_linked_rental_payout_0".equals(tag)) {
          return new ItemAccountTransactionsLinkedRentalPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_transactions_linked_rental_payout is invalid. Received: " + tag);
      }
      // Id 231, item_account_transactions_price_breakdown, builds ItemBadgeBinding.
      case  LAYOUT_ITEMACCOUNTTRANSACTIONSPRICEBREAKDOWN: {
        if ("layout/item_account_transactions_price_breakdown_0".equals(tag)) {
          return new ItemBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_transactions_price_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLVEHICLES: {
        if ("layout/item_all_vehicles_0".equals(tag)) {
          return new ListingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_vehicles is invalid. Received: " + tag);
      }
      // Id 233, item_damage_condition_closeup, yields DamageConditionCloseupBindingImpl.
      case  LAYOUT_ITEMDAMAGECONDITIONCLOSEUP: {
        if ("layout/item_damage_condition_closeup_0".equals(tag)) {
          return new DamageConditionCloseupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_condition_closeup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAMAGECONDITIONHEADER: {
        if ("layout/item_damage_condition_header_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_condition_header is invalid. Received: " + tag);
      }
      // Id 235, item_damage_condition_sector, builds DamageConditionBinding. The header row, id
      // 234, builds SimpleTextBinding.
      case  LAYOUT_ITEMDAMAGECONDITIONSECTOR: {
        if ("layout/item_damage_condition_sector_0".equals(tag)) {
          return new DamageConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_condition_sector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAMAGETYPE: {
        if ("layout/item_damage_type_0".equals(tag)) {
          return new DamageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_type is invalid. Received: " + tag);
      }
      // Id 237, item_end_rental_damage_condition_damage_item, yields
      // ItemEndRentalDamageConditionDamageItemBindingImpl. The position row, id 238, yields
      // EndRentalDamageBinding.
      case  LAYOUT_ITEMENDRENTALDAMAGECONDITIONDAMAGEITEM: {
        if ("layout/item_end_rental_damage_condition_damage_item_0".equals(tag)) {
          return new ItemEndRentalDamageConditionDamageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_end_rental_damage_condition_damage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENDRENTALDAMAGECONDITIONPOSITION: {
        if ("layout/item_end_rental_damage_condition_position_0".equals(tag)) {
          return new EndRentalDamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_end_rental_damage_condition_position is invalid. Received: " + tag);
      }
      // Id 239, item_invited_contacts, builds ReferralStatusBinding; (239 - 1) / 50 = 4.
      case  LAYOUT_ITEMINVITEDCONTACTS: {
        if ("layout/item_invited_contacts_0".equals(tag)) {
          return new ReferralStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invited_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNMOREVIEWPAGER: {
        if ("layout/item_learn_more_viewpager_0".equals(tag)) {
          return new ItemLearnMoreViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_more_viewpager is invalid. Received: " + tag);
      }
      // Id 241, item_my_bookings_drivers, yields ItemMyBookingsDriversBindingImpl.
      case  LAYOUT_ITEMMYBOOKINGSDRIVERS: {
        if ("layout/item_my_bookings_drivers_0".equals(tag)) {
          return new ItemMyBookingsDriversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_drivers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKINGSHEADER: {
        if ("layout/item_my_bookings_header_0".equals(tag)) {
          return new RentalDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_header is invalid. Received: " + tag);
      }
      // Id 243, item_my_bookings_price_breakdown, builds PriceDetailBinding. Similar
      // price-breakdown items at ids 231, 249 and 252 each build a different class.
      case  LAYOUT_ITEMMYBOOKINGSPRICEBREAKDOWN: {
        if ("layout/item_my_bookings_price_breakdown_0".equals(tag)) {
          return new PriceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_price_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKINGSRENTAL: {
        if ("layout/item_my_bookings_rental_0".equals(tag)) {
          return new RentalBookingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_rental is invalid. Received: " + tag);
      }
      // Id 245, item_my_bookings_rental_header, yields ItemMyBookingsRentalHeaderBindingImpl. The
      // plain header at id 242 yields RentalDateBinding.
      case  LAYOUT_ITEMMYBOOKINGSRENTALHEADER: {
        if ("layout/item_my_bookings_rental_header_0".equals(tag)) {
          return new ItemMyBookingsRentalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_rental_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKINGSSELECTVEHICLE: {
        if ("layout/item_my_bookings_select_vehicle_0".equals(tag)) {
          return new MyBookingsSelectVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings_select_vehicle is invalid. Received: " + tag);
      }
      // Id 247, item_my_car_registration_question, builds RegistrationItemBinding.
      case  LAYOUT_ITEMMYCARREGISTRATIONQUESTION: {
        if ("layout/item_my_car_registration_question_0".equals(tag)) {
          return new RegistrationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_car_registration_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCARSTATUSUNAVAILABILITYREASON: {
        if ("layout/item_my_car_status_unavailability_reason_0".equals(tag)) {
          return new SelectableCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_car_status_unavailability_reason is invalid. Received: " + tag);
      }
      // Id 249, item_my_rentals_price_breakdown, yields ItemCounterBindingImpl; (249 - 1) / 50 =
      // 4.
      case  LAYOUT_ITEMMYRENTALSPRICEBREAKDOWN: {
        if ("layout/item_my_rentals_price_breakdown_0".equals(tag)) {
          return new ItemCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rentals_price_breakdown is invalid. Received: " + tag);
      }
      // Id 250 is the last case here: (250 - 1) / 50 = 4. item_owner_condition_damage_item builds
      // DamageConditionReportBinding.
      case  LAYOUT_ITEMOWNERCONDITIONDAMAGEITEM: {
        if ("layout/item_owner_condition_damage_item_0".equals(tag)) {
          return new DamageConditionReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_condition_damage_item is invalid. Received: " + tag);
      }
    }
    // Null here means an id outside 201 to 250, which getDataBinder never sends.
    return null;
  }

  /**
   * Handles internal ids 251 to 300, picked when (id - 1) / 50 equals 5. There are no array-built
   * cases in this range; each constructor here receives the single root view.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 251, item_owner_damage_condition_position, builds DamageReportBinding. It is the first
      // id with a quotient of 5.
      case  LAYOUT_ITEMOWNERDAMAGECONDITIONPOSITION: {
        if ("layout/item_owner_damage_condition_position_0".equals(tag)) {
          return new DamageReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_damage_condition_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTALBOOKINGSPRICEBREAKDOWN: {
        if ("layout/item_rental_bookings_price_breakdown_0".equals(tag)) {
          return new PriceBreakdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_bookings_price_breakdown is invalid. Received: " + tag);
      }
      // Id 253, item_rental_bookings_select_payment_method, yields CardDetailsBinding. The price
      // breakdown at id 252 yields PriceBreakdownBinding.
      case  LAYOUT_ITEMRENTALBOOKINGSSELECTPAYMENTMETHOD: {
        if ("layout/item_rental_bookings_select_payment_method_0".equals(tag)) {
          return new CardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_bookings_select_payment_method is invalid. Received: " + tag);
      }
      // Id 254, item_rental_credits. Like id 111, its binding class is written with its full
      // package because no import names it.
      case  LAYOUT_ITEMRENTALCREDITS: {
        if ("layout/item_rental_credits_0".equals(tag)) {
          // The fully qualified ItemRentalCreditsBindingImpl resolves to the app.databinding
          // package shared by the other bindings.
          return new app.databinding.ItemRentalCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      // Id 256, item_threads_header, builds ThreadsHeaderBindingImpl; (256 - 1) / 50 = 5.
      case  LAYOUT_ITEMTHREADSHEADER: {
        if ("layout/item_threads_header_0".equals(tag)) {
          return new ThreadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_threads_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKS: {
        if ("layout/layout_checks_0".equals(tag)) {
          return new RentalChecksStepperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checks is invalid. Received: " + tag);
      }
      // Id 258, layout_edit_text_with_error_state, builds EditTextBinding. The 48dp variant, id
      // 259, builds EditFieldBinding, and each accepts only its own tag.
      case  LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE: {
        if ("layout/layout_edit_text_with_error_state_0".equals(tag)) {
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_text_with_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTWITHERRORSTATE48DP: {
        if ("layout/layout_edit_text_with_error_state_48dp_0".equals(tag)) {
          return new EditFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_text_with_error_state_48dp is invalid. Received: " + tag);
      }
      // Id 260, layout_password_strength_bar, yields LayoutPasswordStrengthBarBindingImpl.
      case  LAYOUT_LAYOUTPASSWORDSTRENGTHBAR: {
        if ("layout/layout_password_strength_bar_0".equals(tag)) {
          return new LayoutPasswordStrengthBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_strength_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTALENDDETAILSITEM: {
        if ("layout/layout_rental_end_details_item_0".equals(tag)) {
          return new LabelValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_end_details_item is invalid. Received: " + tag);
      }
      // Id 262, layout_rental_end_payment_details_item, builds CardBindingImpl. The details item,
      // id 261, builds LabelValueBinding.
      case  LAYOUT_LAYOUTRENTALENDPAYMENTDETAILSITEM: {
        if ("layout/layout_rental_end_payment_details_item_0".equals(tag)) {
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_end_payment_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTALENDEDCONFIRMITEM: {
        if ("layout/layout_rental_ended_confirm_item_0".equals(tag)) {
          return new PriceOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_ended_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEDASHBOARD: {
        if ("layout/layout_rental_manual_fuel_mileage_dashboard_0".equals(tag)) {
          return new LayoutRentalManualFuelMileageDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_manual_fuel_mileage_dashboard is invalid. Received: " + tag);
      }
      // Id 265, layout_rental_manual_fuel_mileage_input, builds RentalInProgressBindingImpl. That
      // is a different class from RentalInProgressBinding, which id 40 builds.
      case  LAYOUT_LAYOUTRENTALMANUALFUELMILEAGEINPUT: {
        if ("layout/layout_rental_manual_fuel_mileage_input_0".equals(tag)) {
          return new RentalInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_manual_fuel_mileage_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTALMANUALFUELMILEAGESUMMARY: {
        if ("layout/layout_rental_manual_fuel_mileage_summary_0".equals(tag)) {
          return new LayoutRentalManualFuelMileageSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rental_manual_fuel_mileage_summary is invalid. Received: " + tag);
      }
      // Id 267, layout_review_rating_and_number, yields LayoutReviewRatingAndNumberBindingImpl;
      // (267 - 1) / 50 = 5.
      case  LAYOUT_LAYOUTREVIEWRATINGANDNUMBER: {
        if ("layout/layout_review_rating_and_number_0".equals(tag)) {
          return new LayoutReviewRatingAndNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating_and_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEATSFILTER: {
        if ("layout/layout_seats_filter_0".equals(tag)) {
          return new SeatCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seats_filter is invalid. Received: " + tag);
      }
      // Id 269, layout_start_chat, builds ChatCardBinding.
      case  LAYOUT_LAYOUTSTARTCHAT: {
        if ("layout/layout_start_chat_0".equals(tag)) {
          return new ChatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOVIEW: {
        if ("layout/layout_video_view_0".equals(tag)) {
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
      }
      // Id 271, location_popular_search_list_item, yields TextClickBinding. The plain search item,
      // id 274, yields LocationTextBinding.
      case  LAYOUT_LOCATIONPOPULARSEARCHLISTITEM: {
        if ("layout/location_popular_search_list_item_0".equals(tag)) {
          return new TextClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_popular_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONRECENTSEARCHLISTITEM: {
        if ("layout/location_recent_search_list_item_0".equals(tag)) {
          return new LocationRecentSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_recent_search_list_item is invalid. Received: " + tag);
      }
      // Id 273, location_registration_search_list_item, builds
      // LocationRegistrationSearchListItemBindingImpl.
      case  LAYOUT_LOCATIONREGISTRATIONSEARCHLISTITEM: {
        if ("layout/location_registration_search_list_item_0".equals(tag)) {
          return new LocationRegistrationSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_registration_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONSEARCHLISTITEM: {
        if ("layout/location_search_list_item_0".equals(tag)) {
          return new LocationTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_search_list_item is invalid. Received: " + tag);
      }
      // Id 275, message_other_list_item, yields CarTimeBinding. The self-message item, id 276,
      // yields TimestampBinding.
      case  LAYOUT_MESSAGEOTHERLISTITEM: {
        if ("layout/message_other_list_item_0".equals(tag)) {
          return new CarTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_other_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESELFLISTITEM: {
        if ("layout/message_self_list_item_0".equals(tag)) {
          return new TimestampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_self_list_item is invalid. Received: " + tag);
      }
      // Id 277, my_rentals_view_pager_row, builds MyRentalsBinding; (277 - 1) / 50 = 5.
      case  LAYOUT_MYRENTALSVIEWPAGERROW: {
        if ("layout/my_rentals_view_pager_row_0".equals(tag)) {
          return new MyRentalsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_rentals_view_pager_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFEATURELAYOUT: {
        if ("layout/new_feature_layout_0".equals(tag)) {
          return new NewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_feature_layout is invalid. Received: " + tag);
      }
      // Id 279, payment_method, yields CardItemBinding. row_payment_method, id 311, yields
      // PaymentCardBinding.
      case  LAYOUT_PAYMENTMETHOD: {
        if ("layout/payment_method_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGITEM: {
        if ("layout/rating_item_0".equals(tag)) {
          return new RatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_item is invalid. Received: " + tag);
      }
      // Id 281, recently_viewed_vehicle_list_item, builds BookingSummaryBinding.
      // vehicle_review_row_item, id 332, builds BookingSummaryBindingImpl, a different class.
      case  LAYOUT_RECENTLYVIEWEDVEHICLELISTITEM: {
        if ("layout/recently_viewed_vehicle_list_item_0".equals(tag)) {
          return new BookingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_viewed_vehicle_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGDATETIMEHOURROW: {
        if ("layout/rental_booking_date_time_hour_row_0".equals(tag)) {
          return new TimeFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_date_time_hour_row is invalid. Received: " + tag);
      }
      // Id 283, rental_booking_date_time_time_picker, yields RentalDateTimeBinding. The hour row,
      // id 282, yields TimeFieldBinding.
      case  LAYOUT_RENTALBOOKINGDATETIMETIMEPICKER: {
        if ("layout/rental_booking_date_time_time_picker_0".equals(tag)) {
          return new RentalDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_date_time_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGFILTERSACCEPTABLESLISTITEM: {
        if ("layout/rental_booking_filters_acceptables_list_item_0".equals(tag)) {
          return new AcceptablesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_filters_acceptables_list_item is invalid. Received: " + tag);
      }
      // Id 285, rental_booking_filters_feature_list_item, builds FeaturesItemBinding.
      // vehicle_feature_list_item, id 331, builds FeaturesBinding.
      case  LAYOUT_RENTALBOOKINGFILTERSFEATURELISTITEM: {
        if ("layout/rental_booking_filters_feature_list_item_0".equals(tag)) {
          return new FeaturesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_filters_feature_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGFILTERSFUELLISTITEM: {
        if ("layout/rental_booking_filters_fuel_list_item_0".equals(tag)) {
          return new FuelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_filters_fuel_list_item is invalid. Received: " + tag);
      }
      // Id 287, rental_booking_filters_transmission_list_item, yields TransmissionBinding; (287 -
      // 1) / 50 = 5.
      case  LAYOUT_RENTALBOOKINGFILTERSTRANSMISSIONLISTITEM: {
        if ("layout/rental_booking_filters_transmission_list_item_0".equals(tag)) {
          return new TransmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_filters_transmission_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGRESULTIMAGE: {
        if ("layout/rental_booking_result_image_0".equals(tag)) {
          return new ClickableImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_result_image is invalid. Received: " + tag);
      }
      // Id 289, rental_booking_result_list_image, builds ProductImageBinding. The image at id 288
      // builds ClickableImageBinding.
      case  LAYOUT_RENTALBOOKINGRESULTLISTIMAGE: {
        if ("layout/rental_booking_result_list_image_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_result_list_image is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGRESULTLISTITEM: {
        if ("layout/rental_booking_result_list_item_0".equals(tag)) {
          return new RentalBookingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_result_list_item is invalid. Received: " + tag);
      }
      // Id 291, rental_booking_result_list_item_loading, yields SearcherItemBindingImpl.
      // row_loading, id 308, yields ShimmerSearcherBinding.
      case  LAYOUT_RENTALBOOKINGRESULTLISTITEMLOADING: {
        if ("layout/rental_booking_result_list_item_loading_0".equals(tag)) {
          return new SearcherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_result_list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALBOOKINGRESULTMAPITEM: {
        if ("layout/rental_booking_result_map_item_0".equals(tag)) {
          return new BookingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_booking_result_map_item is invalid. Received: " + tag);
      }
      // Id 293, rental_driver_list_item, builds DriverScoreBinding.
      case  LAYOUT_RENTALDRIVERLISTITEM: {
        if ("layout/rental_driver_list_item_0".equals(tag)) {
          return new DriverScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_driver_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALINPROGRESSADDITIONALDRIVERLISTITEM: {
        if ("layout/rental_in_progress_additional_driver_list_item_0".equals(tag)) {
          return new AdditionalDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_in_progress_additional_driver_list_item is invalid. Received: " + tag);
      }
      // Id 295, rental_select_driver_bottom_sheet_dialog_fragment, yields RentalDriverListBinding.
      // Its item row, id 296, yields DriverInfoBinding.
      case  LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/rental_select_driver_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new RentalDriverListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_select_driver_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALSELECTDRIVERBOTTOMSHEETITEM: {
        if ("layout/rental_select_driver_bottom_sheet_item_0".equals(tag)) {
          return new DriverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_select_driver_bottom_sheet_item is invalid. Received: " + tag);
      }
      // Id 297, rental_verify_new_phone_detected_fragment, builds VerifyNewPhoneBinding; (297 - 1)
      // / 50 = 5.
      case  LAYOUT_RENTALVERIFYNEWPHONEDETECTEDFRAGMENT: {
        if ("layout/rental_verify_new_phone_detected_fragment_0".equals(tag)) {
          return new VerifyNewPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_verify_new_phone_detected_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWCARD: {
        if ("layout/review_card_0".equals(tag)) {
          return new ReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_card is invalid. Received: " + tag);
      }
      // Id 299, row_acceptables, yields CircleOptionBinding. The filters list item, id 284, yields
      // AcceptablesItemBinding.
      case  LAYOUT_ROWACCEPTABLES: {
        if ("layout/row_acceptables_0".equals(tag)) {
          return new CircleOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_acceptables is invalid. Received: " + tag);
      }
      // Id 300 is the last case here: (300 - 1) / 50 = 5. row_additional_drivers builds
      // RentalDetailsBinding, which is not the RentalDetailBinding of id 6.
      case  LAYOUT_ROWADDITIONALDRIVERS: {
        if ("layout/row_additional_drivers_0".equals(tag)) {
          return new RentalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_additional_drivers is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 251 to 300 here, so this null marks a direct call with an id
    // outside that range.
    return null;
  }

  /**
   * Handles internal ids 301 to 347, reached when (id - 1) / 50 equals 6. This range holds five of
   * the six array-built bindings.
   */
  private ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 301, row_car_images, builds CarCardBinding. It is the first id with a quotient of 6.
      case  LAYOUT_ROWCARIMAGES: {
        if ("layout/row_car_images_0".equals(tag)) {
          return new CarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_car_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDAMAGEITEM: {
        if ("layout/row_damage_item_0".equals(tag)) {
          return new CountBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_damage_item is invalid. Received: " + tag);
      }
      // Id 303, row_dashboard_image, yields ImageButtonBinding.
      case  LAYOUT_ROWDASHBOARDIMAGE: {
        if ("layout/row_dashboard_image_0".equals(tag)) {
          return new ImageButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dashboard_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITCARIMAGES: {
        if ("layout/row_edit_car_images_0".equals(tag)) {
          return new MyCarPhotoAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_car_images is invalid. Received: " + tag);
      }
      // Id 305, row_features, builds CarEditFeatureBinding; (305 - 1) / 50 = 6.
      case  LAYOUT_ROWFEATURES: {
        if ("layout/row_features_0".equals(tag)) {
          return new CarEditFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCONDITIONREPORT: {
        if ("layout/row_item_condition_report_0".equals(tag)) {
          return new RowItemConditionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_condition_report is invalid. Received: " + tag);
      }
      // Id 307, row_licence_country, yields ClickableTextBinding. The country dialog, id 48,
      // yields LicenceCountryBindingImpl.
      case  LAYOUT_ROWLICENCECOUNTRY: {
        if ("layout/row_licence_country_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_licence_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADING: {
        if ("layout/row_loading_0".equals(tag)) {
          return new ShimmerSearcherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
      }
      // Id 309, row_more, builds CarRatingBinding.
      case  LAYOUT_ROWMORE: {
        if ("layout/row_more_0".equals(tag)) {
          return new CarRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYRENTALS: {
        if ("layout/row_my_rentals_0".equals(tag)) {
          return new RowMyRentalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_rentals is invalid. Received: " + tag);
      }
      // Id 311, row_payment_method, yields PaymentCardBinding.
      case  LAYOUT_ROWPAYMENTMETHOD: {
        if ("layout/row_payment_method_0".equals(tag)) {
          return new PaymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRENTALSCARRULES: {
        if ("layout/row_rentals_car_rules_0".equals(tag)) {
          return new RentalRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rentals_car_rules is invalid. Received: " + tag);
      }
      // Id 313, row_settings, builds RowSettingsBindingImpl; (313 - 1) / 50 = 6.
      case  LAYOUT_ROWSETTINGS: {
        if ("layout/row_settings_0".equals(tag)) {
          return new RowSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTITLE: {
        if ("layout/row_title_0".equals(tag)) {
          return new TitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title is invalid. Received: " + tag);
      }
      // Id 315, row_title_new, yields TitleBinding. row_title, id 314, yields TitleDividerBinding.
      case  LAYOUT_ROWTITLENEW: {
        if ("layout/row_title_new_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONPAYMENT: {
        if ("layout/row_transaction_payment_0".equals(tag)) {
          return new TransactionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_payment is invalid. Received: " + tag);
      }
      // Id 317, row_transaction_payout, builds TransactionItemBindingImpl. The payment row, id
      // 316, builds TransactionCardBinding.
      case  LAYOUT_ROWTRANSACTIONPAYOUT: {
        if ("layout/row_transaction_payout_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_payout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVEHICLEMAKE: {
        if ("layout/row_vehicle_make_0".equals(tag)) {
          return new FilterDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_make is invalid. Received: " + tag);
      }
      // Id 319, row_vehicle_more_item, yields TitleVisibilityBindingImpl.
      case  LAYOUT_ROWVEHICLEMOREITEM: {
        if ("layout/row_vehicle_more_item_0".equals(tag)) {
          return new TitleVisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_more_item is invalid. Received: " + tag);
      }
      // Id 320, start_end: (320 - 1) / 50 = 6. Its constructor takes a View array.
      // start_end_no_titles, id 321, builds StartEndDateBinding from a single view.
      case  LAYOUT_STARTEND: {
        if ("layout/start_end_0".equals(tag)) {
          // The one root is wrapped in a one-element array. The View[] overload passes the
          // caller's array to this same constructor.
          return new StartEndBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for start_end is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTENDNOTITLES: {
        if ("layout/start_end_no_titles_0".equals(tag)) {
          return new StartEndDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for start_end_no_titles is invalid. Received: " + tag);
      }
      // Id 322, stepper_progress_bar, builds SplitBarBinding.
      case  LAYOUT_STEPPERPROGRESSBAR: {
        if ("layout/stepper_progress_bar_0".equals(tag)) {
          return new SplitBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDFORYOUITEMROW: {
        if ("layout/suggested_for_you_item_row_0".equals(tag)) {
          return new SuggestedForYouItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_for_you_item_row is invalid. Received: " + tag);
      }
      // Id 324, tab_text_row, yields TabTextRowBindingImpl; (324 - 1) / 50 = 6.
      case  LAYOUT_TABTEXTROW: {
        if ("layout/tab_text_row_0".equals(tag)) {
          return new TabTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_THREADLISTITEM: {
        if ("layout/thread_list_item_0".equals(tag)) {
          return new ThreadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thread_list_item is invalid. Received: " + tag);
      }
      // Id 326, time_spinner, is array-built like id 320. Its item layout, id 327, builds
      // SingleTextBinding from a single view.
      case  LAYOUT_TIMESPINNER: {
        if ("layout/time_spinner_0".equals(tag)) {
          // The view is wrapped in an array because TimeSpinnerBindingImpl is constructed from a
          // View array on both getDataBinder paths.
          return new TimeSpinnerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for time_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESPINNERITEM: {
        if ("layout/time_spinner_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_spinner_item is invalid. Received: " + tag);
      }
      // Id 328, unavailability_item, builds ItemActionsBinding.
      // general_unavailability_start_end_item, id 214, builds UnavailabilityItemBinding.
      case  LAYOUT_UNAVAILABILITYITEM: {
        if ("layout/unavailability_item_0".equals(tag)) {
          return new ItemActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEDETAILSIMAGEGALLERY: {
        if ("layout/vehicle_details_image_gallery_0".equals(tag)) {
          return new VehicleGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_details_image_gallery is invalid. Received: " + tag);
      }
      // Id 330, vehicle_details_image_gallery_row_item, yields ImageItemBindingImpl. The gallery
      // itself, id 329, yields VehicleGalleryBinding.
      case  LAYOUT_VEHICLEDETAILSIMAGEGALLERYROWITEM: {
        if ("layout/vehicle_details_image_gallery_row_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_details_image_gallery_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEFEATURELISTITEM: {
        if ("layout/vehicle_feature_list_item_0".equals(tag)) {
          return new FeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_feature_list_item is invalid. Received: " + tag);
      }
      // Id 332, vehicle_review_row_item, builds BookingSummaryBindingImpl; (332 - 1) / 50 = 6.
      case  LAYOUT_VEHICLEREVIEWROWITEM: {
        if ("layout/vehicle_review_row_item_0".equals(tag)) {
          return new BookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_review_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVATARORINITIALS: {
        if ("layout/view_avatar_or_initials_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_avatar_or_initials is invalid. Received: " + tag);
      }
      // Id 334, view_banner, takes the array constructor path.
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          // A single root is wrapped as a one-element array. Through the other overload, the
          // caller's array is passed to TwoStringBinding as given.
          return new TwoStringBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAREELIGIBLE: {
        if ("layout/view_car_eligible_0".equals(tag)) {
          return new EligibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_eligible is invalid. Received: " + tag);
      }
      // Id 336, view_car_not_eligible, yields VehicleEligibilityBindingImpl. view_car_eligible, id
      // 335, yields EligibilityBinding.
      case  LAYOUT_VIEWCARNOTELIGIBLE: {
        if ("layout/view_car_not_eligible_0".equals(tag)) {
          return new VehicleEligibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_not_eligible is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDPHOTOS: {
        if ("layout/view_dashboard_photos_0".equals(tag)) {
          return new DashboardLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_photos is invalid. Received: " + tag);
      }
      // Id 338 matches only layout/view_eligibity_vehicle_info_0, spelled as in R. It builds
      // ViewEligibityVehicleInfoBindingImpl.
      case  LAYOUT_VIEWELIGIBITYVEHICLEINFO: {
        if ("layout/view_eligibity_vehicle_info_0".equals(tag)) {
          return new ViewEligibityVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eligibity_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYLIST: {
        if ("layout/view_empty_list_0".equals(tag)) {
          return new ViewEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_list is invalid. Received: " + tag);
      }
      // Id 340, view_licence_requirements_updated, builds ConditionsBinding; (340 - 1) / 50 = 6.
      case  LAYOUT_VIEWLICENCEREQUIREMENTSUPDATED: {
        if ("layout/view_licence_requirements_updated_0".equals(tag)) {
          return new ConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_licence_requirements_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINDRIVER: {
        if ("layout/view_main_driver_0".equals(tag)) {
          return new RentalScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_driver is invalid. Received: " + tag);
      }
      // Id 342, view_navigate_button, yields ItemDrawableBinding.
      case  LAYOUT_VIEWNAVIGATEBUTTON: {
        if ("layout/view_navigate_button_0".equals(tag)) {
          return new ItemDrawableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigate_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRENTALCREDITSCARD: {
        if ("layout/view_rental_credits_card_0".equals(tag)) {
          return new PriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rental_credits_card is invalid. Received: " + tag);
      }
      // Id 344, view_rental_rules, builds ViewRentalRulesBinding. row_rentals_car_rules, id 312,
      // builds RentalRulesBinding.
      case  LAYOUT_VIEWRENTALRULES: {
        if ("layout/view_rental_rules_0".equals(tag)) {
          return new ViewRentalRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rental_rules is invalid. Received: " + tag);
      }
      // Id 345, view_status, is array-built.
      case  LAYOUT_VIEWSTATUS: {
        if ("layout/view_status_0".equals(tag)) {
          // StatusCardBindingImpl receives the root wrapped in a one-element array.
          return new StatusCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
      }
      // Id 346, view_upload, is the last array-built id.
      case  LAYOUT_VIEWUPLOAD: {
        if ("layout/view_upload_0".equals(tag)) {
          // UploadFileItemBinding also takes a View array, so the single root is wrapped before
          // construction.
          return new UploadFileItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_upload is invalid. Received: " + tag);
      }
      // Id 347 is the final case: (347 - 1) / 50 = 6. view_vehicle_rules builds
      // ViewVehicleRulesBindingImpl.
      case  LAYOUT_VIEWVEHICLERULES: {
        if ("layout/view_vehicle_rules_0".equals(tag)) {
          return new ViewVehicleRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_rules is invalid. Received: " + tag);
      }
    }
    // No id from 301 to 347 reaches this line, since each of those cases returns or throws.
    return null;
  }

  /**
   * Single-root entry point. It returns null for a layout id not in the table, throws
   * RuntimeException when a registered layout's root has no tag, and otherwise hands off to a
   * range method. That method may throw IllegalArgumentException when the tag names a different
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For an unknown key, SparseIntArray.get gives 0. That covers any resource id not put in the
    // static block, such as a layout served by one of the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to be in the table. Views of other layouts
    // pass through with a null result, even without a tag.
    if(localizedLayoutId > 0) {
      // This one root tag is the only value the cases compare. Nothing else about the view is
      // checked before a binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with an untagged root counts as an error, not as "unknown", so this
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50; for example, id 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100; for example, id 64 gives 63 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150; for example, id 143 gives 142 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200; for example, id 191 gives 190 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250, including array-built id 213: 212 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Quotient 5 covers ids 251 to 300; for example, id 265 gives 264 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Quotient 6 covers ids 301 to 347; for example, id 347 gives 346 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // With the highest id at 347, the quotient tops out at 6. An id of 351 or more would give
        // 7 and land here.
        default: {
          // Breaking out leads to the shared null return, the same answer given for an
          // unregistered layout.
          break;
        }
      }
    }
    // Null here means the layout id had no entry in the table, or its quotient matched no range
    // method.
    return null;
  }

  /**
   * Entry point for bindings that span several root views. Only six ids are handled here. Any
   * other registered id leaves the switch and returns null, without checking its tag against a
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
      // Giving up here, before reading any tag, means an empty array never raises the tag
      // exception.
      return null;
    }
    // This is the same lookup as in the single-view overload. An id from another module again
    // gives 0 and skips everything below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views are passed to the constructor as
      // given.
      Object tag = view[0].getTag();
      if(tag == null) {
       // A missing tag on the first root is an error here as well, once the layout is known to be
       // in the table.
       throw new RuntimeException("view must have a tag");
      }
      // The internal id is switched on directly. With six cases, no split into ranges is needed.
      switch(localizedLayoutId) {
        // Id 213. The caller's whole array goes to AvailabilityBinding, while the single-view path
        // builds a one-element array.
        case  LAYOUT_GENERALAVAILABILITY: {
          if ("layout/general_availability_0".equals(tag)) {
            return new AvailabilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for general_availability is invalid. Received: " + tag);
        }
        // Id 320, start_end. The same constructor as at the single-view case, now given every root
        // the caller supplied.
        case  LAYOUT_STARTEND: {
          if ("layout/start_end_0".equals(tag)) {
            return new StartEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for start_end is invalid. Received: " + tag);
        }
        // Id 326, time_spinner, passes the full array to TimeSpinnerBindingImpl.
        case  LAYOUT_TIMESPINNER: {
          if ("layout/time_spinner_0".equals(tag)) {
            return new TimeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_spinner is invalid. Received: " + tag);
        }
        // Id 334, view_banner. The tag must match exactly as in the single-view case, or
        // IllegalArgumentException is thrown.
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new TwoStringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        // Id 345, view_status, builds StatusCardBindingImpl from the caller's array.
        case  LAYOUT_VIEWSTATUS: {
          if ("layout/view_status_0".equals(tag)) {
            return new StatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
        }
        // Id 346, view_upload, is the last case. Registered ids not listed here, such as 1 or 347,
        // fall through to the null below.
        case  LAYOUT_VIEWUPLOAD: {
          if ("layout/view_upload_0".equals(tag)) {
            return new UploadFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload is invalid. Received: " + tag);
        }
      };
    }
    // Null covers unregistered ids and registered ids whose bindings are built from a single view
    // only.
    return null;
  }

  /** The layout id for a root view's tag ("layout/NAME_0"), 0 for a tag of no layout of this app. */
  @Override
  public int getLayoutId(String tag) {
    // Cheap string checks come before any reflection. For example, layout/header_large_1 fails the
    // suffix test and returns 0 without a lookup.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Only reflective failures are caught below. A well-formed tag naming no field still produces
    // 0 rather than an exception.
    try {
      // Example: layout/header_large_0 has 21 characters. substring(7, 19) drops the 7-character
      // prefix and the 2-character suffix, leaving header_large. Its static int field on R.layout
      // is then read with a null receiver.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but has no entry in the table still gives 0. A nonzero result is
      // therefore always an id that getDataBinder recognizes.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException,
      // so an unknown or unreadable field ends up as 0.
      return 0;
    }
  }

  /** The app's bindings are looked up by layout alone; only the id 0 ("_all") has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any nonzero id gives null, so no other variable id can be turned into a name through this
    // mapper.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Lists the mappers of libraries used alongside this one. A new list is built on each call, so a
   * caller can keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another library package. Layouts it serves are resolved by that mapper, not by
    // this class's table.
    result.add(new berlin.volders.indicators.DataBinderMapperImpl());
    // A further library mapper. Its layouts get 0 from this class's lookup and null from its
    // getDataBinder.
    result.add(new com.syvito.smsview.DataBinderMapperImpl());
    // The fourth and last library mapper, after which the list is complete.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    // The list is returned with exactly four entries, in the order added.
    return result;
  }
}
