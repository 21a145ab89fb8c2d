/*
 * Runs RentalInProgressQuery through the real client against a MockWebServer serving one canned
 * rental in progress, then checks both the query text the client sent and the parsed result. The
 * rental's data is read through nested fragment accessors (rental, vehicle, payment method, pickup
 * and locations), each taken from its own object in the response. Date strings come back as
 * LocalDateTime in the JVM's default zone. The presentation images pass through
 * parsePresentationImages before their order is checked.
 */
package com.syvito.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.rental.RentalFragment;
import app.rental.VehicleFragment;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.KaasProvider;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * The rental screens' state asked through the client that Client.kt builds, from a local server:
 * the schema's fields come back under the names the screens read (startDate, pickedUpAt, mileage,
 * distanceDriven, kaas), each fragment is read from its own object, and the Conti KaaS key carries
 * the vehicle id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RentalInProgressQueryTest {
    /**
     * A location object whose %s is the address, so one template serves the vehicle's location,
     * its return location and the pickup; all three share the same coordinates.
     */
    private static final String LOCATION = "{\"__typename\":\"VehicleLocation\",\"address\":\"%s\",\"instructions\":\"Bay 4\","
            + "\"lat\":51.5,\"lon\":-0.12}";
    /**
     * A presentation image with one stored location. The three %s take the id, the position name
     * and the url, in that order.
     */
    private static final String IMAGE = "{\"__typename\":\"VehiclePresentationImage\",\"id\":\"%s\",\"position\":\"%s\","
            + "\"confirmed\":\"2026-01-01T00:00:00Z\",\"locations\":[{\"__typename\":\"ImageLocation\",\"url\":\"%s\","
            + "\"width\":800,\"height\":600,\"format\":\"jpg\"}]}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before the test body reads getApiUrl, and cleared in tearDown so the next test's
        // server address replaces it.
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, server.url("/graphql").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void theRentalInProgressIsReadIntoTheFragmentsTheScreensRead() throws Exception {
        // upcomingRental is null, so an absent branch can be checked as null. The two images are
        // listed SIDE first and FRONT_3_4 second. The kaas object's __typename, ContiKaasKey,
        // selects the concrete class that the test casts to below.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"data\":{\"upcomingRental\":null,\"rentalInProgress\":{\"__typename\":\"RentalInProgress\","
                + "\"rental\":{\"__typename\":\"Rental\",\"id\":\"r-1\",\"startDate\":\"2026-03-01T09:00:00Z\","
                + "\"endDate\":\"2026-03-03T09:00:00Z\",\"pickedUpAt\":\"2026-03-01T09:10:00Z\",\"returnedAt\":null,"
                + "\"startFuelLevel\":80,\"totalDistance\":120,"
                + "\"mileage\":{\"__typename\":\"DistanceInfo\",\"start\":1500,\"unit\":\"MILE\"},"
                + "\"company\":{\"__typename\":\"Company\",\"unit\":\"KILOMETER\"},\"carRules\":[\"No smoking\"],"
                + "\"drivers\":[{\"__typename\":\"Profile\",\"id\":\"p-1\"}],"
                + "\"paymentMethod\":{\"__typename\":\"PaymentMethod\",\"stripePaymentMethodId\":\"pm-1\",\"type\":\"VISA\",\"last4Digits\":\"4242\"},"
                + "\"vehicle\":{\"__typename\":\"Vehicle\",\"licencePlate\":\"AB12 CDE\",\"fuel\":\"PETROL\",\"presentationImages\":["
                + String.format(IMAGE, "i-2", "SIDE", "side.jpg") + "," + String.format(IMAGE, "i-1", "FRONT_3_4", "front.jpg") + "],"
                + "\"location\":" + String.format(LOCATION, "1 High St") + ",\"returnLocation\":" + String.format(LOCATION, "2 Low St") + "},"
                + "\"pickup\":" + String.format(LOCATION, "1 High St") + "},"
                + "\"kaasProvider\":\"CONTI_KAAS\",\"distanceDriven\":42,"
                + "\"kaasVehicle\":{\"__typename\":\"KaasVehicle\",\"supportsMileageReading\":true,\"supportsFuelLevelReading\":false,"
                + "\"dashboardPath\":\"dash/r-1.jpg\"},"
                + "\"config\":{\"__typename\":\"Config\",\"returnRadius\":0.5},"
                + "\"kaas\":{\"__typename\":\"ContiKaasKey\",\"contiKeyId\":\"k-1\",\"clientDeviceId\":\"d-1\",\"vehicleId\":\"cv-9\"}}}}"));
        Application context = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(context);

        CompletableFuture<Response<RentalInProgressQuery.Data>> result = new CompletableFuture<>();
        ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE).query(new RentalInProgressQuery())
                .enqueue(new ApolloCall.Callback<RentalInProgressQuery.Data>() {
            @Override
            public void onResponse(Response<RentalInProgressQuery.Data> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        Response<RentalInProgressQuery.Data> response = result.get(10, TimeUnit.SECONDS);

        // The query text aliases the schema's start field as startDate, so the request body must
        // contain "startDate: start".
        assertTrue(server.takeRequest().getBody().readUtf8().contains("startDate: start"));
        assertFalse(response.hasErrors());
        assertNull(response.getData().upcomingRental());
        RentalInProgressQuery.RentalInProgress inProgress = response.getData().rentalInProgress();
        assertEquals(KaasProvider.CONTI_KAAS, inProgress.kaasProvider());
        assertEquals(Integer.valueOf(42), inProgress.distanceDriven());
        // kaas is cast to the AsContiKaasKey class of RentalInProgressCalleBexQuery, the branch
        // its __typename selects; vehicleId is read from the response's vehicleId field, cv-9.
        assertEquals("cv-9", ((RentalInProgressCalleBexQuery.AsContiKaasKey) inProgress.kaas()).vehicleId());
        assertTrue(inProgress.kaasVehicle().fragments().kaasVehicleFragment().supportsMileageReading());
        // A delta of 0 demands an exact match, which holds because 0.5 is exactly representable as
        // a double.
        assertEquals(0.5, inProgress.config().fragments().configFragment().returnRadius(), 0);

        RentalFragment rental = inProgress.rental().fragments().rental();
        assertEquals("r-1", rental.id());
        // pickedUpAt is 09:10 UTC shifted into the default zone, the same conversion the adapter
        // test expects.
        assertEquals(LocalDateTime.ofInstant(org.threeten.bp.Instant.parse("2026-03-01T09:10:00Z"), ZoneId.systemDefault()),
                rental.pickedUpAt());
        // returnedAt is null in the response and must come back null, not as a date.
        assertNull(rental.returnedAt());
        assertEquals(Integer.valueOf(1500), rental.mileage().start());
        // mileage carries MILE while company carries KILOMETER, so a unit read from the wrong
        // object would fail one of these two checks.
        assertEquals(DistanceUnit.MILE, rental.mileage().unit());
        assertEquals(DistanceUnit.KILOMETER, rental.company().unit());
        assertEquals("p-1", rental.drivers().get(0).id());
        assertEquals("4242", rental.paymentMethod().fragments().paymentMethodFragment().last4Digits());
        assertEquals("1 High St", rental.pickup().fragments().pickupFragment().getAddress());

        VehicleFragment vehicle = rental.vehicle().fragments().vehicleFragment();
        assertEquals(Fuel.PETROL, vehicle.fuel());
        // All three locations share lon -0.12, so this checks the fragment path to the return
        // location, not which location was picked.
        assertEquals(-0.12, vehicle.returnLocation().fragments().locationFragment().getLon(), 0);
        // front.jpg is expected at index 0 although it arrives second, so parsePresentationImages
        // does not keep the response's order here.
        assertEquals("front.jpg",
                RentalInProgressExtensionsKt.parsePresentationImages(vehicle.presentationImages()).images().get(0).url());
    }
}
