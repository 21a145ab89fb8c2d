package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AccountHomeBinding;
import app.databinding.AccountRentalCreditsBinding;
import app.databinding.AccountTransactionsPaymentTabBinding;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsPaymentTabFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsPayoutTabFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.Payload;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.CreateRentalCheckoutMutation;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.PayRentalMutation;
import com.syvito.apollo.UpdateVehiclePriceMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;
import standin.graphql.GraphQLStandIn;
import com.cyrobex.app.ApolloTestCalls;

/**
 * The account tab's money screens, opened from MainActivity as a user opens them (account tab,
 * then the home's rows), against the GraphQL stand-in: rental credits and transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMoneyScreensTest {
    private static final String OWNER = "+447700900301";
    private static final String RENTER = "+447700900302";
    private GraphQLStandIn standIn;
    private PreferencesRepo preferences;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        standIn = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, standIn.url());
        preferences = PreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication());
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(),
                RuntimeEnvironment.getApplication()), preferences, RuntimeEnvironment.getApplication(), message -> Unit.INSTANCE);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIn.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T send(ApolloCall<T> call) throws InterruptedException {
        return ApolloTestCalls.send(call).getData();
    }

    /** Signs a user up through the sign-up stages; the app and the client then act as that user. */
    private Payload signUp(String phone, String name, CustomerType type) throws Exception {
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, standIn.lastSmsCode(phone))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(name + "@example.com").setFirstName(name).setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(type).build())).getUserSignUpWithOtp().getFragments()
                .signInSignUp().payload().fragments().payloadFragment();
        actAs(tokens);
        return tokens;
    }

    private void actAs(Payload tokens) {
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
    }

    /** The owner lists a car and the renter books it from in 10 minutes for a day and pays; its id. */
    private String rentalBookedAndPaid(Payload owner) throws Exception {
        actAs(owner);
        String vehicleId = send(client.mutate(new AddVehicleMutation(CountryCode.GB, "AB12 CDE", Input.fromNullable(51.5),
                Input.fromNullable(-0.12), Input.fromNullable("1 High St"), Input.absent(), Input.fromNullable("London"),
                Input.fromNullable("W1 1AA"), Input.absent(), true))).getVehicleOnboard().getPayload().getVehicleId();
        send(client.mutate(new VehicleOnboardingAgreedTermsMutation(vehicleId)));
        send(client.mutate(new UpdateVehiclePriceMutation(vehicleId, 50)));
        signUp(RENTER, "Rita", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(10).withNano(0);
        String checkoutId = send(client.mutate(new CreateRentalCheckoutMutation(vehicleId, start, start.plusDays(1))))
                .getRentalCheckout().getFragments().getRentalCheckoutResponseFragment().getPayload().getFragments()
                .getRentalCheckoutFragment().getId();
        standIn.markPaid(checkoutId);
        send(client.mutate(new PayRentalMutation(checkoutId)));
        return send(client.query(new GetMyRentalsAsRenterQuery())).getMe().getRentalsAsRenter().get(0).getId();
    }

    /** Runs the main looper until the condition holds: the screens load on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Launches the app, opens the account tab and taps the home row that the picker names. */
    private MainActivity openFromAccountHome(java.util.function.Function<AccountHomeBinding, View> row,
                                             Class<? extends Fragment> screen) throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.account_navigation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AccountHomeBinding home = DataBindingUtil.getBinding(shown(activity).requireView());
        row.apply(home).performClick();
        await(() -> screen.isInstance(shown(activity)));
        return activity;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The items that a list of the screen shows, once it shows some. */
    private static List<Object> items(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return ((RecyclerViewBindings.RecyclerViewAdapter) list.getAdapter()).getData();
    }

    @Test
    public void rentalCreditsShowTheCreditsHeldAndTheirTotal() throws Exception {
        signUp(RENTER, "Rita", CustomerType.RENTER);
        standIn.store().giveCredit(RENTER, 10.0, "GIFT", 30);
        standIn.store().giveCredit(RENTER, 5.5, "NEW_SIGN_UP", 30);
        // Past its date: listed under "used", counted in neither total.
        standIn.store().giveCredit(RENTER, 8.0, "GIFT", -2);
        MainActivity activity = openFromAccountHome(home -> home.rootLayout, AccountRentalCreditsFragment.class);

        AccountRentalCreditsBinding credits = DataBindingUtil.getBinding(shown(activity).requireView());
        await(() -> "£15.50".contentEquals(credits.footerInclude.feeText.getText()));
        assertEquals("£0.00", credits.footerInclude.basePriceText.getText().toString());
        assertEquals(View.VISIBLE, credits.tabLayout.getVisibility());
        assertEquals("Available", String.valueOf(credits.tabLayout.getTabAt(0).getText()));
        assertEquals(2, credits.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void aRentersTransactionsListTheRentalPaid() throws Exception {
        String rentalId = rentalBookedAndPaid(signUp(OWNER, "Olive", CustomerType.OWNER));
        MainActivity activity = openFromAccountHome(home -> home.menuTitleText, AccountTransactionsFragment.class);

        Fragment transactions = shown(activity);
        await(() -> child(transactions, AccountTransactionsPaymentTabFragment.class) != null);
        Fragment tab = child(transactions, AccountTransactionsPaymentTabFragment.class);
        AccountTransactionsPaymentTabBinding payments = DataBindingUtil.getBinding(tab.requireView());
        TransactionPaymentItem payment = (TransactionPaymentItem) items(payments.transactionsList).get(0);
        assertEquals(rentalId, payment.getSubtitle());
        assertTrue(payment.getTitle().startsWith("Olive's"));
        assertNull(child(transactions, AccountTransactionsPayoutTabFragment.class));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void theTabsShownFollowTheKindsOfTransactionLoaded() {
        AccountTransactionsViewModel model = new AccountTransactionsViewModel(client, KoinJavaComponent.get(AccountRepo.class));
        model.getCustomerType().observeForever(type -> { });
        MutableLiveData payments = model.getPaymentItems();
        MutableLiveData payouts = model.getPayoutItems();
        List<Object> one = List.of(new Object());

        payments.setValue(one);
        assertEquals(CustomerType.UNKNOWN, model.getCustomerType().getValue());
        payouts.setValue(List.of());
        assertEquals(CustomerType.RENTER, model.getCustomerType().getValue());
        payouts.setValue(one);
        assertEquals(CustomerType.BOTH, model.getCustomerType().getValue());
        payments.setValue(List.of());
        assertEquals(CustomerType.OWNER, model.getCustomerType().getValue());
        // With neither, the account's stored type decides: a user not signed in as an owner gets payments.
        payouts.setValue(List.of());
        assertEquals(CustomerType.RENTER, model.getCustomerType().getValue());
    }
}
