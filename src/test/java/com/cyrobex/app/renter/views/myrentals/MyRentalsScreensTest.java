package com.cyrobex.app.renter.views.myrentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.databinding.FragmentMyRentalsExtendModifyBookingBinding;
import app.databinding.MyRentalsExtendPaymentBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewPendingActionBinding;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.shared.review.ReviewDialogFragment;
import com.cyrobex.app.shared.review.ReviewFragment;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalStartMutation;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.account.views.AccountType;
import app.rental.Payload;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingFragment;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel;
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentFragment;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.cyrobex.app.shared.views.messages.thread.ThreadFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.input.BoundingBoxInput;
import app.input.LocationInput;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.AttachStripePaymentMethod;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.GetDetailsAndMessagesForThreadQuery;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.GetRentalByIdQuery;
import com.syvito.apollo.UpdateVehiclePriceMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.RentalStatus;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;
import rental.api.ApolloRentalApi;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * My rentals and messages as a renter reaches them from MainActivity, against the GraphQL
 * stand-in: an owner lists a car, the renter books and pays it (the test marks the payment made),
 * then the screens list it, open its details, cancel it or change its dates, send the owner a
 * message, and review a finished rental.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRentalsScreensTest {
    private GraphQLStandIn standIn;
    private ApolloClient client;
    private String rentalId;
    private String vehicleName;
    private LocalDateTime start;
    private PreferencesRepo preferences;

    @Before
    public void setUp() throws Exception {
        standIn = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, standIn.url());
        Application context = RuntimeEnvironment.getApplication();
        preferences = PreferencesRepo.Companion.getInstance(context);
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE);
        signUp(preferences, "+447700900301", "Olive", CustomerType.OWNER);
        String vehicleId = send(client.mutate(new AddVehicleMutation(CountryCode.GB, "AB12 CDE",
                Input.fromNullable(51.5), Input.fromNullable(-0.12), Input.fromNullable("1 High St"), Input.absent(),
                Input.fromNullable("London"), Input.fromNullable("W1 1AA"), Input.absent(), true)))
                .getData().getVehicleOnboard().getPayload().getVehicleId();
        send(client.mutate(new VehicleOnboardingAgreedTermsMutation(vehicleId)));
        send(client.mutate(new UpdateVehiclePriceMutation(vehicleId, 50)));
        signUp(preferences, "+447700900302", "Rita", CustomerType.RENTER);
        send(client.mutate(new AttachStripePaymentMethod("pm_card_4242"))); // her card, which the booking takes
        start = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0).withSecond(0).withNano(0);
        book(context, preferences, start);
        GetMyRentalsAsRenterQuery.RentalsAsRenter rental = send(client.query(new GetMyRentalsAsRenterQuery()))
                .getData().getMe().getRentalsAsRenter().get(0);
        rentalId = rental.getId();
        vehicleName = rental.getVehicle().getMake() + " " + rental.getVehicle().getModel();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIn.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private void signUp(PreferencesRepo preferences, String phone, String name, CustomerType type) throws Exception {
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, standIn.lastSmsCode(phone))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(name + "@example.com").setFirstName(name).setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(type).build())).getData().getUserSignUpWithOtp().getFragments()
                .signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
    }

    /** Books the car for two days from start through the booking view models, payment marked made. */
    private void book(Application context, PreferencesRepo preferences, LocalDateTime start) throws Exception {
        android.content.SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        AccountRepo accountRepo = new AccountRepo(context, client, AppPreferencesRepo.Companion.getInstance(shared), shared,
                preferences, new KeyServiceSelector(new ContiKaasService(), new CalleBexService(CalleBexRepo.Companion.getInstance(context))));
        RentalBookingResultsViewModel results = new RentalBookingResultsViewModel(client);
        results.getResults().observeForever(list -> { });
        results.search(BoundingBoxInput.builder()
                        .setTopLeft(LocationInput.builder().setLat(51.6).setLon(-0.3).build())
                        .setBottomRight(LocationInput.builder().setLat(51.4).setLon(0.1).build()).build(),
                51.5, -0.12, start, start.plusDays(2), false, null);
        await(() -> results.getResults().getValue());
        RentalBookingViewModel booking = new RentalBookingViewModel(new ApolloRentalApi(client), client, accountRepo);
        booking.getVehicleLocation().setValue(new Location(Location.Type.ADDRESS, "london", "London", 51.5, -0.12));
        booking.getStartDate().setValue(start);
        booking.getEndDate().setValue(start.plusDays(2));
        AtomicBoolean chosen = new AtomicBoolean();
        booking.setCurrentlyViewingVehicle(results.getResults().getValue().get(0), () -> {
            chosen.set(true);
            return Unit.INSTANCE;
        });
        await(() -> chosen.get() ? chosen : null);
        booking.createCheckout();
        await(() -> booking.getCheckoutId().getValue());
        standIn.markPaid(booking.getCheckoutId().getValue());
        booking.payRental();
        await(() -> booking.getPaymentResult().getValue());
    }

    private interface Probe<T> {
        T get() throws Exception;
    }

    /** Runs the main looper until the probe gives a value: the screens load from other threads. */
    private static <T> T await(Probe<T> value) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        T found;
        while ((found = value.get()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
        return found;
    }

    /** The app started by its launcher intent for the signed-in renter, past the splash. */
    private MainActivity launch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(context))
                .setAccountType(AccountType.ISRENTER);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return activity;
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
    }

    private static <F extends Fragment> F shown(MainActivity activity, Class<F> type) throws Exception {
        return await(() -> {
            Fragment fragment = host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(fragment) ? type.cast(fragment) : null;
        });
    }

    /** Lays the window out at a phone's size, so that lists bind their rows under Robolectric. */
    private static View laidOut(View root) {
        View window = root.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The view under root that shows the text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text, or the row around it that takes the click. */
    private static void click(View root, String text) throws Exception {
        View view = await(() -> withText(laidOut(root), text));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private GetRentalByIdQuery.RentalAsRenter inStandIn() throws InterruptedException {
        return send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter();
    }

    /** Opens my rentals from the bottom bar and the rental from its row; the details load it. */
    private MyRentalsViewVehicleFragment openDetails(MainActivity activity) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.my_rentals_navigation);
        click(shown(activity, MyRentalsFragment.class).requireView(), vehicleName);
        MyRentalsViewVehicleFragment details = shown(activity, MyRentalsViewVehicleFragment.class);
        MyRentalsViewModel viewModel = new ViewModelProvider(activity).get(MyRentalsViewModel.class);
        assertEquals(rentalId, await(() -> viewModel.getSelectedVehicle().getValue()).rentalId());
        return details;
    }

    @Test
    public void myRentalsListsTheRentalOpensItAndCancelsIt() throws Exception {
        MainActivity activity = launch();
        MyRentalsViewVehicleFragment details = openDetails(activity);

        // The manage-booking row "cancel" opens the cancel sheet; it loads the refund policy.
        click(details.requireView(), activity.getString(R.string.my_rentals_cancel_booking));
        CancelRentalBottomSheetFragment sheet = await(() -> (CancelRentalBottomSheetFragment)
                details.getChildFragmentManager().findFragmentByTag("CancelRentalBottomSheetFragment"));
        await(() -> sheet.getCancelCheckout().getValue());
        assertEquals(activity.getString(R.string.are_you_sure_cancel_rental_booking), sheet.getMessage().getValue());
        assertEquals(RentalStatus.CONFIRMED, inStandIn().getStatus());
        click(sheet.requireView(), "Cancel booking");

        CancelRentalConfirmBottomSheetFragment confirm = await(() -> (CancelRentalConfirmBottomSheetFragment)
                details.getChildFragmentManager().findFragmentByTag("CancelRentalConfirmBottomSheetFragment"));
        await(() -> withText(confirm.requireView(), activity.getString(R.string.rental_has_been_cancelled)));
        assertEquals(RentalStatus.CANCELLED_BY_RENTER, inStandIn().getStatus());
    }

    @Test
    public void anExtensionIsStoredAndDatesOutOfOrderOrGoneAreRefused() throws Exception {
        MainActivity activity = launch();
        click(openDetails(activity).requireView(), activity.getString(R.string.my_rentals_change_dates));
        MyRentalsExtendModifyBookingFragment screen = shown(activity, MyRentalsExtendModifyBookingFragment.class);
        FragmentMyRentalsExtendModifyBookingBinding binding = DataBindingUtil.getBinding(screen.requireView());
        MyRentalsExtendModifyBookingViewModel dates = new ViewModelProvider(screen).get(MyRentalsExtendModifyBookingViewModel.class);
        LocalDateTime day = start.toLocalDate().atStartOfDay();

        dates.getStartDate().setValue(day.plusDays(1));
        dates.getEndDate().setValue(day);
        binding.saveButton.performClick();
        await(() -> withText(activity.getWindow().getDecorView(),
                activity.getString(R.string.rental_booking_date_time_end_time_cannot_be_before_start_time)));
        // A start already gone is refused as well.
        dates.getStartDate().setValue(LocalDateTime.now().toLocalDate().minusDays(1).atStartOfDay());
        dates.getEndDate().setValue(day.plusDays(3));
        binding.saveButton.performClick();
        await(() -> withText(activity.getWindow().getDecorView(),
                activity.getString(R.string.rental_booking_date_time_cannot_select_time_in_past)));
        assertTrue(host(activity).getChildFragmentManager().getPrimaryNavigationFragment() == screen);
        dates.getStartDate().setValue(day);

        // A day longer: the extra day is paid (the test marks the payment made) and the end is stored.
        dates.getEndDate().setValue(day.plusDays(3));
        binding.saveButton.performClick();
        MyRentalsExtendPaymentBinding payment = DataBindingUtil.getBinding(shown(activity, MyRentalsExtendPaymentFragment.class).requireView());
        standIn.markPaid(rentalId);
        payment.payButton.performClick();
        assertEquals(start.plusDays(3), await(() -> start.plusDays(3).equals(inStandIn().getEnd()) ? inStandIn().getEnd() : null));
        assertEquals(start, inStandIn().getStart());
    }

    @Test
    public void aMessageTypedInTheThreadIsSentAndAnEmptyOneIsNot() throws Exception {
        MainActivity activity = launch();
        host(activity).getNavController().navigate(R.id.messages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(host(activity).requireView(), "Olive");

        View thread = shown(activity, ThreadFragment.class).requireView();
        EditText input = await(() -> firstOf(thread, EditText.class));
        Button sendButton = firstOf(thread, Button.class);
        assertFalse("nothing typed, nothing to send", sendButton.isEnabled());
        input.setText("Is there a child seat?");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sendButton.isEnabled());
        sendButton.performClick();

        String threadId = ((ThreadFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment())
                .requireArguments().getString("threadId");
        await(() -> send(client.query(new GetDetailsAndMessagesForThreadQuery(threadId))).getData().threadMessages()
                .getFragments().getMessages().getData().stream()
                .anyMatch(m -> m.getFragments().getMessage().getBody().equals("Is there a child seat?")) ? Boolean.TRUE : null);
    }

    @Test
    public void aFinishedRentalsReviewFromTheHomeReachesTheStandIn() throws Exception {
        LocalDateTime soon = LocalDateTime.now().plusMinutes(10).withSecond(0).withNano(0);
        book(RuntimeEnvironment.getApplication(), preferences, soon);
        String finished = send(client.query(new GetMyRentalsAsRenterQuery())).getData().getMe().getRentalsAsRenter()
                .stream().filter(r -> soon.equals(r.getStart())).findFirst().get().getId();
        send(client.mutate(new RentalStartMutation(finished)));
        send(client.mutate(new RentalEndMutation(finished)));

        // The home shows the finished rental's pending review; four stars open the review screen.
        MainActivity activity = launch();
        RentalBookingHomeFragment home = shown(activity, RentalBookingHomeFragment.class);
        ReviewDialogFragment prompt = await(() -> (ReviewDialogFragment)
                home.getChildFragmentManager().findFragmentByTag("ReviewDialogFragment"));
        ReviewPendingActionBinding stars = DataBindingUtil.getBinding(prompt.requireView());
        stars.ratingBar.setRating(4f);
        ReviewBinding review = DataBindingUtil.getBinding(shown(activity, ReviewFragment.class).requireView());
        review.submitButton.performClick();

        assertEquals(1, (int) await(() -> {
            int reviews = send(client.query(new GetRentalByIdQuery(finished))).getData().getRentalAsRenter().getReviews().size();
            return reviews > 0 ? reviews : null;
        }));
    }

    private static <V extends View> V firstOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
