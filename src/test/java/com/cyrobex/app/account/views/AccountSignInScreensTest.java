package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import app.databinding.AccountHomeBinding;
import app.databinding.FragmentSignupCreatePasswordBinding;
import app.databinding.FragmentSigninSignupBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.SigninNumberBinding;
import app.databinding.SigninPasswordBinding;
import app.databinding.SigninSmsCodeBinding;
import app.databinding.SignupAboutYouBinding;
import com.apollographql.apollo.ApolloClient;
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
import com.solraria.kaas.library.exception.NotInitializedException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import standin.graphql.GraphQLStandIn;
import standin.StandIns;
import security.SecurityManager;
import org.robolectric.android.controller.ServiceController;
import androidx.fragment.app.DialogFragment;
import app.databinding.AccountSettingsBinding;
import app.databinding.DialogLogoutBinding;
import com.cyrobex.app.account.views.settings.AccountSettingsFragment;
import app.databinding.FragmentAccountLicenceBinding;
import com.cyrobex.app.account.views.checks.AccountChecksFragment;
import com.cyrobex.app.account.views.drivinglicence.AccountLicenceFragment;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingYourLicenceFragment;
import static com.cyrobex.app.ScreenTests.*;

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
    private StandIns keyStandIns;
    private ServiceController<com.callebex.sdk.service.CalleBexService> keySdk;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        signedOut();
        forgetTheSignInFlowsFlag();
    }

    /**
     * The sign-in screens set the preference singleton's flag that makes MainActivity skip the
     * next change of account type; a session that ends before that change would hand it on.
     */
    private static void forgetTheSignInFlowsFlag() {
        appPreferences().setIgnoreAccountTypeChanged(false);
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        if (keyStandIns != null) {
            keySdk.destroy();
            keyStandIns.stopAll();
        }
        forgetTheSignInFlowsFlag();
        stopStandIn(graphql);
    }

    /** Launches the app signed out, past the splash, on the account tab. */
    private void launchOnTheAccountTab() throws InterruptedException {
        activity = launch();
        run(Duration.ofSeconds(3));
        // The splash's resumed flag would send the app back to the first tab on each change of account type.
        activity.setIsResumed(false);
        openTheAccountTab();
    }

    /** Taps the account tab, again if the app went back to the first tab meanwhile. */
    private void openTheAccountTab() throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        for (int tries = 0; tries < 4 && !(shown(activity) instanceof AccountHomeFragment); tries++) {
            bar.setSelectedItemId(R.id.account_navigation);
            run(Duration.ofSeconds(1));
        }
        assertTrue("the account tab on " + shown(activity), shown(activity) instanceof AccountHomeFragment);
    }

    /** Waits for the screen, and hands back its binding; each of its shown words and controls can be seen. */
    private <B extends ViewDataBinding> B screen(Class<? extends Fragment> type) throws InterruptedException {
        waitUntil(type.getSimpleName(), () -> type.isInstance(shown(activity)) && shown(activity).getView() != null);
        idle();
        assertSeen(shown(activity).requireView());
        return DataBindingUtil.getBinding(shown(activity).requireView());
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

    /** The label that the user reads over a field: the text just above it. */
    private static String labelOver(ViewDataBinding field) {
        android.view.ViewGroup form = (android.view.ViewGroup) field.getRoot().getParent();
        return ((android.widget.TextView) form.getChildAt(form.indexOfChild(field.getRoot()) - 1)).getText().toString();
    }

    @Test
    public void aNewNumberSignsUpThroughTheScreensAndIsSignedIn() throws Exception {
        // The key back end that calleBexAuthenticate registers the device with, and App's binding of the key SDK.
        keyStandIns = StandIns.startAll();
        graphql.join(keyStandIns);
        keySdk = bindKeySdk();
        Throwable[] stop = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> stop[0] = e);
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
        assertEquals("First name", labelOver(about.threadDateDepart));
        assertEquals("Last name", labelOver(about.threadDateReturn));
        assertEquals("E-mail", labelOver(about.threadClient));
        about.threadDateDepart.inputField.setText("Grace");
        about.threadDateReturn.inputField.setText("Hopper");
        about.threadClient.inputField.setText("grace@example.com");
        about.radioGroup2.check(R.id.rbOwner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(about.continueButton);

        waitUntil("signed in", () -> !preferences().getAccessToken().isEmpty());
        AccountModels.Me me = data(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getMe();
        assertEquals("Grace", me.getAccount().getPersonalDetails().getFirstName());
        assertEquals(PHONE, me.getAccount().getContactDetails().getPhoneNumber());
        // Sign-up's end: the device token that the key back end gave this device is kept, then login stops at KAAS's
        // refusal (its init never ran), which it lets out; the about-you screen stays.
        waitUntil("the KAAS stop", () -> stop[0] != null);
        assertTrue(String.valueOf(stop[0]), stop[0] instanceof NotInitializedException);
        assertEquals(keyStandIns.keys.registerDevice(new SecurityManager().getCredentials()), appPreferences().getOtaDeviceToken());
        assertTrue(shown(activity) instanceof SignUpAboutYouFragment);
    }

    /**
     * Log out from settings, as a signed-in renter reaches it: the key service that the selector
     * picks is KAAS's, whose facade refuses through the callable (its init stops at the hidden
     * strings, README) and ContiKaasService logs that refusal; the app's own logout goes on.
     */
    @Test
    public void aSignedInUserLogsOutFromSettingsAndTheAccountTabShowsTheSignedOutView() throws Exception {
        signUp(KoinJavaComponent.get(ApolloClient.class), graphql, "+447700900402", "Rita", "Test", CustomerType.RENTER);
        storeRole(CustomerType.RENTER);
        launchOnTheAccountTab();
        AccountHomeBinding home = screen(AccountHomeFragment.class);
        waitUntil("the signed-in view", () -> home.topUpContainer.getVisibility() == View.VISIBLE);
        assertFalse("no sign-in row for a signed-in user", shows(home.getRoot(), "Sign in"));

        tap(home.actionTwoText);
        AccountSettingsBinding settings = screen(AccountSettingsFragment.class);
        tap(settings.versionText);
        DialogLogoutBinding dialog = DataBindingUtil.getBinding(
                ((DialogFragment) shown(activity).getChildFragmentManager().findFragmentByTag("LogoutDialog")).requireView());
        tap(dialog.confirmButton);
        waitUntil("signed out", () -> preferences().getRefreshToken().isEmpty() && appPreferences().getAccountType() == AccountType.NOTLOGGEDIN);
        assertTrue(preferences().getAccessToken().isEmpty());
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
        assertTrue(shows(signedOut.getRoot(), "Sign in"));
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
        signUp(KoinJavaComponent.get(ApolloClient.class), graphql, PHONE, "Ada", "Byron", CustomerType.OWNER);
        signedOut();
    }

    /** Number, code screen's password link, then the password; a wrong one is refused first. */
    private void signInWithThePassword() throws Exception {
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        tap(sms.helpText);
        SigninPasswordBinding password = screen(SignInPasswordFragment.class);
        Button submit = find(password.getRoot(), Button.class);
        assertEquals("Sign in", submit.getText().toString());
        assertTrue(texts(password.getRoot()).containsAll(java.util.List.of("Enter your password", "Password", "Forgot password?")));

        password.appBar.inputEdit.setText("Wrong123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(submit);
        waitUntil("the refusal", () -> activity.getString(R.string.error_logging_in).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(preferences().getAccessToken().isEmpty());

        password.appBar.inputEdit.setText("Secret123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(submit);
        waitUntil("signed in", () -> !preferences().getAccessToken().isEmpty());
    }

    @Test
    public void aStoredUserSignsInWithTheirPasswordAfterAWrongOne() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        signInWithThePassword();
        AccountModels.Me me = data(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getMe();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
    }

    /** A stored user's number, then the SMS code the stand-in sent: signed in with both tokens kept. */
    @Test
    public void aStoredUserSignsInWithTheSmsCode() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        sms.codeInput.getFirstChild().setText(graphql.lastSmsCode(PHONE));
        waitUntil("signed in", () -> !preferences().getAccessToken().isEmpty() && !preferences().getRefreshToken().isEmpty());
        AccountModels.Me me = data(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getMe();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
    }

    /** Taps the shown words on the screen shown, and waits for the screen that they open. */
    private <B extends ViewDataBinding> B tapWords(String words, Class<? extends Fragment> opens) throws Exception {
        click(shown(activity).requireView(), words);
        return screen(opens);
    }

    /**
     * A signed-in renter's checks, then the licence and its first step, each reached by its words
     * from the account tab: every word and control shown on them can be seen.
     */
    @Test
    public void theChecksAndTheLicencesScreensShowTheirWordsAndControls() throws Exception {
        signUp(KoinJavaComponent.get(ApolloClient.class), graphql, "+447700900403", "Rita", "Test", CustomerType.RENTER);
        storeRole(CustomerType.RENTER);
        launchOnTheAccountTab();
        tapWords(activity.getString(R.string.account_checks), AccountChecksFragment.class);
        FragmentAccountLicenceBinding licence = tapWords(activity.getString(R.string.add_new_licence), AccountLicenceFragment.class);
        waitUntil("the licence's add button", () -> licence.licenceClass.isShown());
        screen(AccountLicenceFragment.class);
        tapWords(activity.getString(R.string.retry_licence), BeforeVerifyingYourLicenceFragment.class);
    }

    /** A wrong SMS code: the code's own failed state shows its message, and no one is signed in. */
    @Test
    public void aWrongSmsCodeShowsItsMessage() throws Exception {
        storedUser();
        launchOnTheAccountTab();
        SigninSmsCodeBinding sms = enterTheNumberAndCode(false);
        String message = activity.getString(R.string.sms_code_wrong);
        assertFalse(texts(sms.getRoot()).contains(message));
        sms.codeInput.getFirstChild().setText(graphql.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        waitUntil("the code's message", () -> texts(sms.getRoot()).contains(message));
        assertTrue(preferences().getAccessToken().isEmpty());
    }
}
