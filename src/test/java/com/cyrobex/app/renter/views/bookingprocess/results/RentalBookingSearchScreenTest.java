package com.cyrobex.app.renter.views.bookingprocess.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.databinding.FragmentRentalBookingCheckoutDepositBinding;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutDepositFragment;
import com.cyrobex.app.renter.views.bookingprocess.confirmation.RentalBookingConfirmationFragment;
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentRentalBookingCheckoutBinding;
import app.databinding.RentalBookingCheckoutPaymentBinding;
import app.databinding.RentalBookingConfirmationBinding;
import app.input.ConditionReportInput;
import app.databinding.SelectOrAddPaymentDialogBinding;
import app.input.ImageUploadInput;
import app.input.PresentationImageRef;
import app.input.VehicleImagesInput;
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingVehicleDetailsImageGallery;
import com.syvito.apollo.MyCarUpdatePhotosMutation;
import com.syvito.apollo.UploadPhotoMutation;
import com.syvito.apollo.type.ImageType;
import com.syvito.apollo.type.VehiclePresentationImagePosition;
import java.util.ArrayList;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.syvito.apollo.AttachStripePaymentMethod;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.type.Status;
import app.databinding.RentalBookingVehicleDetailsBinding;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutFragment;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutPaymentFragment;
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingVehicleDetailsFragment;
import androidx.fragment.app.Fragment;
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownDialog;
import app.databinding.FragmentRentalBookingDateTimeBinding;
import app.databinding.RentalBookingResultsListBinding;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeFragment;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.syvito.apollo.CreateSpecificVehicleAvailabilityMutation;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import standin.maps.MapsRendererStandIn;
import com.cyrobex.app.renter.views.bookingprocess.location.RentalBookingLocationFragment;
import app.databinding.FragmentRentalBookingFiltersDialogBinding;
import app.databinding.RentalBookingResultsBinding;
import com.google.android.gms.maps.model.LatLng;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The search and booking from MainActivity against the GraphQL stand-in: the renter picks a place
 * among the popular ones and the days on the dates screen; the results screen's map (the maps
 * renderer's stand-in) searches the region it shows over those days, and the list shows the cars
 * that owners listed there and are free then; a signed-in renter taps one, books it from its details
 * and, once checkout's terms are ticked, pays with their card, which the billing stand-in answers
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookingSearchScreenTest {
    private GraphQLStandIn graphql;
    private ApolloClient renter;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        // As on a fresh install: no popular places or recent searches kept (the repository is one
        // per process, so an earlier test's would stay).
        appPreferences().setPopularPlaces(null);
        appPreferences().setRecentSearches(null);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /** Further steps of the owner's, signed in, before the app starts. */
    private interface OwnerSteps {
        void take(ApolloClient owner, String vehicleId) throws Exception;
    }

    /**
     * An owner signs up and lists a car in London, as the owner's screens do, then takes the steps
     * given; returns the London car's id.
     */
    private String ownerListsACarInLondon(OwnerSteps more) throws Exception {
        ApolloClient client = newClient();
        // The owner's sign-up leaves the stored tokens as they were, but for no access token.
        String refreshToken = preferences().getRefreshToken();
        signUp(client, graphql, "+447700900302", "Olive", "Test", CustomerType.OWNER);
        String vehicleId = listCar(client, "AB12 CDE", 51.514, -0.131, "1 Soho St", "London", "W1D 3AA");
        more.take(client, vehicleId);
        preferences().setAccessToken(null);
        preferences().setRefreshToken(refreshToken);
        return vehicleId;
    }

    /** A renter signed up in the stand-in and signed in, as the sign-in screens leave one. */
    private void renterSignedIn() throws Exception {
        renter = newClient();
        signUp(renter, graphql, "+447700900303", "Rita", "Renter", CustomerType.RENTER);
        // A card of theirs, as the account's payment methods screen adds one.
        send(renter.mutate(new AttachStripePaymentMethod("pm_card_4242")));
        storeRole(CustomerType.RENTER);
    }

    /**
     * From MainActivity: the home's search opens the location step, where the renter taps London
     * among the popular places (the towns where the stand-in's cars stand); then the dates, a day two
     * days ahead at 10:00 to four days ahead at 10:00, each day tapped in the calendar and its time in
     * the time list. The range chosen moves on to the results, whose map, once ready, searches the
     * region that it shows around the place over those days.
     */
    private RentalBookingResultsListBinding search(MainActivity activity) throws Exception {
        // MainActivity fetches the popular places when it starts; the location step reads them.
        await(() -> appPreferences().getPopularPlaces() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A signed-in renter's app may have opened the location step itself by now (MainActivity
        // re-selects the booking tab when the account type comes in after the splash).
        Fragment location = shown(activity) instanceof RentalBookingLocationFragment ? shown(activity)
                : open(activity, RentalBookingHomeDirections.actionToRentalBookingLocation());
        withText(laidOut(location.requireView()), "London").performClick();
        await(() -> shown(activity) instanceof RentalBookingDateTimeFragment);

        FragmentRentalBookingDateTimeBinding dates = DataBindingUtil.getBinding(shown(activity).requireView());
        RentalBookingDateTimeViewModel times = dates.getDateTimeViewModel();
        for (int day : new int[] {2, 4}) {
            dates.calendar.getOnDateClicked().invoke(LocalDate.now().plusDays(day));
            shadowOf(Looper.getMainLooper()).idle();
            times.getTimeSelectionListener().onItemClick(dates.getRoot(), LocalTime.of(10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof RentalBookingResultsFragment);

        Fragment results = shown(activity);
        RentalBookingResultsListFragment listFragment = (RentalBookingResultsListFragment)
                results.getChildFragmentManager().findFragmentById(R.id.resultList);
        RentalBookingResultsListBinding list = DataBindingUtil.getBinding(listFragment.requireView());
        await(() -> list.getResultsViewModel().getResults().getValue() != null
                && !list.getResultsViewModel().getResults().getValue().isEmpty());
        return list;
    }

    @Test
    public void aSearchListsTheCarsFreeAtThePlaceAndTimeChosen() throws Exception {
        // Beside the London car: one near Bristol, and one in London that its owner made
        // unavailable over the days that the renter chooses.
        String vehicleId = ownerListsACarInLondon((owner, london) -> {
            listCar(owner, "EF56 GHI", 51.455, -2.588, "1 Broad St", "Bristol", "BS1 2EJ");
            String taken = listCar(owner, "CD34 EFG", 51.523, -0.105, "1 City Rd", "London", "EC1V 1AE");
            send(owner.mutate(new CreateSpecificVehicleAvailabilityMutation(taken, LocalDateTime.now().plusDays(1),
                    LocalDateTime.now().plusDays(5), false, Input.absent(), Input.absent())));
        });
        MainActivity activity = launch();
        RentalBookingResultsListBinding list = search(activity);
        RecyclerView rows = laidOutRows(list.resultsList);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(withText(rows.getChildAt(0), "Ford Fiesta"));
        assertSeen(shown(activity).requireView());
        // The map marks it, and a tap on its marker selects it.
        MapsRendererStandIn.StandInMap map = MapsRendererStandIn.of(shown(activity).requireView());
        assertEquals(1, map.markers().size());
        map.tapMarker(map.markers().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(vehicleId, list.getResultsViewModel().getSelectedVehicle().getValue().getVehicle().getId());

        // The camera moves the screen made itself searched nothing more: the title still names the
        // place. The renter pans the map to Bristol: the region shown there is searched, the list
        // shows the car near Bristol and the title the map's area.
        RentalBookingResultsBinding screen = DataBindingUtil.getBinding(shown(activity).requireView());
        assertEquals("London", screen.titleText.getText().toString());
        map.gesture(new LatLng(51.455, -2.588), 10f);
        await(() -> withText(laidOutRows(list.resultsList), "Toyota Yaris") != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.map_area), screen.titleText.getText().toString());
    }

    @Test
    public void aFilterAppliedListsOnlyTheCarsThatMatchIt() throws Exception {
        // Two London cars: the Fiesta runs on petrol, the Golf on diesel.
        ownerListsACarInLondon((owner, london) -> listCar(owner, "CD34 EFG", 51.523, -0.105, "1 City Rd", "London", "EC1V 1AE"));
        MainActivity activity = launch();
        RentalBookingResultsListBinding list = search(activity);
        await(() -> laidOutRows(list.resultsList).getAdapter().getItemCount() == 2);
        RentalBookingResultsBinding screen = DataBindingUtil.getBinding(shown(activity).requireView());
        assertEquals(R.drawable.ic_filter_unfiltered, shadowOf(screen.vehicleImage.getDrawable()).getCreatedFromResId());

        // The list's filters button opens the filters; the renter ticks diesel and applies them.
        list.filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = shown(activity).getChildFragmentManager().findFragmentByTag("RentalBookingFiltersDialogFragment");
        FragmentRentalBookingFiltersDialogBinding filters = DataBindingUtil.getBinding(sheet.requireView());
        assertSeen(sheet.requireView());
        RecyclerView fuels = laidOutRows(filters.featuresList);
        for (int i = 0; i < fuels.getAdapter().getItemCount(); i++) {
            View row = fuels.findViewHolderForAdapterPosition(i).itemView;
            if (withText(row, "Diesel") != null) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        filters.applyButton.performClick();
        await(() -> laidOutRows(list.resultsList).getAdapter().getItemCount() == 1
                && withText(list.resultsList, "Volkswagen Golf") != null);
        // The filter icon shows that filters are on.
        assertEquals(R.drawable.ic_filter_filtered, shadowOf(screen.vehicleImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCarsDetailsShowItsTextsAndPicturesAndATapOpensThemInTheGallery() throws Exception {
        // The owner adds two pictures of the London car, as my car's photos screen does.
        ownerListsACarInLondon((owner, london) -> {
            List<PresentationImageRef> pictures = new ArrayList<>();
            for (VehiclePresentationImagePosition position : List.of(VehiclePresentationImagePosition.SIDE,
                    VehiclePresentationImagePosition.FRONT_3_4)) {
                String id = send(owner.mutate(new UploadPhotoMutation(ImageUploadInput.builder()
                        .type(ImageType.VEHICLE_PRESENTATION).metadata(ConditionReportInput.builder().subjectId(london).build())
                        .build()))).getData().getImageUpload().getPayload().getImageId();
                pictures.add(PresentationImageRef.builder().id(id).position(position).build());
            }
            send(owner.mutate(new MyCarUpdatePhotosMutation(VehicleImagesInput.newBuilder().vehicleId(london).images(pictures).build())));
        });
        MainActivity activity = launch();
        laidOutRows(search(activity).resultsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        RentalBookingVehicleDetailsFragment details = shown(activity, RentalBookingVehicleDetailsFragment.class);
        RentalBookingVehicleDetailsBinding screen = binding(details);
        // The car's make and model, its owner, its specifications and its price a day.
        idle();
        List<String> shown = texts(screen.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Ford Fiesta", "Olive's car",
                "2019 \u00b7 Manual \u00b7 Petrol \u00b7 5 doors \u00b7 5 seats", "\u00a340.00", "Blue")));
        assertTrue(shown.stream().noneMatch(text -> text.contains("null")));

        // The details' pager shows a page for each picture; a tap on one opens the gallery, which
        // lists them all.
        await(() -> screen.viewPager.getAdapter() != null && screen.viewPager.getAdapter().getItemCount() == 2);
        laidOutRows((RecyclerView) screen.viewPager.getChildAt(0)).getChildAt(0).performClick();
        idle();
        RentalBookingVehicleDetailsImageGallery gallery = child(details, RentalBookingVehicleDetailsImageGallery.class);
        assertEquals(2, laidOutRows(find(gallery.requireView(), RecyclerView.class)).getChildCount());
        // Closed again: a dialog left showing breaks the next test's window.
        gallery.dismiss();
        idle();
    }

    @Test
    public void aCarsDetailsBookAndTheCheckoutsPriceBreakdownAreSeenAndOpenWhatTheyName() throws Exception {
        String vehicleId = ownerListsACarInLondon((owner, london) -> { });
        renterSignedIn();
        MainActivity activity = launch();
        laidOutRows(search(activity).resultsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        RentalBookingVehicleDetailsFragment details = shown(activity, RentalBookingVehicleDetailsFragment.class);
        idle();
        // The details scroll: their sections and "Book", below them, have their size in the window.
        assertSeen(details.requireView());
        click(details.requireView(), "Book");

        RentalBookingCheckoutFragment checkout = shown(activity, RentalBookingCheckoutFragment.class);
        FragmentRentalBookingCheckoutBinding screen = binding(checkout);
        await(() -> screen.getBookingViewModel().getCheckoutId().getValue() != null);
        // The details' year-long ask (ten days back to a year ahead), as they send it, answers last.
        RentalBookingViewModel booking = screen.getBookingViewModel();
        booking.loadVehicleAvailability(vehicleId, LocalDateTime.now().minusDays(10), LocalDateTime.now().plusYears(1));
        await(() -> !booking.isRequestLoading().getValue());
        idle();
        assertSeen(checkout.requireView());
        // "Price breakdown" opens the breakdown of the checkout's price: its lines with their
        // amounts, and a full refund until the day before the pick-up.
        click(checkout.requireView(), "Price breakdown");
        idle();
        RentalBookingPriceBreakdownDialog breakdown = child(checkout, RentalBookingPriceBreakdownDialog.class);
        assertNotNull(breakdown);
        assertSeen(breakdown.requireView());
        List<String> shown = texts(breakdown.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("rental", "\u00a380.00", "rental insurance", "\u00a316.00",
                "booking fee", "\u00a38.00", "Full refund if cancelled before "
                + LocalDate.now().plusDays(1).atTime(10, 0).format(DateTimeFormatter.ofPattern("MMM d, h:mma")))));
        breakdown.dismiss();
        idle();
    }

    /** The list's rows, laid out at a phone's size (Robolectric draws no frame here). */
    private static RecyclerView laidOutRows(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * A signed-in renter's search from MainActivity: the car tapped, booked from its details,
     * checkout's terms ticked (until then the screen keeps them there), then payment with their
     * card chosen in the screen's card sheet.
     */
    private RentalBookingCheckoutPaymentBinding toPaymentWithTheirCard(MainActivity activity, String vehicleId) throws Exception {
        RentalBookingCheckoutPaymentBinding payment = toPayment(activity, vehicleId);
        payment.paymentRow.getRoot().performClick();
        chooseTheirCard(shown(activity));
        return payment;
    }

    private RentalBookingCheckoutPaymentBinding toPayment(MainActivity activity, String vehicleId) throws Exception {
        RecyclerView rows = laidOutRows(search(activity).resultsList);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shown(activity) instanceof RentalBookingVehicleDetailsFragment);

        RentalBookingVehicleDetailsBinding details = DataBindingUtil.getBinding(shown(activity).requireView());
        assertEquals(vehicleId, details.getRentalViewModel().getVehicleSelection().getValue().getVehicle().getId());
        // Its map marks the car where it stands.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(51.514, -0.131), MapsRendererStandIn.of(details.getRoot()).markers().get(0).getPosition());
        details.actionButton.performClick();
        await(() -> shown(activity) instanceof RentalBookingCheckoutFragment);

        FragmentRentalBookingCheckoutBinding checkout = DataBindingUtil.getBinding(shown(activity).requireView());
        await(() -> checkout.getBookingViewModel().getCheckoutId().getValue() != null);
        // The stepper's deposit note reads the car's deposit and the day that the rental ends.
        String end = LocalDate.now().plusDays(4).format(DateTimeFormatter.ofPattern("d MMM"));
        assertEquals("A \u00a3100 deposit is held on your card until your rental ends on " + end + ".",
                checkout.summaryInclude.discountText.getText().toString());
        assertEquals("Continue to payment", checkout.confirmButton.getText().toString());
        // The eligibility rows show no price.
        List<String> eligibility = texts(checkout.summaryLayout);
        assertTrue(eligibility.toString(), eligibility.contains("You hold a full driving licence")
                && eligibility.stream().noneMatch(text -> text.contains("\u00a3")));
        click(checkout.getRoot(), "Standard cover");
        // The terms not ticked: the screen keeps the renter there.
        click(checkout.getRoot(), "Continue to payment");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof RentalBookingCheckoutFragment);
        click(checkout.getRoot(), "I meet these requirements and agree that my licence is checked with the DVLA.");
        click(checkout.getRoot(), "Continue to payment");
        await(() -> shown(activity) instanceof RentalBookingCheckoutPaymentFragment);

        return DataBindingUtil.getBinding(shown(activity).requireView());
    }

    /** The card sheet that the screen opened: the renter's card tapped in its list. */
    private static void chooseTheirCard(Fragment screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment cards = screen.getChildFragmentManager().findFragmentByTag("SelectOrAddPaymentDialog");
        SelectOrAddPaymentDialogBinding sheet = DataBindingUtil.getBinding(cards.requireView());
        clickTaker(await(() -> withText(laidOutRows(sheet.methodList), "\u2022\u2022\u2022\u2022 4242"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCarChosenGoesThroughCheckoutToAnUnpaidPayment() throws Exception {
        String vehicleId = ownerListsACarInLondon((owner, london) -> { });
        renterSignedIn();
        MainActivity activity = launch();
        // The billing service answers unpaid, so the payment fails and the renter stays on the
        // payment screen.
        RentalBookingCheckoutPaymentBinding payment = toPaymentWithTheirCard(activity, vehicleId);
        // The screen shows this rental's own texts: its car's owner, the card chosen and the checkout's
        // total (two days' hire, their insurance and the booking fee).
        List<String> shown = texts(payment.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Olive's car", "Payment", "Pay now")));
        assertSeen(payment.getRoot());
        assertTrue(shown.stream().noneMatch(text -> text.contains("null")));
        assertEquals("4242", payment.paymentRow.labelText.getText().toString());
        assertEquals("\u00a3104.00", payment.totalText.getText().toString());
        payment.payButton.performClick();
        RentalBookingViewModel booking = payment.getRentalBookingViewModel();
        await(() -> booking.getPaymentResult().getValue() != null);
        assertEquals(Status.FAIL, booking.getPaymentResult().getValue().getRentalPay().getStatus());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof RentalBookingCheckoutPaymentFragment);
        // The screen says so.
        Fragment failure = await(() -> shown(activity).getChildFragmentManager().findFragmentByTag("MessageDialog"));
        assertTrue(texts(failure.requireView()).contains("The payment was not made."));
    }

    @Test
    public void aNewCardIsAddedOnlyOnceItsNameIsTyped() throws Exception {
        String vehicleId = ownerListsACarInLondon((owner, london) -> { });
        renterSignedIn();
        MainActivity activity = launch();
        RentalBookingCheckoutPaymentBinding payment = toPayment(activity, vehicleId);
        payment.cardInput.getNumberField().setText("4000 0566 5566 5556");
        payment.cardInput.getExpiryField().setText("12/34");
        payment.cardInput.getCvcField().setText("123");
        // The name left empty: the field asks for it and no card is added.
        payment.payButton.performClick();
        run(Duration.ofSeconds(2));
        assertTrue(shows(payment.nameInput.getRoot(), activity.getString(R.string.required_field)));
        assertEquals(1, cardsAtTheBackEnd());
        payment.nameInput.inputField.setText("Rita Renter");
        payment.payButton.performClick();
        await(() -> cardsAtTheBackEnd() == 2);
    }

    private int cardsAtTheBackEnd() throws Exception {
        return send(renter.query(new AccountModels())).getData().getMe().getSettings()
                .getPaymentMethodSetting().getPaymentMethods().size();
    }

    @Test
    public void aCarPaidForIsListedUnderMyRentals() throws Exception {
        String vehicleId = ownerListsACarInLondon((owner, london) -> { });
        renterSignedIn();
        MainActivity activity = launch();
        RentalBookingCheckoutPaymentBinding payment = toPaymentWithTheirCard(activity, vehicleId);
        // The test's own calls make this payment paid, at the back end and at the billing service.
        graphql.markPaid(payment.getRentalBookingViewModel().getCheckoutId().getValue());
        Stripe.setNextOutcome(PaymentIntentResult.SUCCEEDED);
        payment.payButton.performClick();
        await(() -> shown(activity) instanceof RentalBookingCheckoutDepositFragment);

        // The deposit's card, chosen in its sheet, confirmed at the billing service as well.
        Fragment depositScreen = shown(activity);
        assertSeen(depositScreen.requireView());
        Stripe.setNextOutcome(PaymentIntentResult.SUCCEEDED);
        ((FragmentRentalBookingCheckoutDepositBinding) DataBindingUtil.getBinding(depositScreen.requireView())).headerText.performClick();
        chooseTheirCard(depositScreen);
        await(() -> shown(activity) instanceof RentalBookingConfirmationFragment);
        // The confirmation shows the car booked, its plate and what was paid.
        RentalBookingConfirmationBinding confirmation = binding(shown(activity));
        assertSeen(confirmation.getRoot());
        assertEquals("Ford Fiesta", confirmation.carNameText.getText().toString());
        assertEquals("AB12CDE", confirmation.carPlateText.getText().toString());
        assertEquals("\u00a3104.00", confirmation.priceText.getText().toString());

        // The stand-in holds the booking, and my rentals lists it.
        List<GetMyRentalsAsRenterQuery.RentalsAsRenter> held = send(renter.query(new GetMyRentalsAsRenterQuery()))
                .getData().getMe().getRentalsAsRenter();
        assertEquals(1, held.size());
        assertEquals("AB12CDE", held.get(0).getVehicle().getRegistration());
        String name = held.get(0).getVehicle().getMake() + " " + held.get(0).getVehicle().getModel();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.my_rentals_navigation);
        await(() -> shown(activity) instanceof MyRentalsFragment && withText(laidOut(shown(activity).requireView()), name) != null);
    }
}
