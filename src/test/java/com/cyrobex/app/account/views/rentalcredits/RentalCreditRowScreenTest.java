package com.cyrobex.app.account.views.rentalcredits;

import static com.cyrobex.app.ApolloTestCalls.send;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.AccountHomeBinding;
import app.rental.Payload;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.function.Supplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;

/**
 * A credit's row on the rental credits screen (item_rental_credits, bound by BookingItemBinding3),
 * reached from MainActivity's account tab: it shows where the credit came from, and a tap opens
 * that credit's details.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalCreditRowScreenTest {
    private static final String RENTER = "+447700900302";
    private GraphQLStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, standIn.url());
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication());
        ApolloClient client = ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(),
                RuntimeEnvironment.getApplication()), preferences, RuntimeEnvironment.getApplication(), message -> Unit.INSTANCE);
        String token = send(client.mutate(new UserSignInUpStageOneMutation(RENTER))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(RENTER, token, standIn.lastSmsCode(RENTER))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(RENTER)
                .setEmail("rita@example.com").setFirstName("Rita").setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(CustomerType.RENTER).build())).getData().getUserSignUpWithOtp()
                .getFragments().signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        standIn.store().giveCredit(RENTER, 10.0, "GIFT", 30);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIn.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        T found;
        while ((found = value.get()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
        return found;
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view showing the text, once the window is laid out at a phone's size. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCreditsRowShowsItsSourceAndOpensItsDetails() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.account_navigation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AccountHomeBinding home = DataBindingUtil.getBinding(shown(activity).requireView());
        home.rootLayout.performClick();
        Fragment credits = await(() -> shown(activity) instanceof AccountRentalCreditsFragment ? shown(activity) : null);

        View window = activity.getWindow().getDecorView();
        View source = await(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            return withText(credits.requireView(), activity.getString(R.string.gift));
        });
        View row = source;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        RentalCreditDialogFragment dialog = await(() -> (RentalCreditDialogFragment)
                credits.getChildFragmentManager().findFragmentByTag("RentalCreditDialogFragment"));
        assertTrue(dialog.requireArguments().getString("credit_key").contains("GIFT"));
    }
}
