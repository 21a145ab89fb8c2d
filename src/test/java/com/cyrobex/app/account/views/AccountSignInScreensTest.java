package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.AccountHomeBinding;
import app.databinding.FragmentSignupCreatePasswordBinding;
import app.databinding.FragmentSigninSignupBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.SigninNumberBinding;
import app.databinding.SigninPasswordBinding;
import app.databinding.SigninSmsCodeBinding;
import app.databinding.SignupAboutYouBinding;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.home.AccountHomeFragment;
import com.cyrobex.app.authentication.SignInSignUpFragment;
import com.cyrobex.app.authentication.inner.SignInNumberFragment;
import com.cyrobex.app.authentication.inner.SignInPasswordFragment;
import com.cyrobex.app.authentication.inner.SignInSmsFragment;
import com.cyrobex.app.authentication.inner.SignUpAboutYouFragment;
import com.cyrobex.app.authentication.inner.SignUpCreatePasswordFragment;
import com.cyrobex.app.authentication.resetpassword.ResetPasswordFragment;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.solraria.kaas.library.exception.NotInitializedException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import standin.graphql.GraphQLStandIn;
import androidx.fragment.app.DialogFragment;
import app.databinding.AccountSettingsBinding;
import app.databinding.DialogLogoutBinding;
import app.rental.Payload;
import com.cyrobex.app.account.views.settings.AccountSettingsFragment;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * Sign-up and sign-in as a user goes through them from MainActivity's account tab, on
 * the GraphQL stand-in: the account home's sign-in row, then each screen's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInScreensTest {
    private static final String NATIONAL = "7400123456";
    private static final String PHONE = "+44" + NATIONAL;
    private GraphQLStandIn graphql;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        Application app = RuntimeEnvironment.getApplication();
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(AccountType.NOTLOGGEDIN);
        forgetTheSignInFlowsFlag();
        PreferencesRepo.Companion.getInstance(app).setAccessToken("");
        PreferencesRepo.Companion.getInstance(app).setRefreshToken("");
    }

    /**
     * The sign-in screens set the preference singleton's flag that makes MainActivity skip the
     * next change of account type; a session that ends before that change would hand it on.
     */
    private static void forgetTheSignInFlowsFlag() {
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .setIgnoreAccountTypeChanged(false);
    }

    @After
    public void tearDown() {
        forgetTheSignInFlowsFlag();
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Launches the app signed out, past the splash, on the account tab. */
    private void launchOnTheAccountTab() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(3));
        // The splash's resumed flag would send the app back to the first tab on each change of account type.
        activity.setIsResumed(false);
        openTheAccountTab();
    }

    /** Taps the account tab, again if the app went back to the first tab meanwhile. */
    private void openTheAccountTab() throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        for (int tries = 0; tries < 4 && !(shown() instanceof AccountHomeFragment); tries++) {
            bar.setSelectedItemId(R.id.account_navigation);
            run(Duration.ofSeconds(1));
        }
        assertTrue("the account tab on " + shown(), shown() instanceof AccountHomeFragment);
    }

    /** Runs the main looper while the stand-in's answers land, for the given real time. */
    private static void run(Duration time) throws InterruptedException {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + " on " + shown(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the screen, and hands back its binding. */
    private <B extends ViewDataBinding> B screen(Class<? extends Fragment> type) throws InterruptedException {
        waitUntil(type.getSimpleName(), () -> type.isInstance(shown()) && shown().getView() != null);
        return DataBindingUtil.getBinding(shown().requireView());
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

    /** A user taps a control only while it takes taps. */
    private static void tap(View control) {
        assertTrue("can be tapped", control.isClickable() && control.isEnabled());
        control.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Account tab, sign in, the first screen's chosen button, the number, then the SMS code. */
    private SigninSmsCodeBinding enterTheNumberAndCode(boolean signUp) throws InterruptedException {
        AccountHomeBinding home = screen(AccountHomeFragment.class);
        tap(home.actionThreeText);
        FragmentSigninSignupBinding first = screen(SignInSignUpFragment.class);
        tap(signUp ? first.signUpButton : first.signInButton);
        SigninNumberBinding number = screen(SignInNumberFragment.class);
        number.countryPicker.setCountryForNameCode("GB");
        number.phoneInput.setText(NATIONAL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(number.continueButton);
        SigninSmsCodeBinding sms = screen(SignInSmsFragment.class);
        waitUntil("the SMS", () -> graphql.lastSmsCode(PHONE) != null);
        return sms;
    }

    private PreferencesRepo tokens() {
        return PreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    private AccountType accountType() {
        return AppPreferencesRepo.Companion.getInstance(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).getAccountType();
    }

    @Test
    public void aNewNumberSignsUpThroughTheScreensAndIsSignedIn() throws Exception {
        launchOnTheAccountTab();
        SigninSmsCodeBinding sms = enterTheNumberAndCode(true);
        sms.codeInput.getFirstChild().setText(graphql.lastSmsCode(PHONE));

        FragmentSignupCreatePasswordBinding password = screen(SignUpCreatePasswordFragment.class);
        password.passwordField.setText("secret");
        run(Duration.ofMillis(500));
        assertFalse("a weak password can't go on", password.submitButton.isClickable());
        password.passwordField.setText("Secret123");
        waitUntil("the password rated", () -> password.submitButton.isClickable());
        tap(password.submitButton);

        SignupAboutYouBinding about = screen(SignUpAboutYouFragment.class);
        about.threadDateDepart.inputField.setText("Grace");
        about.threadDateReturn.inputField.setText("Hopper");
        about.threadClient.inputField.setText("grace@example.com");
        about.radioGroup2.check(R.id.rbOwner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(about.continueButton);

        waitUntil("signed in", () -> !tokens().getAccessToken().isEmpty());
        AccountModels.Me me = send(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getData().getMe();
        assertEquals("Grace", me.getAccount().getPersonalDetails().getFirstName());
        assertEquals(PHONE, me.getAccount().getContactDetails().getPhoneNumber());
    }

    /** Signs a user up on the stand-in and keeps both tokens, as a sign-in leaves them. */
    private void signedUp(ApolloClient client, String phone, String name, CustomerType type) throws Exception {
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        Payload signedIn = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(name + "@example.com").setFirstName(name).setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(type).build())).getData().getUserSignUpWithOtp().getFragments()
                .signInSignUp().payload().fragments().payloadFragment();
        tokens().setAccessToken(signedIn.getAccessToken());
        tokens().setRefreshToken(signedIn.getRefreshToken());
    }

    /**
     * Log out from settings, as a signed-in renter reaches it: the key service that the selector
     * picks is KAAS's, whose facade refuses through the callable (its init stops at the hidden
     * strings, README) and ContiKaasService logs that refusal; the app's own logout goes on.
     */
    @Test
    public void aSignedInUserLogsOutFromSettingsAndTheAccountTabShowsTheSignedOutView() throws Exception {
        signedUp(KoinJavaComponent.get(ApolloClient.class), "+447700900402", "Rita", CustomerType.RENTER);
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .setAccountType(AccountType.ISRENTER);
        launchOnTheAccountTab();
        AccountHomeBinding home = screen(AccountHomeFragment.class);
        waitUntil("the signed-in view", () -> home.topUpContainer.getVisibility() == View.VISIBLE);

        tap(home.actionTwoText);
        AccountSettingsBinding settings = screen(AccountSettingsFragment.class);
        tap(settings.versionText);
        DialogLogoutBinding dialog = DataBindingUtil.getBinding(
                ((DialogFragment) shown().getChildFragmentManager().findFragmentByTag("LogoutDialog")).requireView());
        tap(dialog.confirmButton);
        waitUntil("signed out", () -> tokens().getRefreshToken().isEmpty() && accountType() == AccountType.NOTLOGGEDIN);
        assertTrue(tokens().getAccessToken().isEmpty());
        assertTrue("the key service's close-session error handler got the refusal", ShadowLog.getLogsForTag("ErrorReporter")
                .stream().anyMatch(log -> log.throwable instanceof NotInitializedException));

        // The settings screen starts MainActivity anew, which opens as a signed-out user's.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(2));
        activity.setIsResumed(false);
        openTheAccountTab();
        AccountHomeBinding signedOut = screen(AccountHomeFragment.class);
        waitUntil("the signed-out view", () -> signedOut.topUpContainer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, signedOut.subtitleText.getVisibility());
    }

    private static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The password screen's "forgot password": an address no account has is refused with the
     * code's message; the stored user's address gets the reset mail (the stand-in answers
     * SUCCESS only for an address it holds), and the screen says so. The stand-in sends no link,
     * so no new password is set here.
     */
    @Test
    public void aForgottenPasswordSendsTheResetMailToTheStoredUsersAddressOnly() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        tap(sms.helpText);
        tap(this.<SigninPasswordBinding>screen(SignInPasswordFragment.class).titleText);
        FragmentResetPasswordBinding reset = screen(ResetPasswordFragment.class);

        reset.appBarBinding.inputEdit.setText("nobody@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(reset.submitButton);
        waitUntil("the refusal", () -> shows(reset.getRoot(), activity.getString(R.string.unregistered_email_error)));
        assertFalse(shows(reset.getRoot(), activity.getString(R.string.email_sent)));

        reset.appBarBinding.inputEdit.setText("ada@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(reset.submitButton);
        waitUntil("the mail sent", () -> shows(reset.getRoot(), activity.getString(R.string.email_sent)));
        assertEquals("ada@example.com", reset.helpText.getText().toString());
    }

    /** Signs Ada up on the stand-in, as an earlier visit would have. */
    private void storedUser() throws Exception {
        ApolloClient client = KoinJavaComponent.get(ApolloClient.class);
        String token = send(client.mutate(new UserSignInUpStageOneMutation(PHONE))).getData()
                .getMessageOtpCreate().getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(PHONE, token, graphql.lastSmsCode(PHONE))));
        send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(PHONE).setEmail("ada@example.com")
                .setFirstName("Ada").setLastName("Byron").setPassword("Secret123").setToken(token)
                .setCustomerType(CustomerType.OWNER).build()));
    }

    /** Number, code screen's password link, then the password; a wrong one is refused first. */
    private void signInWithThePassword() throws Exception {
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        tap(sms.helpText);
        SigninPasswordBinding password = screen(SignInPasswordFragment.class);
        Button submit = find(password.getRoot(), Button.class);

        password.appBar.inputEdit.setText("Wrong123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(submit);
        waitUntil("the refusal", () -> activity.getString(R.string.error_logging_in).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tokens().getAccessToken().isEmpty());

        password.appBar.inputEdit.setText("Secret123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(submit);
        waitUntil("signed in", () -> !tokens().getAccessToken().isEmpty());
    }

    @Test
    public void aStoredUserSignsInWithTheirPasswordAfterAWrongOne() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        signInWithThePassword();
        AccountModels.Me me = send(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getData().getMe();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
    }

    /** A stored user's number, then the SMS code the stand-in sent: signed in with both tokens kept. */
    @Test
    public void aStoredUserSignsInWithTheSmsCode() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        sms.codeInput.getFirstChild().setText(graphql.lastSmsCode(PHONE));
        waitUntil("signed in", () -> !tokens().getAccessToken().isEmpty() && !tokens().getRefreshToken().isEmpty());
        AccountModels.Me me = send(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getData().getMe();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
    }
}
