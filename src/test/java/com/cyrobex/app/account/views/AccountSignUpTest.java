/*
 * Drives the account flow end to end through the repo's Apollo client. An OTP is requested, the
 * SMS code is read back from standIn, a wrong code is refused and the right one accepted. The
 * account is then created with the stage-one token, followed by a password sign-in whose tokens go
 * into preferences before the last name is changed and read back. setUp gives each test a fresh
 * standIn, preferences and AccountRepo, and tearDown stops standIn. The steps must run in this
 * order, since stage two and stage three both reuse the token from stage one.
 */
package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.cyrobex.app.shared.ResultState;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.UserSignInPasswordMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.Status;
import app.rental.SignInSignUp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;
import static com.cyrobex.app.ScreenTests.*;

/**
 * Sign-up, sign-in and a profile update through AccountRepo and the app's own Apollo client,
 * against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSignUpTest {
    /**
     * Every call here uses this one number, so the OTP, the account, the sign-in and the token
     * expiry all refer to the same user.
     */
    private static final String PHONE = "+447700900123";
    private GraphQLStandIn standIn;
    private PreferencesRepo preferences;
    private AccountRepo repo;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        preferences = preferences();
        // The repo wraps a client from newClient, and every mutation below is sent through
        // repo.getApolloClient, so they all share that one client.
        repo = accountRepo(newClient());
    }

    @After
    public void tearDown() {
        stopStandIn(standIn);
    }

    /**
     * Sends a password sign-in for PHONE and unwraps the signInSignUp fragment, whose status and
     * payload the test checks; a refused password comes back with a null payload, as asserted
     * below.
     */
    private SignInSignUp signIn(String password) throws Exception {
        return send(repo.getApolloClient().mutate(new UserSignInPasswordMutation(PHONE, password)))
                .getData().getUserSignInWithPassword().getFragments().signInSignUp();
    }

    @Test
    public void signUpSignInAndUpdateTheLastName() throws Exception {
        var stageOne = send(repo.getApolloClient().mutate(new UserSignInUpStageOneMutation(PHONE)))
                .getData().getMessageOtpCreate().getFragments().getOtpResponse();
        // This OTP token must go with the code in stage two and again with the sign-up in stage
        // three.
        String token = stageOne.getPayload().getFragments().getOtpPayload().token();
        // The SMS code is read where a user reads it.
        String code = standIn.lastSmsCode(PHONE);

        // The wrong code is picked to differ from the real one: if the SMS code equals the first
        // constant, the second is sent, otherwise the first, so stage two always sees a mismatch.
        var wrongCode = send(repo.getApolloClient().mutate(new UserSignInUpStageTwoMutation(PHONE, token,
                code.equals("000000") ? "111111" : "000000"))).getData().getMessageOTPVerify().getFragments().getOtpResponse();
        assertEquals(Status.FAIL, wrongCode.getStatus());
        var verified = send(repo.getApolloClient().mutate(new UserSignInUpStageTwoMutation(PHONE, token, code)))
                .getData().getMessageOTPVerify().getFragments().getOtpResponse();
        assertEquals(Status.SUCCESS, verified.getStatus());

        // Stage three creates a RENTER account using the same token that stage two just verified.
        SignInSignUp signUp = send(repo.getApolloClient().mutate(UserSignUpStageThreeMutation.builder()
                .setPhoneNumber(PHONE).setEmail("ada@example.com").setFirstName("Ada").setLastName("Byron")
                .setPassword("Secret123").setToken(token).setCustomerType(CustomerType.RENTER).build()))
                .getData().getUserSignUpWithOtp().getFragments().signInSignUp();
        assertEquals(Status.SUCCESS, signUp.status());

        SignInSignUp refused = signIn("wrong");
        assertEquals(Status.FAIL, refused.status());
        assertNull(refused.payload());

        SignInSignUp signedIn = signIn("Secret123");
        assertEquals(Status.SUCCESS, signedIn.status());
        // Both tokens are stored before updateLastName runs, so that call is made after a
        // successful sign-in.
        preferences.setAccessToken(signedIn.payload().fragments().payloadFragment().getAccessToken());
        preferences.setRefreshToken(signedIn.payload().fragments().payloadFragment().getRefreshToken());

        // updateLastName is a suspend function, so runBlocking passes it a continuation and
        // returns its ResultState.
        assertEquals(ResultState.SUCCESS, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repo.updateLastName("Lovelace", continuation)));
        // An expired access token is refreshed by the client's interceptor on the way.
        standIn.store().expireAccessTokens(PHONE);
        // This query runs after the expiry, so the first name from sign-up and the last name from
        // the update must both still come back.
        AccountModels.Me me = send(repo.getApolloClient().query(new AccountModels())).getData().getMe();
        assertEquals("Ada", me.getAccount().getPersonalDetails().getFirstName());
        assertEquals("Lovelace", me.getAccount().getPersonalDetails().getLastName());
    }
}
