/*
 * Runs the renter's flows end to end, and each test starts a fresh GraphQL server. It signs up an
 * owner, lists one car and signs up a renter, all on one shared Apollo client. The helpers chain:
 * search feeds book, and book yields the checkout that pay charges. Tests then read the result
 * back through repositories or view models. Asynchronous results are awaited until their LiveData
 * or callback fills, so each step relies on the previous step's value being present.
 */
package com.cyrobex.app.renter.views.bookingprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;

import android.app.Application;
import android.preference.PreferenceManager;
import androidx.lifecycle.MutableLiveData;
import app.input.BoundingBoxInput;
import app.input.LocationInput;
import app.rental.PaymentMethodFragment;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.renter.views.myrentals.MyRentalsApolloRepository;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;
import com.cyrobex.app.renter.views.myrentals.MyRentalsRepository;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.cyrobex.app.shared.review.ReviewViewModel;
import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel;
import com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel;
import com.syvito.apollo.ApolloExtensionsKt;
import com.syvito.apollo.GetDetailsAndMessagesForThreadQuery;
import com.syvito.apollo.GetPendingActionsQuery;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.PendingActionForReview;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalCancelPreviewMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CardType;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.Status;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import messaging.MessageService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;
import rental.api.ApolloRentalApi;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The renter's jobs through the booking, message and review view models and the app's own Apollo
 * client, against the GraphQL stand-in: an owner lists a car in London, a renter finds it, books
 * it (the payment answers unpaid until the test marks it paid), finds it under my rentals, writes
 * to the owner and reviews the rental once it ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenterJobsTest {
    /**
     * A fresh server for each test, also used to mark a checkout as paid so that the next payment
     * succeeds.
     */
    private GraphQLStandIn standIn;
    /**
     * Passed into the home view model and into the cancel calls.
     */
    private PreferencesRepo preferences;
    /**
     * The single client behind every repository, view model and direct mutation in these tests.
     */
    private ApolloClient client;
    private AccountRepo accountRepo;
    /**
     * Id that listCar returned for the owner's car; the search test compares the found vehicle
     * against it.
     */
    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        // The server must run before the client and the sign-ups below can talk to it.
        standIn = startStandIn();
        preferences = preferences();
        client = newClient();
        accountRepo = accountRepo(client);
        // The owner signs up and lists the car before the renter signs up, so the car exists when
        // the renter's calls run after the last sign-up.
        signUp(client, standIn, "+447700900201", "Olive", "Test", CustomerType.OWNER);
        vehicleId = listCar(client);
        signUp(client, standIn, "+447700900202", "Rita", "Test", CustomerType.RENTER);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps one test's rentals and messages out of the
        // next.
        stopStandIn(standIn);
    }

    private RentalBookingSearchResultHolder search(LocalDateTime start, LocalDateTime end) throws Exception {
        RentalBookingResultsViewModel results = new RentalBookingResultsViewModel(client);
        // An observer registered forever keeps the results LiveData active for the rest of the
        // test.
        results.getResults().observeForever(list -> { });
        // The box runs from latitude 51.6 to 51.4 and longitude -0.3 to 0.1, so the centre at
        // 51.5, -0.12 lies inside it.
        results.search(BoundingBoxInput.builder()
                        .setTopLeft(LocationInput.builder().setLat(51.6).setLon(-0.3).build())
                        .setBottomRight(LocationInput.builder().setLat(51.4).setLon(0.1).build()).build(),
                51.5, -0.12, start, end, false, null);
        await(() -> results.getResults().getValue() != null);
        List<RentalBookingSearchResultHolder> found = results.getResults().getValue();
        // Exactly one result is required, and it is returned for booking or checking.
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Books the car over the time through checkout; returns the booking view model. */
    private RentalBookingViewModel book(LocalDateTime start, LocalDateTime end) throws Exception {
        RentalBookingViewModel booking = new RentalBookingViewModel(new ApolloRentalApi(client), client, accountRepo);
        // The booking location uses the same coordinates as the search centre.
        booking.getVehicleLocation().setValue(new Location(Location.Type.ADDRESS, "london", "London", 51.5, -0.12));
        booking.getStartDate().setValue(start);
        booking.getEndDate().setValue(end);
        AtomicBoolean chosen = new AtomicBoolean();
        // The Kotlin callback must return Unit; it only raises the flag, so the await below holds
        // createCheckout back until the vehicle is set.
        booking.setCurrentlyViewingVehicle(search(start, end), () -> {
            chosen.set(true);
            return Unit.INSTANCE;
        });
        await(chosen::get);
        booking.createCheckout();
        // A non-null checkout id marks the checkout as created, and the tests later pass this id
        // to markPaid.
        await(() -> booking.getCheckoutId().getValue() != null);
        return booking;
    }

    private void pay(RentalBookingViewModel booking) throws Exception {
        // Clearing the previous result first makes the await below wait for this payment's answer,
        // not an earlier one; this matters when pay runs twice on one booking.
        booking.getPaymentResult().setValue(null);
        booking.payRental();
        await(() -> booking.getPaymentResult().getValue() != null);
    }

    @Test
    public void searchFindsTheCarThatTheOwnerListedThere() throws Exception {
        // The start is three days ahead and in whole seconds.
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        RentalBookingSearchResultHolder found = search(start, start.plusDays(2));
        assertEquals(vehicleId, found.getVehicle().getId());
        assertNotNull(found.getPrice());
    }

    @Test
    public void aCheckoutPaidIsListedUnderMyRentals() throws Exception {
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        RentalBookingViewModel booking = book(start, start.plusDays(2));
        MyRentalsRepository myRentals = new MyRentalsApolloRepository(client);

        // The billing service answers unpaid: the app gets the failed status and nothing is booked.
        pay(booking);
        // Before markPaid the payment answers FAIL, and the renter still has no rentals listed.
        assertEquals(Status.FAIL, booking.getPaymentResult().getValue().getRentalPay().getStatus());
        assertTrue(rentals(myRentals).isEmpty());

        // Once the checkout is marked paid, the same booking's second payment succeeds.
        standIn.markPaid(booking.getCheckoutId().getValue());
        pay(booking);
        assertEquals(Status.SUCCESS, booking.getPaymentResult().getValue().getRentalPay().getStatus());
        // The deposit screen follows the payment; a method that the renter doesn't hold is refused.
        booking.submitDepositPayment(new PaymentMethodFragment("PaymentMethod", "pm_not_held", CardType.VISA, "4242"));
        await(() -> booking.getDepositResult().getValue() != null);
        assertEquals(Status.FAIL, booking.getDepositResult().getValue().getData().getRentalCheckoutUpdateDepositPaymentMethod().getStatus());
        // Even with the refused deposit, the paid rental is listed once, with its car's
        // registration and a payment method.
        List<GetMyRentalsAsRenterQuery.RentalsAsRenter> listed = rentals(myRentals);
        assertEquals(1, listed.size());
        assertEquals("AB12CDE", listed.get(0).getVehicle().getRegistration());
        assertNotNull(listed.get(0).getPaymentMethod());
    }

    @Test
    public void aReviewAfterTheRentalIsSent() throws Exception {
        LocalDateTime start = LocalDateTime.now().plusMinutes(10).withNano(0);
        RentalBookingViewModel booking = book(start, start.plusDays(1));
        standIn.markPaid(booking.getCheckoutId().getValue());
        pay(booking);
        String rentalId = rentals(new MyRentalsApolloRepository(client)).get(0).getId();
        // The rental is started and then ended, in that order; the review below is taken from the
        // pending actions that follow the end.
        send(client.mutate(new RentalStartMutation(rentalId)));
        send(client.mutate(new RentalEndMutation(rentalId)));

        // The home screen's pending actions hold the review that the ended rental asks for.
        RentalBookingHomeViewModel home = new RentalBookingHomeViewModel(client, AppPreferencesRepo.Companion.getInstance(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())), preferences, new ApolloRentalApi(client));
        // No load call is made before this wait, so it relies on the home view model starting its
        // pending-actions query when it is constructed.
        await(() -> home.getApolloResult().getValue() != null);
        // The first pending action is cast to a review action; any other type there would fail the
        // test with a ClassCastException.
        GetPendingActionsQuery.ReviewPendingAction action = (GetPendingActionsQuery.ReviewPendingAction)
                home.getApolloResult().getValue().getPendingActions().get(0);
        ReviewViewModel review = new ReviewViewModel(client);
        // The review text is set before reviewRental, and the callback's flag is the only sign the
        // test waits on that the review went through.
        review.getReviewText().setValue("Clean and on time");
        AtomicBoolean sent = new AtomicBoolean();
        review.reviewRental(PendingActionForReview.Companion.fromPendingAction(action), () -> {
            sent.set(true);
            return Unit.INSTANCE;
        });
        await(sent::get);
    }

    private static List<GetMyRentalsAsRenterQuery.RentalsAsRenter> rentals(MyRentalsRepository repository) throws Exception {
        // runBlocking lets Java call the suspend fetchRentals, whose lambda receives the
        // continuation, and then returns the renter's rentals from the response.
        Response<GetMyRentalsAsRenterQuery.Data> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.fetchRentals(continuation));
        return response.getData().getMe().getRentalsAsRenter();
    }

    @Test
    public void aMessageSentIsListedInItsThread() throws Exception {
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        RentalBookingViewModel booking = book(start, start.plusDays(2));
        standIn.markPaid(booking.getCheckoutId().getValue());
        pay(booking);

        // One MessageService backs both the thread list and the thread view model.
        MessageService messages = new MessageService(client);
        ThreadListViewModel threads = new ThreadListViewModel(messages);
        threads.loadData();
        await(() -> Boolean.TRUE.equals(threads.getLoaded().getValue()));
        // The test takes the first thread listed after the paid booking.
        String threadId = threads.getThreads().getValue().get(0).getId();

        ThreadViewModel thread = new ThreadViewModel(messages, accountRepo);
        // The thread is selected before the text is set and sent, so sendMessage has a thread to
        // post to.
        thread.selectThread(threadId);
        thread.getMessageText().setValue("Is there a child seat?");
        thread.sendMessage();
        // Polls the thread's messages on the server until one has exactly the sent body.
        await(() -> {
            try {
                Response<GetDetailsAndMessagesForThreadQuery.Data> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> messages.getDetailsAndMessages(threadId, continuation));
                return response.getData().threadMessages().getFragments().getMessages().getData().stream()
                        .anyMatch(m -> m.getFragments().getMessage().getBody().equals("Is there a child seat?"));
            } catch (InterruptedException e) {
                // The await predicate cannot throw the checked InterruptedException from
                // runBlocking, so it is rethrown unchecked.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aRentalCancelledFromMyRentalsIsShownCancelled() throws Exception {
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        RentalBookingViewModel booking = book(start, start.plusDays(2));
        standIn.markPaid(booking.getCheckoutId().getValue());
        pay(booking);

        Application context = RuntimeEnvironment.getApplication();
        MyRentalsViewModel myRentals = new MyRentalsViewModel(context, new MyRentalsApolloRepository(client), client);
        myRentals.getRentalAsRenter();
        // Waits until the list is non-empty, because a loaded but empty list would leave no rental
        // id to take.
        await(() -> myRentals.getRentals().getValue() != null && !myRentals.getRentals().getValue().isEmpty());
        String rentalId = myRentals.getRentals().getValue().get(0).getResult().getId();

        // The cancel sheet's two steps: the cancellation checkout, then cancel now with its id.
        MutableLiveData<RentalCancelPreviewMutation.RentalCancelCheckout> checkout = myRentals.getCancelPreview();
        // The first step fills the cancel-preview LiveData with the cancellation checkout for this
        // rental.
        ApolloExtensionsKt.rentalCancel(checkout, rentalId, preferences, context);
        await(() -> checkout.getValue() != null);
        // The cancellation checkout's id, not the rental id, is what the cancel-now call takes.
        String cancelId = checkout.getValue().payload().fragments().rentalCancelCheckout().id();
        ApolloExtensionsKt.cancelRentalNow(myRentals.getCancelNowResult(), cancelId, preferences, context);
        await(() -> myRentals.getCancelNowResult().getValue() != null);
        // Cancel now must answer SUCCESS before the rental is reloaded.
        assertEquals(Status.SUCCESS, myRentals.getCancelNowResult().getValue().getStatus());

        // The rental is reloaded by id and read once isLoaded turns true.
        myRentals.loadRentalById(rentalId);
        await(() -> Boolean.TRUE.equals(myRentals.isLoaded().getValue()));
        MyRentalsViewModel.RentalDetails details = myRentals.getSelectedVehicle().getValue();
        assertEquals(rentalId, details.rentalId());
        // After the cancellation the details show the rental as cancelled and no longer upcoming.
        assertTrue(details.isCancelled());
        assertFalse(details.isUpcoming());
    }
}
