package com.cyrobex.app.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.CancelRentalBottomSheetBinding;
import app.databinding.FragmentMyCarHomeBinding;
import app.databinding.FragmentOwnerDamageConditionBinding;
import app.databinding.FragmentOwnerMyBookingsBinding;
import app.databinding.MyCarDescriptionBinding;
import app.databinding.MyCarEligibilityBinding;
import app.databinding.MyCarLocationSearchBinding;
import app.databinding.MyCarRegistrationBinding;
import app.databinding.MyCarStatusBinding;
import app.databinding.OwnerMyBookingsViewRentalUpcomingBinding;
import app.databinding.VehicleOnboardingNotYetBinding;
import app.input.ConditionImageRef;
import app.input.DamageInput;
import app.input.IdInput;
import app.input.ItemPositionInput;
import app.input.PointInput;
import app.input.VehicleReportInput;
import app.rental.Payload;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.damage.DamageConditionReportFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalBottomSheetFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalConfirmFragment;
import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionFragment;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusFragment;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusUnavailabilityReasonBottomSheetFragment;
import com.cyrobex.app.owner.views.vehicleonboarding.VehicleOnboardingNotYetFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.CreateRentalCheckoutMutation;
import com.syvito.apollo.GetMyVehiclesQuery;
import com.syvito.apollo.MyBookingsQuery;
import com.syvito.apollo.PayRentalMutation;
import com.syvito.apollo.type.RentalStatus;
import com.syvito.apollo.type.VehicleDitPlatformStatus;
import java.util.function.Predicate;
import org.threeten.bp.LocalDateTime;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.OwnerConditionReportCreateMutation;
import com.syvito.apollo.UserSignInPasswordMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.VehicleConditionImagePosition;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The owner's jobs through MainActivity with a stored owner account, from my car home and my
 * bookings by the screens' own buttons, against the GraphQL stand-in: a car added through the
 * add-a-car screens is listed, a car's edits are stored and shown again, a renter's booking is listed and cancelled, the status check sends nothing, and the
 * car's condition report (issue 18's owner report) shows the damage stored for each position.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {
    private GraphQLStandIn graphql;
    private ApolloClient client;
    private Payload owner;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        Application app = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(graphql.url(), app),
                preferences, app, message -> Unit.INSTANCE);
        owner = signUp("+447700900300", CustomerType.OWNER);
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(AccountType.ISOWNER);
    }

    private Payload signUp(String phone, CustomerType type) throws Exception {
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData()
                .getMessageOtpCreate().getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone).setEmail(phone + "@example.com")
                .setFirstName("Olive").setLastName("Owner").setPassword("Secret123").setToken(token)
                .setCustomerType(type).build()));
        Payload tokens = send(client.mutate(new UserSignInPasswordMutation(phone, "Secret123"))).getData()
                .getUserSignInWithPassword().getFragments().signInSignUp().payload().fragments().payloadFragment();
        use(tokens);
        return tokens;
    }

    private void use(Payload tokens) {
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication());
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void run(Duration time) throws InterruptedException {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The owner's car as my car home lists it. */
    private Vehicles addCar() throws Exception {
        send(client.mutate(AddVehicleMutation.builder().agreedTerms(true).notYet(false).countryCode(CountryCode.GB)
                .registration("AB12CDE").lat(51.4545).lon(-2.5879).addressLine1("1 High Street").town("Bristol")
                .postcode("BS1 4DJ").build()));
        MyCarHomeViewModel home = new MyCarHomeViewModel(client, AppPreferencesRepo.Companion.getInstance(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
        boolean[] loaded = {false};
        home.setGetMyCarsCallback(() -> { loaded[0] = true; return Unit.INSTANCE; });
        home.getMyCars();
        for (long end = System.currentTimeMillis() + 15_000; !loaded[0] && System.currentTimeMillis() < end; ) {
            run(Duration.ofMillis(100));
        }
        return home.getCars().get(0);
    }

    @Test
    public void theCarsConditionReportShowsTheDamageOfEachPosition() throws Exception {
        Vehicles car = addCar();
        send(client.mutate(new OwnerConditionReportCreateMutation(VehicleReportInput.newBuilder().vehicleId(car.getId())
                .images(List.of(ConditionImageRef.builder().id("front-image").position(VehicleConditionImagePosition.FRONT).build()))
                .damageItems(List.of(DamageInput.builder().setDamageType(DamageType.SCRATCH)
                        .setCloseupImage(IdInput.builder().setId("scratch-closeup").build())
                        .setParentImage(ItemPositionInput.newBuilder().id("front-image")
                                .positionInImage(PointInput.builder().setX(40).setY(60).build()).build())
                        .build()))
                .build())));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(3));
        assertTrue(shown(activity) instanceof MyCarHomeFragment);

        // My car home's "vehicle condition" opens the report when the car has one.
        NavHostFragment.findNavController(shown(activity)).navigate(MyCarHomeFragmentDirections.toDamageConditionReport(car));
        run(Duration.ofSeconds(3));
        Fragment report = shown(activity);
        assertTrue(report instanceof DamageConditionReportFragment);
        FragmentOwnerDamageConditionBinding binding = DataBindingUtil.getBinding(report.requireView());
        assertEquals(6, binding.pager.getAdapter().getItemCount());
        // The front, shown first, holds the one scratch; the driver's side front holds none.
        assertEquals(1, binding.positionList.getAdapter().getItemCount());
        binding.pager.setCurrentItem(1, false);
        run(Duration.ofSeconds(1));
        assertEquals(0, binding.positionList.getAdapter().getItemCount());
    }

    private MainActivity launch() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(3));
        return activity;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The first view of the type under root that passes the test, depth first. */
    private static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView text(View root, String text) {
        return find(root, TextView.class, view -> text.contentEquals(view.getText()));
    }

    /** The list's row that shows the text, once the list is laid out as on a screen. */
    private static ViewGroup row(RecyclerView list, String text) {
        // The rows bind on the next frame, whose own layout pass may leave the list empty.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            if (pass == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text == null || text(list.getChildAt(i), text) != null) {
                return (ViewGroup) list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    private static void tap(View view) throws InterruptedException {
        assertTrue(view.performClick());
        run(Duration.ofSeconds(2));
    }

    private GetMyVehiclesQuery.Vehicle2 storedCar() throws Exception {
        return send(client.query(GetMyVehiclesQuery.builder().build())).getData().getMe().getVehicles().get(0);
    }

    @Test
    public void aCarsDescriptionEditedOnItsScreenIsStoredAndShownAgain() throws Exception {
        addCar();
        MainActivity activity = launch();
        FragmentMyCarHomeBinding home = binding(shown(activity));
        tap(row(home.recyclerView, "Description").getChildAt(0));
        MyCarDescriptionFragment screen = (MyCarDescriptionFragment) shown(activity);
        find(screen.requireView(), EditText.class, view -> true).setText("Clean, quiet and easy to park.");
        tap(((MyCarDescriptionBinding) binding(screen)).saveButton);

        assertEquals("Clean, quiet and easy to park.", storedCar().getDescription());
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        home = binding(shown(activity));
        tap(row(home.recyclerView, "Description").getChildAt(0));
        assertEquals("Clean, quiet and easy to park.",
                find(shown(activity).requireView(), EditText.class, view -> true).getText().toString());
    }

    private MyCarStatusBinding openStatus(MainActivity activity) throws InterruptedException {
        FragmentMyCarHomeBinding home = binding(shown(activity));
        tap(home.carDetailsView);
        assertTrue(shown(activity) instanceof MyCarStatusFragment);
        return binding(shown(activity));
    }

    @Test
    public void aCarMadeUnavailableWithAReasonIsStoredAndShownAgain() throws Exception {
        addCar();
        MainActivity activity = launch();
        MyCarStatusBinding status = openStatus(activity);
        tap(status.detailsLayout);
        tap(status.rootLayout);
        MyCarStatusUnavailabilityReasonBottomSheetFragment sheet =
                child(shown(activity), MyCarStatusUnavailabilityReasonBottomSheetFragment.class);
        tap(row(find(sheet.requireView(), RecyclerView.class, view -> true), "Vehicle is SORN"));
        tap(status.saveButton);

        assertEquals(VehicleDitPlatformStatus.UNAVAILABLE, storedCar().getDitPlatformStatus());
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        assertEquals(View.VISIBLE, openStatus(activity).saveButton.getVisibility());
    }

    @Test
    public void theStatusIsNotSentWithoutAReason() throws Exception {
        addCar();
        MainActivity activity = launch();
        MyCarStatusBinding status = openStatus(activity);
        tap(status.detailsLayout);
        status.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(text(activity.getWindow().getDecorView(), activity.getString(R.string.please_select_a_reason)));
        assertTrue(shown(activity) instanceof MyCarStatusFragment);
        assertEquals(VehicleDitPlatformStatus.AVAILABLE, storedCar().getDitPlatformStatus());
    }

    @Test
    public void aRentersBookingIsListedInMyBookingsAndTheOwnerCancelsIt() throws Exception {
        String vehicleId = addCar().getId();
        signUp("+447700900301", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        String checkoutId = send(client.mutate(new CreateRentalCheckoutMutation(vehicleId, start, start.plusDays(2))))
                .getData().getRentalCheckout().getFragments().getRentalCheckoutResponseFragment().getPayload()
                .getFragments().getRentalCheckoutFragment().getId();
        graphql.markPaid(checkoutId);
        send(client.mutate(new PayRentalMutation(checkoutId)));
        use(owner);

        MainActivity activity = launch();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.my_bookings_navigation);
        run(Duration.ofSeconds(2));
        FragmentOwnerMyBookingsBinding bookings = binding(shown(activity));
        assertEquals(1, bookings.bookingsList.getAdapter().getItemCount());
        tap(row(bookings.bookingsList, null));
        Fragment upcoming = shown(activity);
        assertTrue(upcoming instanceof MyBookingsViewRentalUpcomingFragment);
        tap(((OwnerMyBookingsViewRentalUpcomingBinding) binding(upcoming)).cancelButton);
        MyBookingsCancelRentalBottomSheetFragment sheet = child(upcoming, MyBookingsCancelRentalBottomSheetFragment.class);
        tap(((CancelRentalBottomSheetBinding) binding(sheet)).dismissButton);

        assertTrue(shown(activity) instanceof MyBookingsCancelRentalConfirmFragment);
        assertEquals(RentalStatus.CANCELLED_BY_OWNER, send(client.query(MyBookingsQuery.builder().build())).getData()
                .getRentalsAsOwnerFiltered().getRentals().get(0).getFragments().getMyBookingsRentalData().status());
    }

    @Test
    public void aCarAddedThroughTheAddACarScreensIsListedOnMyCar() throws Exception {
        Places.addPlace("high-street", "1 High Street", "Bristol BS1 4DJ", new LatLng(51.4545, -2.5879));
        MainActivity activity = launch();
        tap(((FragmentMyCarHomeBinding) binding(shown(activity))).menuButton);
        MyCarRegistrationBinding registration = binding(shown(activity));
        registration.editText.setText("ab12 cde");
        registration.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        run(Duration.ofSeconds(2));
        MyCarEligibilityBinding eligibility = binding(shown(activity));
        tap(eligibility.eligibilityList.materialCard);
        tap(eligibility.primaryButton);
        MyCarLocationSearchBinding search = binding(shown(activity));
        search.searchInput.setText("High Street");
        run(Duration.ofSeconds(2));
        String place = "1 High Street, Bristol BS1 4DJ";
        // The host's geocoder knows no address, so the place counts as outside the served areas:
        // the car is onboarded at its coordinates and the owner is told the area is not served yet.
        tap(text(row(search.resultsList, place), place));
        assertTrue(shown(activity) instanceof VehicleOnboardingNotYetFragment);

        tap(((VehicleOnboardingNotYetBinding) binding(shown(activity))).nextButton);
        run(Duration.ofSeconds(2));
        assertEquals("AB12CDE", ((FragmentMyCarHomeBinding) binding(shown(activity))).registrationText.getText().toString());
    }
}
