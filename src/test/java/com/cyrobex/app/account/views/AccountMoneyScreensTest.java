package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AccountHomeBinding;
import app.databinding.AccountRentalCreditsBinding;
import app.databinding.AccountTransactionsPaymentTabBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsPaymentDetailBottomSheetFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsPaymentTabFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsPayoutTabFragment;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.Payload;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.type.CustomerType;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;
import standin.graphql.GraphQLStandIn;
import com.cyrobex.app.ScreenTests;
import static com.cyrobex.app.ScreenTests.*;

/**
 * The account tab's money screens, opened from MainActivity as a user opens them (account tab,
 * then the home's rows), against the GraphQL stand-in: rental credits and transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMoneyScreensTest {
    private static final String OWNER = "+447700900301";
    private static final String RENTER = "+447700900302";
    private GraphQLStandIn standIn;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        // The client acts as whichever user signed up, or was set with useTokens, most recently,
        // so the order of sign-ups decides who each later query runs as.
        client = newClient();
    }

    @After
    public void tearDown() {
        stopStandIn(standIn);
    }

    /** Signs a user up through the sign-up stages; the app and the client then act as that user. */
    private Payload signUp(String phone, String name, CustomerType type) throws Exception {
        // Every user made here has the last name "Test"; the payload returned carries the new
        // user's tokens.
        return ScreenTests.signUp(client, standIn, phone, name, "Test", type);
    }

    /** The owner lists a car and the renter books it from in 10 minutes for a day and pays; its id. */
    private String rentalBookedAndPaid(Payload owner) throws Exception {
        // The owner's tokens go in first so the car is listed as the owner's. Signing the renter
        // up next switches the client to the renter for the booking and payment.
        useTokens(owner);
        String vehicleId = listCar(client);
        signUp(RENTER, "Rita", CustomerType.RENTER);
        // Starting ten minutes ahead puts the booking in the future, and dropping the nanoseconds
        // keeps the times to whole seconds; the rental ends exactly one day after it starts.
        LocalDateTime start = LocalDateTime.now().plusMinutes(10).withNano(0);
        bookAndPay(client, standIn, vehicleId, start, start.plusDays(1));
        // The renter signed up moments ago and has made this one booking, so index 0 is the rental
        // just paid for.
        return data(client.query(new GetMyRentalsAsRenterQuery())).getMe().getRentalsAsRenter().get(0).getId();
    }

    /** Launches the app, opens the account tab and taps the home row that the picker names. */
    private MainActivity openFromAccountHome(java.util.function.Function<AccountHomeBinding, View> row,
                                             Class<? extends Fragment> screen) throws Exception {
        MainActivity activity = launch();
        openTab(activity, R.id.account_navigation);
        // The picker chooses which view of the home's binding is tapped, so one helper serves
        // every row.
        row.apply(binding(shown(activity))).performClick();
        // The screen change happens asynchronously, so this polls until the shown fragment is an
        // instance of the expected screen class.
        waitUntil(() -> screen.isInstance(shown(activity)));
        return activity;
    }

    /** The items that a list of the screen shows, once it shows some. */
    private static List<Object> items(RecyclerView list) throws InterruptedException {
        // Both checks are needed: the adapter can be attached before any data arrives, and reading
        // items too early would return an empty list.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Relies on the list using the app's RecyclerViewBindings adapter; getData returns the
        // bound items in the order they are shown.
        return ((RecyclerViewBindings.RecyclerViewAdapter) list.getAdapter()).getData();
    }

    @Test
    public void rentalCreditsShowTheCreditsHeldAndTheirTotal() throws Exception {
        signUp(RENTER, "Rita", CustomerType.RENTER);
        // Two live credits with 30 days left: 10.0 + 5.5 = 15.50, the total the footer is expected
        // to show.
        standIn.store().giveCredit(RENTER, 10.0, "GIFT", 30);
        standIn.store().giveCredit(RENTER, 5.5, "NEW_SIGN_UP", 30);
        // Past its date: listed under "used", counted in neither total.
        standIn.store().giveCredit(RENTER, 8.0, "GIFT", -2);
        MainActivity activity = openFromAccountHome(home -> home.rootLayout, AccountRentalCreditsFragment.class);

        AccountRentalCreditsBinding credits = DataBindingUtil.getBinding(shown(activity).requireView());
        // Polled because the credits load after the screen opens; £15.50 is the two live credits,
        // with the expired 8.0 left out.
        waitUntil(() -> "£15.50".contentEquals(credits.footerInclude.feeText.getText()));
        // The second total stays at £0.00, since none of the credits are counted there.
        assertEquals("£0.00", credits.footerInclude.basePriceText.getText().toString());
        assertEquals(View.VISIBLE, credits.tabLayout.getVisibility());
        assertEquals("Available", String.valueOf(credits.tabLayout.getTabAt(0).getText()));
        // Two pages, the first titled Available; the expired credit belongs on the other one.
        assertEquals(2, credits.viewPager.getAdapter().getItemCount());
        assertSeen(credits.getRoot());
    }

    @Test
    public void aRentersTransactionsListTheRentalPaid() throws Exception {
        // The owner signs up and lists a car first. The renter, signed up inside
        // rentalBookedAndPaid, is the last user signed up, so it is the renter's transactions that
        // the app shows.
        String rentalId = rentalBookedAndPaid(signUp(OWNER, "Olive", CustomerType.OWNER));
        MainActivity activity = openFromAccountHome(home -> home.menuTitleText, AccountTransactionsFragment.class);

        Fragment transactions = shown(activity);
        // The payment tab is added as a child only after the transactions screen sets itself up,
        // so this waits before looking it up.
        waitUntil(() -> child(transactions, AccountTransactionsPaymentTabFragment.class) != null);
        Fragment tab = child(transactions, AccountTransactionsPaymentTabFragment.class);
        AccountTransactionsPaymentTabBinding payments = DataBindingUtil.getBinding(tab.requireView());
        TransactionPaymentItem payment = (TransactionPaymentItem) items(payments.transactionsList).get(0);
        // The payment row's subtitle is the rental id, and its title starts with the owner's first
        // name.
        assertEquals(rentalId, payment.getSubtitle());
        assertTrue(payment.getTitle().startsWith("Olive's"));
        // A renter who was never paid has no payouts, so no payout tab is added.
        assertNull(child(transactions, AccountTransactionsPayoutTabFragment.class));
        assertSeen(transactions.requireView());
        // A tap on the payment's row opens its details, each line with its height.
        click(payments.getRoot(), payment.getTitle());
        // The detail sheet is a child of the payment tab, not of the transactions screen, so it is
        // searched for there.
        Fragment detail = await(() -> child(tab, AccountTransactionsPaymentDetailBottomSheetFragment.class));
        assertSeen(await(detail::getView));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void theTabsShownFollowTheKindsOfTransactionLoaded() {
        // Built directly with the app's AccountRepo from Koin; no screen is involved.
        AccountTransactionsViewModel model = new AccountTransactionsViewModel(client, KoinJavaComponent.get(AccountRepo.class));
        // The empty observer keeps the derived customer type active; LiveData derived from other
        // sources updates only while something observes it.
        model.getCustomerType().observeForever(type -> { });
        // Raw types let lists of plain Objects be set whatever the declared element types are,
        // hence the suppressed warnings.
        MutableLiveData payments = model.getPaymentItems();
        MutableLiveData payouts = model.getPayoutItems();
        List<Object> one = List.of(new Object());

        // Trace: payments non-empty and payouts never set gives UNKNOWN; payouts set empty gives
        // RENTER; both non-empty gives BOTH; payments emptied again gives OWNER.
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
