package com.cyrobex.app.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentOwnerDamageConditionBinding;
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
import com.apollographql.apollo.coroutines.CoroutinesExtensionsKt;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.damage.DamageConditionReportFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;

/**
 * The owner's screens through MainActivity with a stored owner account: from my car home, the
 * car's condition report (issue 18's owner report) shows the damage stored for each position.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {
    private GraphQLStandIn graphql;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        Application app = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(graphql.url(), app),
                preferences, app, message -> Unit.INSTANCE);
        String phone = "+447700900300";
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData()
                .getMessageOtpCreate().getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone).setEmail("olive@example.com")
                .setFirstName("Olive").setLastName("Owner").setPassword("Secret123").setToken(token)
                .setCustomerType(CustomerType.OWNER).build()));
        Payload tokens = send(client.mutate(new UserSignInPasswordMutation(phone, "Secret123"))).getData()
                .getUserSignInWithPassword().getFragments().signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(AccountType.ISOWNER);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> Response<T> send(ApolloCall<T> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CoroutinesExtensionsKt.await(call, continuation));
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
}
