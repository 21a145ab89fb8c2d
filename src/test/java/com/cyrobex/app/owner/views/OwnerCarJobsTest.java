/*
 * Drives an owner's car jobs end to end through the owner screens' view models and an Apollo
 * client, against a GraphQL server that is started in setUp and stopped in tearDown for every
 * test. Each test runs as a newly signed-up owner. Most tests first add a car with addCar, act on
 * it through one view model, and then read the result back from the server through a second view
 * model or myCars. Asynchronous outcomes are caught in one-element arrays that callbacks or
 * LiveData observers fill, and waitUntil polls them, with null meaning no answer yet. Checks that
 * refuse before anything is sent are asserted straight after the call, with no wait.
 */
package com.cyrobex.app.owner.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.damage.DamageConditionReportViewModel;
import com.cyrobex.app.owner.views.mycar.edit.settings.ApolloVehicleDataSource;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;
import com.cyrobex.app.owner.views.mycar.edit.status.ApolloVehicleStatusRepository;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusViewModel;
import com.syvito.apollo.OwnerConditionReportCreateMutation;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.VehicleConditionImagePosition;
import com.syvito.apollo.type.VehicleDitPlatformStatus;
import app.input.ConditionImageRef;
import app.input.DamageInput;
import app.input.IdInput;
import app.input.ItemPositionInput;
import app.input.PointInput;
import app.input.VehicleReportInput;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.owner.views.mycar.edit.availability.ApolloMyCarAvailabilityRepository;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel;
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability;
import org.threeten.bp.LocalDateTime;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;
import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel;
import com.cyrobex.app.owner.views.mycar.edit.price.ApolloPriceRepository;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel;
import com.cyrobex.app.shared.ResultState;
import com.google.android.gms.maps.model.LatLng;
import com.syvito.apollo.type.CustomerType;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.graphql.GraphQLStandIn;

/**
 * The owner's jobs through the owner screens' view models and the app's own Apollo client,
 * against the GraphQL stand-in: a car's price is stored and shown again, its status snoozed and
 * the car deleted, its condition report, and the location and address checks send nothing. (The screens' own paths are
 * OwnerScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OwnerCarJobsTest {
    /**
     * Fixed number for the owner signed up in setUp; since every test starts its own server, it is
     * signed up once per server.
     */
    private static final String PHONE = "+447700900200";
    /**
     * All three are rebuilt in setUp for every test, so no server, client or session carries over
     * between tests.
     */
    private GraphQLStandIn standIn;
    private ApolloClient client;
    private AccountRepo accountRepo;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        client = newClient();
        accountRepo = accountRepo(client);
        // Every test body runs as this signed-up owner; the view models built later all get this
        // same client and accountRepo.
        signUp(client, standIn, PHONE, "Olive", "Owner", CustomerType.OWNER);
    }

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, so no server outlives its test.
        stopStandIn(standIn);
    }

    /** The add-a-car screens' steps: the address form, the onboarding and the agreed terms. */
    private String addCar(String registration) throws Exception {
        MyCarOnboardingViewModel onboarding = new MyCarOnboardingViewModel(client, accountRepo);
        onboarding.getMake().setValue(registration);
        onboarding.getStreet().setValue("1 High Street");
        onboarding.getTown().setValue("Bristol");
        onboarding.getPostCode().setValue("BS1 4DJ");
        onboarding.getLatLng().setValue(new LatLng(51.4545, -2.5879));
        // Boxed Boolean in an array so the lambda can write it; null means the callback has not
        // run yet, which lets waitUntil tell "not done" apart from "failed".
        Boolean[] onboarded = {null};
        // The callback reports hasError, so it is negated to mean success; it returns
        // Unit.INSTANCE because the callback is a Kotlin function type.
        onboarding.onboardVehicle(onboarding.getLatLng().getValue(), hasError -> {
            onboarded[0] = !hasError;
            return Unit.INSTANCE;
        });
        waitUntil(() -> onboarded[0] != null);
        assertEquals(true, onboarded[0]);
        Boolean[] agreed = {null};
        // Terms are agreed only after onboarding has succeeded, because the assertion above stops
        // the test otherwise.
        onboarding.agreeTerms(hasError -> {
            agreed[0] = !hasError;
            return Unit.INSTANCE;
        });
        waitUntil(() -> agreed[0] != null);
        assertEquals(true, agreed[0]);
        // Whatever is returned here is what the tests pass on as the vehicle id.
        return onboarding.getEmail().getValue();
    }

    /**
     * Loads the owner's cars through a new home view model and returns it once the load callback
     * has fired; tests call it again after each change to see the server's current list.
     */
    private MyCarHomeViewModel myCars() throws Exception {
        MyCarHomeViewModel home = new MyCarHomeViewModel(client, appPreferences());
        boolean[] loaded = {false};
        // The callback is set before getMyCars, so a quick answer cannot slip past it.
        home.setGetMyCarsCallback(() -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        home.getMyCars();
        waitUntil(() -> loaded[0]);
        return home;
    }

    @Test
    public void aCarsPriceIsStoredAndShownAgain() throws Exception {
        String vehicleId = addCar("CD34EFG");
        Boolean[] saved = {null};
        MyCarPriceViewModel price = new MyCarPriceViewModel(new ApolloPriceRepository(client));
        price.getVehicleId().setValue(vehicleId);
        // Both outcomes write saved[0], so the wait below ends on failure as well as on success,
        // and the assertion then tells them apart.
        price.setOnSaveSuccess(() -> { saved[0] = true; return Unit.INSTANCE; });
        price.setOnSaveFailure(() -> { saved[0] = false; return Unit.INSTANCE; });
        price.getPrice().setValue(55);
        price.savePrice();
        waitUntil(() -> saved[0] != null);
        assertEquals(true, saved[0]);

        // A second view model with no shared state, so the 55 it shows can only have come from the
        // server.
        MyCarPriceViewModel shown = new MyCarPriceViewModel(new ApolloPriceRepository(client));
        shown.getVehicleId().setValue(vehicleId);
        shown.loadPriceData();
        // Waits while the price is still 0, so a stored 0 could not be told apart from "not
        // loaded"; 55 avoids that case.
        waitUntil(() -> shown.getPrice().getValue() != 0);
        assertEquals(Integer.valueOf(55), shown.getPrice().getValue());
    }

    @Test
    public void theChecksShowTheirMessageAndSendNothing() throws Exception {
        // The address form's postcode: empty, then invalid, then valid.
        MyCarOnboardingViewModel onboarding = new MyCarOnboardingViewModel(client, accountRepo);
        // Empty observers keep these LiveData active, because values derived from other LiveData
        // only update while they are observed.
        onboarding.getPostCodeErrorMessage().observeForever(value -> { });
        onboarding.getHasAddressError().observeForever(value -> { });
        onboarding.getStreet().setValue("1 High Street");
        onboarding.getTown().setValue("Bristol");
        // The checks run as soon as setValue is called, so no wait is needed: "" gives
        // required_field, "NOT A CODE" gives invalid_post_code, and "BS1 4DJ" clears the message
        // and the address error.
        onboarding.getPostCode().setValue("");
        assertEquals(Integer.valueOf(R.string.required_field), onboarding.getPostCodeErrorMessage().getValue());
        assertEquals(true, onboarding.getHasAddressError().getValue());
        onboarding.getPostCode().setValue("NOT A CODE");
        assertEquals(Integer.valueOf(R.string.invalid_post_code), onboarding.getPostCodeErrorMessage().getValue());
        assertEquals(true, onboarding.getHasAddressError().getValue());
        onboarding.getPostCode().setValue("BS1 4DJ");
        assertNull(onboarding.getPostCodeErrorMessage().getValue());
        assertEquals(false, onboarding.getHasAddressError().getValue());

        // The location screen with no location chosen sends nothing.
        MyCarLocationViewModel location = new MyCarLocationViewModel(client);
        location.getCarId().setValue("any");
        location.save();
        // Runs every pending main-looper task, so any save work would have finished before the
        // check that no save result was set.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(location.getSaveResult().getValue());
        // No car was added in this test, so an empty list also shows that the location save
        // created nothing on the server.
        assertTrue(myCars().getCars().isEmpty());
    }

    @Test
    public void aCarIsSnoozedAndThenDeletedOnlyWithTheOwnersPassword() throws Exception {
        addCar("GH78IJK");
        // Index 0 is the car just added, since this owner has no other.
        Vehicles car = myCars().getCars().get(0);
        MyCarStatusViewModel status = new MyCarStatusViewModel(new ApolloVehicleStatusRepository(client));
        Boolean[] updated = {null};
        status.getSuccessEvent().observeForever(unit -> updated[0] = true);
        status.getErrorEvent().observeForever(unit -> updated[0] = false);
        status.getVehicle().setValue(car);
        status.getSelectedStatus().setValue(VehicleDitPlatformStatus.SNOOZED);
        // Without the snooze date and time the update is refused before anything is sent.
        status.updateStatus();
        assertEquals(false, updated[0]);
        // Reset so that the wait below only ends on the outcome of the next update.
        updated[0] = null;
        // Two days ahead at 09:00, so the snooze date and time both lie in the future.
        status.getSnoozeDate().setValue(LocalDate.now().plusDays(2));
        status.getSnoozeTime().setValue(LocalTime.of(9, 0));
        status.updateStatus();
        waitUntil(() -> updated[0] != null);
        assertEquals(true, updated[0]);
        // Cleared so that the wait below passes only once getVehicleStatus has filled the status
        // in again from the server.
        status.getSelectedStatus().setValue(null);
        status.getVehicleStatus();
        waitUntil(() -> status.getSelectedStatus().getValue() != null);
        assertEquals(VehicleDitPlatformStatus.SNOOZED, status.getSelectedStatus().getValue());

        MyCarSettingsViewModel settings = new MyCarSettingsViewModel(new ApolloVehicleDataSource(client), accountRepo);
        // With no vehicle set, deleteVehicle gives FAIL at once, with no wait.
        settings.getVehicle().setValue(null);
        settings.deleteVehicle("Secret123");
        assertEquals(ResultState.FAIL, settings.getDeleteVehicleResult().getValue());
        settings.getVehicle().setValue(car);
        // A freshly added car is offered DELETE rather than deactivation.
        assertEquals(VehicleDeleteDeactivateType.DELETE, settings.getDeleteOrDeactivateType());
        settings.deleteVehicle("not the password");
        // The result is BUSY while the request runs; the wait ends on whichever result replaces
        // it.
        waitUntil(() -> settings.getDeleteVehicleResult().getValue() != ResultState.BUSY);
        assertEquals(ResultState.FAIL, settings.getDeleteVehicleResult().getValue());
        // The wrong password leaves the car in place, as the fresh list still holds one car.
        assertEquals(1, myCars().getCars().size());
        // The same call with Secret123 succeeds, and the list read afterwards is empty.
        settings.deleteVehicle("Secret123");
        waitUntil(() -> settings.getDeleteVehicleResult().getValue() != ResultState.BUSY);
        assertEquals(ResultState.SUCCESS, settings.getDeleteVehicleResult().getValue());
        assertTrue(myCars().getCars().isEmpty());
    }

    @Test
    public void theOwnersConditionReportShowsItsImagesAndNumberedDamageByPosition() throws Exception {
        String vehicleId = addCar("JK90LMN");
        Application context = RuntimeEnvironment.getApplication();
        DamageConditionReportViewModel report = new DamageConditionReportViewModel(client, context);
        // Observed so that the derived images, damage items and position label keep updating when
        // the vehicle id or the selected index changes.
        report.getConditionImages().observeForever(images -> { });
        report.getDamageItems().observeForever(items -> { });
        report.getPositionLabel().observeForever(label -> { });
        // No report yet: the six positions show no image.
        report.getVehicleId().setValue(vehicleId);
        waitUntil(() -> report.getConditionImages().getValue() != null);
        // Before any report exists, every slot in the list has a null location name.
        for (DamageConditionReportViewModel.ConditionImage image : report.getConditionImages().getValue()) {
            assertNull(image.getLocationName());
        }

        // Stores the report through the mutation directly rather than through the view model: one
        // REAR image, and one dent on it at point (25, 50) with its own close-up image.
        data(client.mutate(new OwnerConditionReportCreateMutation(VehicleReportInput.newBuilder().vehicleId(vehicleId)
                .images(List.of(ConditionImageRef.builder().id("rear-image").position(VehicleConditionImagePosition.REAR).build()))
                .damageItems(List.of(DamageInput.builder().setDamageType(DamageType.DENT)
                        .setCloseupImage(IdInput.builder().setId("dent-closeup").build())
                        .setParentImage(ItemPositionInput.newBuilder().id("rear-image")
                                .positionInImage(PointInput.builder().setX(25).setY(50).build()).build())
                        .build()))
                .build())));
        // The id is set again so that the view model loads the report just stored.
        report.getVehicleId().setValue(vehicleId);
        // Index 3 is the slot where the REAR image lands; the wait ends once that slot has a
        // location name.
        waitUntil(() -> report.getConditionImages().getValue().get(3).getLocationName() != null);
        List<DamageConditionReportViewModel.ConditionImage> images = report.getConditionImages().getValue();
        // All six slots are still there, and slot 0, with no image stored for it, stays empty.
        assertEquals(6, images.size());
        assertNull(images.get(0).getLocationName());
        // Selecting slot 3 shows the rear label and its one dent, numbered "1" and labelled as a
        // dent.
        report.getSelectedIndex().setValue(3);
        assertEquals(context.getString(R.string.damage_item_rear), report.getPositionLabel().getValue());
        assertEquals(1, report.getDamageItems().getValue().size());
        assertEquals("1", report.getDamageItems().getValue().get(0).getNumberLabel());
        assertEquals(context.getString(R.string.damage_type_dent), report.getDamageItems().getValue().get(0).getTypeLabel());
        // Slot 0 has no damage items, so the items follow the selected slot.
        report.getSelectedIndex().setValue(0);
        assertTrue(report.getDamageItems().getValue().isEmpty());
    }

    @Test
    public void aNewUnavailabilityIsStoredWithoutTheViewedOnesRepeatAndARefusedSaveCanBeTriedAgain() throws Exception {
        String vehicleId = addCar("NP12QRS");
        MyCarAvailabilityViewModel availability = new MyCarAvailabilityViewModel(new ApolloMyCarAvailabilityRepository(client));
        availability.getSpecificAvailabilityRepeatUntilText().observeForever(text -> { });
        availability.setVehicleId(vehicleId);
        // A weekly entry viewed, then a new one made and saved.
        LocalDateTime start = LocalDateTime.now().plusDays(2).withNano(0);
        // Opens a stored-looking weekly entry (the repeat flag true) in "view" mode, so the
        // screen's state holds a weekly entry before the new one is made.
        availability.getItemClickListener().onItemClick(new View(RuntimeEnvironment.getApplication()), "view",
                new AsUserDefinedUnavailability("UserDefinedUnavailability", start, start.plusHours(1), "weekly", true, null));
        availability.createNewUnavailability();
        availability.saveSpecificUnavailability();
        waitUntil(() -> availability.getUnavailabilities().getValue() != null && !availability.getUnavailabilities().getValue().isEmpty());
        // The entry read back is not weekly, which shows that createNewUnavailability did not
        // carry over the viewed entry's repeat.
        assertFalse(((AsUserDefinedUnavailability) availability.getUnavailabilities().getValue().get(0)).repeatWeekly());

        // A save that the back end refuses leaves saving open for another try.
        availability.setVehicleId("not-a-car");
        availability.createNewUnavailability();
        availability.saveSpecificUnavailability();
        // Saving is switched off at once while the request runs, and the wait below passes only
        // once the refusal has switched it back on.
        assertEquals(false, availability.getSaveEnabled().getValue());
        waitUntil(() -> Boolean.TRUE.equals(availability.getSaveEnabled().getValue()));
    }

    /** A weekly entry opened again on a fresh screen and saved keeps the repeat-until date it was stored with. */
    @Test
    public void aViewedWeeklyUnavailabilityIsSavedWithItsStoredRepeatUntil() throws Exception {
        String vehicleId = addCar("TU56VWX");
        MyCarAvailabilityViewModel created = new MyCarAvailabilityViewModel(new ApolloMyCarAvailabilityRepository(client));
        created.getSpecificAvailabilityRepeatUntilText().observeForever(text -> { });
        created.setVehicleId(vehicleId);
        created.createNewUnavailability();
        created.getSpecificAvailabilityRepeat().setValue(true);
        // Replaces the picker so that choosing repeat-until picks the start plus four weeks, with
        // no dialog shown.
        created.setOnChooseRepeatUntil((start, pick) -> pick.invoke(start.plusWeeks(4)));
        created.chooseSpecificUnavailabilityRepeatUntil();
        created.saveSpecificUnavailability();
        waitUntil(() -> created.getUnavailabilities().getValue() != null && !created.getUnavailabilities().getValue().isEmpty());
        // The entry as the server stored it, repeat-until date included.
        AsUserDefinedUnavailability stored = (AsUserDefinedUnavailability) created.getUnavailabilities().getValue().get(0);

        MyCarAvailabilityViewModel opened = new MyCarAvailabilityViewModel(new ApolloMyCarAvailabilityRepository(client));
        opened.getSpecificAvailabilityRepeatUntilText().observeForever(text -> { });
        opened.setVehicleId(vehicleId);
        // Opened on a fresh view model that shares no state with the one that created the entry,
        // so the date saved can only come from the entry itself.
        opened.getItemClickListener().onItemClick(new View(RuntimeEnvironment.getApplication()), "view", stored);
        opened.saveSpecificUnavailability();
        waitUntil(() -> opened.getUnavailabilities().getValue() != null && !opened.getUnavailabilities().getValue().isEmpty());
        // The resaved entry keeps the same until() that was stored at creation.
        assertEquals(stored.until(), ((AsUserDefinedUnavailability) opened.getUnavailabilities().getValue().get(0)).until());
    }
}
