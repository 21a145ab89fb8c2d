package com.cyrobex.app.shared.photopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.rental.Payload;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosFragment;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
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
 * The photo preview as the app opens it: a signed-in owner's car, my car's photos screen from
 * MainActivity, and a slot's "see example", which starts the preview of that slot's example.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewScreenTest {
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
        String phone = "+447700900310";
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail("olive@example.com").setFirstName("Olive").setLastName("Owner").setPassword("Secret123")
                .setToken(token).setCustomerType(CustomerType.OWNER).build())).getData().getUserSignUpWithOtp()
                .getFragments().signInSignUp().payload().fragments().payloadFragment();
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

    private static void run(Duration time) throws InterruptedException {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aSlotsSeeExampleOpensThePreviewOfItsExample() throws Exception {
        send(client.mutate(AddVehicleMutation.builder().agreedTerms(true).notYet(false).countryCode(CountryCode.GB)
                .registration("AB12CDE").lat(51.4545).lon(-2.5879).addressLine1("1 High Street").town("Bristol")
                .postcode("BS1 4DJ").build()));
        MyCarHomeViewModel cars = new MyCarHomeViewModel(client, AppPreferencesRepo.Companion.getInstance(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
        boolean[] loaded = {false};
        cars.setGetMyCarsCallback(() -> { loaded[0] = true; return Unit.INSTANCE; });
        cars.getMyCars();
        for (long end = System.currentTimeMillis() + 15_000; !loaded[0] && System.currentTimeMillis() < end; ) {
            run(Duration.ofMillis(100));
        }
        Vehicles car = cars.getCars().get(0);

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(3));
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        NavHostFragment.findNavController(shown(activity)).navigate(MyCarHomeFragmentDirections.toMyCarPhotos(car));
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof MyCarPhotosFragment);

        // The rows are made once the window is laid out; the first slot is the front three-quarter.
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        shown(activity).requireView().findViewById(R.id.see_example).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewExampleVehicleImages.class.getName(), preview.getComponent().getClassName());
        Activity shownPreview = Robolectric.buildActivity(PreviewExampleVehicleImages.class, preview).setup().get();
        ImageView photo = shownPreview.findViewById(R.id.iv_photo);
        assertEquals(R.drawable.vehicle_front_3_4, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
