/*
 * Exercises the sign-in and account view models the way their screens do: setting LiveData inputs,
 * calling actions and waiting on LiveData outputs with await. await idles Robolectric's main
 * looper until a predicate holds or twenty seconds pass. signUp drives AuthenticationViewModel
 * through OTP, profile and password sign-in, stores the returned tokens in preferences and loads
 * the user into repo's login state. The other tests start from that point and check that the
 * field, settings and reset-password view models send their changes and that repo shows them.
 */
package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.rental.Payload;
import app.rental.SignInSignUp;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel;
import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel;
import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel;
import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel;
import com.cyrobex.app.account.views.settings.currency.CurrencyItem;
import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel;
import com.cyrobex.app.shared.ResultState;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CurrencyCode;
import com.syvito.apollo.type.CustomerType;
import java.lang.reflect.Field;
import java.util.function.Predicate;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import standin.graphql.GraphQLStandIn;

/**
 * The account and sign-in view models, built as Koin's definitions build them, on AccountRepo and
 * the app's own Apollo client, against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountViewModelsTest {
    /**
     * Every sign-up, SMS lookup and sign-in in these tests uses this number.
     */
    private static final String PHONE = "+447700900124";
    private GraphQLStandIn standIn;
    private PreferencesRepo preferences;
    private AppPreferencesRepo appPreferences;
    private AccountRepo repo;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        preferences = preferences();
        appPreferences = appPreferences();
        repo = accountRepo(newClient());
    }

    @After
    public void tearDown() {
        stopStandIn(standIn);
    }

    /** Runs the main looper, as the screens see it, until the value passes. */
    private static <T> T await(LiveData<T> live, Predicate<T> test) throws InterruptedException {
        // A LiveData built from other sources only updates while it has an active observer, so
        // this no-op observer keeps it computing while await polls.
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        try {
            // Each pass within the twenty-second deadline idles the main looper so posted values
            // are delivered, tests the current value, then sleeps 20 ms so background work can
            // progress.
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (test.test(live.getValue())) {
                    return live.getValue();
                }
                Thread.sleep(20);
            }
            // The last value goes into the message to show what state the view model stopped in.
            throw new AssertionError("timed out; last value " + live.getValue());
        } finally {
            // The observer is removed in finally, so a timeout does not leave the LiveData
            // observed.
            live.removeObserver(observer);
        }
    }

    /**
     * Kotlin's Result prints as Success(...) or Failure(...), so a prefix check tells the two
     * apart without unwrapping it.
     */
    private static boolean succeeded(Object result) {
        return String.valueOf(result).startsWith("Success");
    }

    /** The value of a Kotlin Result that the view model posts. */
    private static Object valueOf(Object result) throws ReflectiveOperationException {
        // Result keeps its content in a single field named value, so reflection reads the
        // SignInSignUp from the Result object the view model posts.
        Field value = kotlin.Result.class.getDeclaredField("value");
        value.setAccessible(true);
        return value.get(result);
    }

    /** Signs a new owner up and in through the sign-in view model, as its screens drive it. */
    private AuthenticationViewModel signUp() throws Exception {
        AuthenticationViewModel vm = new AuthenticationViewModel(repo.getApolloClient(), repo, preferences, appPreferences);
        // The navigation callback is a no-op here, since no screen is shown.
        vm.setMoveToSignUp(() -> Unit.INSTANCE);
        // The stage-one observer is attached by hand, as a screen would attach it; the test then
        // waits on getToken for a non-empty token.
        vm.getSignInMutationResult().observeForever(vm.getStageOneObserver());
        vm.getPhoneNumber().setValue(PHONE);
        vm.funUserSignInUpStageOne();
        await(vm.getToken(), token -> token != null && !token.isEmpty());

        // The code comes from standIn for the same number that stage one used.
        vm.getSignInCode().setValue(standIn.lastSmsCode(PHONE));
        vm.userSignInUpStageTwo();
        assertTrue(succeeded(await(vm.getSignUpMutationResult(), result -> result != null)));

        vm.getFirstName().setValue("Ada");
        vm.getLastName().setValue("Byron");
        vm.getEmail().setValue("ada@example.com");
        vm.getPassword().setValue("Secret123");
        vm.getCustomerType().setValue(CustomerType.OWNER);
        // With every about-you field filled, the watcher must settle to true before stage three is
        // sent.
        assertEquals(true, await(vm.getAboutYouWatcher(), valid -> valid != null));
        vm.userSignUpStageThree();
        assertTrue(succeeded(await(vm.getSignUpResult(), result -> result != null)));

        vm.getSignInPassword().setValue("Secret123");
        vm.userSignInPassword();
        Object signedIn = await(vm.getSignInResult(), result -> result != null);
        assertTrue(succeeded(signedIn));
        // valueOf unwraps the successful Result to its SignInSignUp, whose payload fragment
        // carries both tokens.
        Payload tokens = ((SignInSignUp) valueOf(signedIn)).payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        // getMe takes a completion callback, which the test ignores; it waits on getLoginState for
        // a non-null user instead.
        repo.getMe(() -> Unit.INSTANCE);
        await(repo.getLoginState(), me -> me != null);
        return vm;
    }

    @Test
    public void signUpThenSignInWithPassword() throws Exception {
        AuthenticationViewModel vm = signUp();
        AccountModels.Me me = repo.getLoginState().getValue();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
        assertEquals(CustomerType.OWNER, me.getType());

        // The earlier success is cleared so that await waits for the new answer rather than
        // returning the old one at once.
        vm.getSignInResult().setValue(null);
        vm.getSignInPassword().setValue("Wrong1");
        vm.userSignInPassword();
        assertFalse(succeeded(await(vm.getSignInResult(), result -> result != null)));
    }

    @Test
    public void signUpFormShowsItsOwnMessages() throws Exception {
        AuthenticationViewModel vm = new AuthenticationViewModel(repo.getApolloClient(), repo, preferences, appPreferences);
        // Twenty years ago is under the 21-year minimum, so the age message is expected.
        vm.getDateOfBirth().setValue(LocalDate.now().minusYears(20));
        assertEquals(Integer.valueOf(R.string.you_must_be_at_least_21_years_old),
                await(vm.getDateOfBirthErrorMessage(), message -> message != null));
        // A date of tomorrow; the predicate excludes the age message, so await waits until that
        // message is replaced.
        vm.getDateOfBirth().setValue(LocalDate.now().plusDays(1));
        assertEquals(Integer.valueOf(R.string.birth_date_is_not_valid),
                await(vm.getDateOfBirthErrorMessage(), message -> message != null && message != R.string.you_must_be_at_least_21_years_old));

        vm.getFirstName().setValue("Ada");
        vm.getLastName().setValue("Byron");
        // With a malformed email, the watcher must settle to false.
        vm.getEmail().setValue("not-an-email");
        vm.getCustomerType().setValue(CustomerType.OWNER);
        assertEquals(false, await(vm.getAboutYouWatcher(), valid -> valid != null));
    }

    @Test
    public void editedDetailsAreSentAndShownAgain() throws Exception {
        signUp();
        AccountUpdateFirstNameViewModel firstName = new AccountUpdateFirstNameViewModel(repo);
        firstName.getFirstName().setValue("Augusta");
        assertEquals(true, await(firstName.getCanUpdate(), can -> can != null));
        firstName.update();
        // isComplete is the stop condition, so await returns whichever final state arrives and the
        // assert then shows which one it was.
        assertEquals(ResultState.SUCCESS, await(firstName.getResultState(), state -> state.isComplete()));
        // The repo's login state must also pick up the new first name, not just the view model's
        // result.
        await(repo.getLoginState(), me -> "Augusta".equals(me.getAccount().getPersonalDetails().getFirstName()));

        AccountUpdateEmailViewModel email = new AccountUpdateEmailViewModel(repo);
        email.getEmail().setValue("augusta@example.com");
        email.update();
        assertEquals(ResultState.SUCCESS, await(email.getUpdateResult(), state -> state.isComplete()));
        // The new email shows up in the account as the requested email.
        await(repo.getLoginState(), me -> "augusta@example.com".equals(me.getAccount().getContactDetails().getRequestedEmail()));
    }

    @Test
    public void emptyOrMalformedFieldsCannotBeSent() throws Exception {
        signUp();
        AccountUpdateFirstNameViewModel firstName = new AccountUpdateFirstNameViewModel(repo);
        firstName.getFirstName().setValue("");
        assertEquals(false, await(firstName.getCanUpdate(), can -> can != null));
        // This view model's field is never set, so update must fail at once; its state is read
        // without waiting.
        AccountUpdateFirstNameViewModel unset = new AccountUpdateFirstNameViewModel(repo);
        unset.update();
        assertEquals(ResultState.FAIL, unset.getResultState().getValue());

        AccountUpdateEmailViewModel email = new AccountUpdateEmailViewModel(repo);
        email.getEmail().setValue("augusta.example.com");
        assertEquals(false, await(email.getCanUpdate(), can -> can != null));

        AccountUpdatePostcodeViewModel postcode = new AccountUpdatePostcodeViewModel(repo);
        postcode.getPostcode().setValue("NOT A POSTCODE");
        assertEquals(false, await(postcode.getValid(), valid -> valid != null));
        assertEquals(false, await(postcode.getCanUpdate(), can -> can != null));

        // Reloading the user shows that neither the empty name nor the malformed email reached the
        // account.
        repo.getMe(() -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        AccountModels.Me me = repo.getLoginState().getValue();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
        assertNull(me.getAccount().getContactDetails().getRequestedEmail());
    }

    @Test
    public void settingsAreSentAndShownAgain() throws Exception {
        signUp();
        AccountCurrencyViewModel currency = new AccountCurrencyViewModel(repo);
        // Waits for a non-empty currency list, then picks the EUR item; get throws if there is
        // none.
        CurrencyItem euro = await(currency.getCurrencies(), items -> items != null && !items.isEmpty()).stream()
                .filter(item -> item.getCurrency().getCode() == CurrencyCode.EUR).findFirst().get();
        // The click goes through the list's item listener as a tap would, with a bare View as the
        // clicked view.
        currency.getItemClickListener().onItemClick(new View(RuntimeEnvironment.getApplication()), euro);
        currency.update();
        assertEquals(ResultState.SUCCESS, await(currency.getUpdateState(), state -> state.isComplete()));
        // After the update, repo.getCurrency must report EUR.
        await(repo.getCurrency(), code -> code == CurrencyCode.EUR);

        AccountNotificationsViewModel notifications = new AccountNotificationsViewModel(repo);
        notifications.getSmsEnabled().setValue(false);
        notifications.getEmailEnabled().setValue(true);
        notifications.update();
        assertEquals(ResultState.SUCCESS, await(notifications.getUpdateResult(), state -> state.isComplete()));
        // Waits until the email flag, which this update turns on, shows in the login state, then
        // checks that the same update turned SMS off.
        AccountModels.MessagesAndReminders messages = await(repo.getLoginState(),
                me -> me.getSettings().getNotificationSetting().getMessagesAndReminders().isEmail())
                .getSettings().getNotificationSetting().getMessagesAndReminders();
        assertFalse(messages.isSms());
    }

    @Test
    public void resetPasswordAsksForAKnownEmailOnly() throws Exception {
        signUp();
        ResetPasswordViewModel vm = new ResetPasswordViewModel(repo.getApolloClient());
        vm.getEmail().setValue("nobody@example.com");
        // An email with no account must end in FAIL and set getUserExists to false.
        vm.validateAndReset();
        assertEquals(ResultState.FAIL, await(vm.getState(), state -> state.isComplete()));
        assertEquals(false, vm.getUserExists().getValue());

        vm.getEmail().setValue("ada@example.com");
        vm.validateAndReset();
        // The email that signUp registered must be accepted.
        assertEquals(ResultState.SUCCESS, await(vm.getState(), state -> state.isComplete()));
    }
}
