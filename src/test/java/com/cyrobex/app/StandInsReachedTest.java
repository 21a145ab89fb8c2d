package com.cyrobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingTipsFragment;
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceActivity;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import app.rental.Payload;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.StandIns;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The back-end stand-ins as the start brings them up (GraphQL joined to StandIns.startAll), reached
 * from MainActivity by a signed-in renter through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInsReachedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(graphql.url(), app), PreferencesRepo.Companion.getInstance(app), app, m -> Unit.INSTANCE);
    }

    /** Signs up in the stand-in and stores the tokens and role, as the sign-in screens leave them. */
    private void signUp(String phone, String name, CustomerType type) throws Exception {
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(name + "@example.com").setFirstName(name).setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(type).build())).getData().getUserSignUpWithOtp()
                .getFragments().signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(type == CustomerType.OWNER ? AccountType.ISOWNER : AccountType.ISRENTER);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIns.stopAll();
        graphql.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The licence capture from the licence steps' last screen: an applicant whose SDK token names
     * the capture stand-in, then the capture flow. Its document step stops at the capture that
     * this build can't do (the licence check stays in force), so the flow ends with an error: the
     * licence screen shows it and ends unverified, and nothing is uploaded to the capture stand-in.
     */
    @Test
    public void aLicenceCaptureEndsAtTheCaptureStepWithNothingUploaded() throws Exception {
        signUp("+447700900419", "Rita", CustomerType.RENTER);
        MainActivity activity = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.account_navigation);
        MainActivityTest.run(Duration.ofSeconds(1));
        NavController nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
        nav.navigate(R.id.licence_process);
        nav.navigate(R.id.action_beforeVerifyingYourLicenceFragment_to_beforeVerifyingDVLAFragment);
        nav.navigate(R.id.action_beforeVerifyingDVLAFragment_to_beforeVerifyingTipsFragment);
        await(() -> shown(activity) instanceof BeforeVerifyingTipsFragment);
        FragmentLicenceBeforeVerifyingTipsBinding tips = DataBindingUtil.getBinding(shown(activity).requireView());
        tips.continueButton.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;

        AddDrivingLicenceActivity licence = Robolectric.buildActivity(AddDrivingLicenceActivity.class, capture).setup().get();
        await(() -> shadowOf(licence).peekNextStartedActivityForResult() != null);
        Intent flowIntent = shadowOf(licence).getNextStartedActivityForResult().intent;
        IxsafenFlowActivity flow = Robolectric.buildActivity(IxsafenFlowActivity.class, flowIntent).setup().get();
        // The welcome step's continue leads to the driving licence's capture.
        find(flow.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(flow.isFinishing());
        shadowOf(licence).receiveResult(flowIntent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());

        assertTrue(licence.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(licence).getResultCode());
        assertEquals(app.getString(com.ixsafen.android.sdk.capture.R.string.ixsafen_capture_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.capture.uploads().isEmpty());
    }

    private MainActivity launch() throws InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainActivityTest.run(Duration.ofSeconds(3));
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
