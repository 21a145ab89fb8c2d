/*
 * Drives the account tab's screens end to end under Robolectric and checks each result twice: on
 * screen, and in what the back end stores. Each test signs a user up through the app's client, may
 * seed data through that client or through graphql.store(), and only then launches MainActivity
 * and opens the account tab, because the seeded data must exist when the screens load. Navigation
 * goes by real clicks; each click is followed by a wait on the screen it should open. The graphql
 * and activity fields are shared by the helpers: graphql lives from setUp to tearDown, activity is
 * set by launch and replaced when a test recreates it.
 */
package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AccountClosureBottomSheetBinding;
import app.databinding.AccountFeedbackBinding;
import app.databinding.AccountHomeBinding;
import app.databinding.AccountMessageSupportBinding;
import app.databinding.AccountPaymentMethodsBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.FragmentAccountNotificationsBinding;
import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsFragment;
import app.databinding.AddPaymentMethodBinding;
import app.databinding.ApprovalBottomSheetBinding;
import app.databinding.FragmentAccountLicenceBinding;
import app.databinding.InformationBottomSheetBinding;
import app.databinding.ItemAccountPayoutBankAccountBinding;
import app.databinding.LicenceBeforeVerifyingBinding;
import app.databinding.FragmentLicenceBeforeVerifyingDvlaBinding;
import app.databinding.PayoutBankAccountBindingBase;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.checks.AccountChecksFragment;
import com.cyrobex.app.account.views.drivinglicence.AccountLicenceFragment;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingDVLAFragment;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingTipsFragment;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingYourLicenceFragment;
import com.cyrobex.app.account.views.feedback.AccountFeedbackFragment;
import com.cyrobex.app.account.views.home.AccountHomeFragment;
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportFragment;
import com.cyrobex.app.account.views.invite.AccountInviteFriendsFragment;
import com.cyrobex.app.account.views.referral.ReferralDetailsFragment;
import com.cyrobex.app.account.views.referral.ReferralFragment;
import com.cyrobex.app.account.views.settings.AccountClosureBottomSheetFragment;
import com.cyrobex.app.account.views.settings.AccountSettingsFragment;
import com.cyrobex.app.account.views.settings.currency.AccountCurrencyFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPaymentMethodDialog;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment;
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceActivity;
import com.cyrobex.app.shared.views.messages.thread.ThreadFragment;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.AccountUpdateDateOfBirthMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;
import com.cyrobex.app.ScreenTests;
import static com.cyrobex.app.ScreenTests.*;

/**
 * The account tab's settings, payout account, referrals, support, feedback and driving licence
 * screens, opened from MainActivity as a user opens them (account tab, then each screen's own
 * buttons), against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsScreensTest {
    /**
     * The phone number every sign-up in this class uses; credits are given to it, and
     * accountExists asks about it, so all of these must stay on this one value.
     */
    private static final String PHONE = "+447700900320";
    /**
     * Started fresh before each test and stopped after it, so no test sees another's sign-ups,
     * credits or uploads.
     */
    private GraphQLStandIn graphql;
    /**
     * Null until launch runs; click, waitFor and the tests read the shown screen through it, so
     * none of them may be called before launch.
     */
    private MainActivity activity;

    /**
     * A new server object per test, since every test signs up the same PHONE and would otherwise
     * find the account already made.
     */
    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
    }

    /**
     * JUnit runs this even when a test fails, so the server started in setUp is always stopped.
     */
    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    private static ApolloClient client() {
        // Resolved from Koin on every call, so the test's queries and mutations go through the
        // ApolloClient the container provides to the app rather than a separate client.
        return KoinJavaComponent.get(ApolloClient.class);
    }

    /**
     * Signs Ada up in the given role through the app's own client and keeps her tokens and role,
     * as the sign-in screens leave them; then launches the app and opens the account tab.
     */
    private AccountHomeFragment launchSignedUp(CustomerType role) throws Exception {
        // The sign-up must come before launch, since the app reads the stored tokens and role when
        // it starts.
        signUp(role);
        return launch();
    }

    private void signUp(CustomerType role) throws Exception {
        ScreenTests.signUp(client(), graphql, PHONE, "Ada", "Byron", role);
        // Stores the role next to the tokens, as the sign-in screens would, so the launched app
        // shows that role's account home.
        storeRole(role);
    }

    private AccountHomeFragment launch() throws Exception {
        // Replaces any earlier activity; helpers that read activity then see the new one.
        activity = ScreenTests.launch();
        // Three seconds of looper time before the tab is opened, so the launch's own requests can
        // be answered first.
        run(3000);
        openTab(activity, R.id.account_navigation);
        // The cast assumes the account tab shows AccountHomeFragment first; any other screen
        // throws ClassCastException here.
        return (AccountHomeFragment) shown(activity);
    }

    /** Runs the main looper for the given real time, while the stand-in's answers land. */
    private static void run(long millis) throws InterruptedException {
        // Wraps the shared helper so tests can pass plain milliseconds; run(300) gives 300 ms of
        // real time.
        ScreenTests.run(Duration.ofMillis(millis));
    }

    /** Clicks a view of the screen shown and waits for the screen that it opens. */
    private <F extends Fragment> F click(View view, Class<F> next) throws InterruptedException {
        view.performClick();
        // The wait is named after the expected screen's class, so a timeout says which screen
        // never came.
        waitUntil(next.getSimpleName(), () -> next.isInstance(shown(activity)));
        // Reads shown(activity) again rather than keeping the value from the wait; the cast cannot
        // fail because the wait only ends once the instance check holds.
        return next.cast(shown(activity));
    }

    /**
     * Finds a dialog among the parent's child fragments, not the activity's, so it only works for
     * sheets the parent shows with its child fragment manager.
     */
    private static <B extends ViewDataBinding> B dialog(Fragment parent, Class<? extends DialogFragment> type)
            throws InterruptedException {
        // Waits for the dialog fragment to be added; its view may still be missing at that moment.
        waitUntil(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // With several dialogs of the type open, the first one in fragment-manager order is taken.
        Fragment sheet = parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // requireView throws if the dialog has no view yet; getBinding gives null when the view
        // was not inflated through data binding, which the caller would then hit as a
        // NullPointerException.
        return DataBindingUtil.getBinding(sheet.requireView());
    }

    /** Lays a list out (Robolectric doesn't) and returns the row at the position. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1080 by 4000 pixel measure: the list lays out as many rows as fit in 4000
        // pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Layout is what creates the view holders; without it findViewHolderForAdapterPosition
        // finds none.
        list.layout(0, 0, 1080, 4000);
        // Null for a position that is out of range or does not fit in the 4000 pixels, so callers
        // that use itemView directly need the row on screen.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens a picker of the licence's first step and taps the row at the position. */
    private static void pick(Fragment step, View field, int position) throws InterruptedException {
        // Counts the child fragments first, so the wait below can tell that the picker was added.
        int before = step.getChildFragmentManager().getFragments().size();
        field.performClick();
        // Ends once any child fragment is added, which the code takes to be the picker.
        waitUntil("the picker", () -> step.getChildFragmentManager().getFragments().size() > before);
        List<Fragment> open = step.getChildFragmentManager().getFragments();
        // The picker is taken to be the last child fragment, and its first RecyclerView is taken
        // to be its rows.
        RecyclerView rows = find(open.get(open.size() - 1).requireView(), RecyclerView.class);
        // Waits for more rows than the position: picking position 0 needs at least one row.
        waitUntil("the picker's rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        // Lays the rows out first, because Robolectric has not, then taps the whole row.
        row(rows, position).itemView.performClick();
    }

    private AccountModels.Me me() throws InterruptedException {
        // Asks the back end directly, not the screens, so the tests can check what was really
        // stored.
        return data(client().query(new AccountModels())).getMe();
    }

    @Test
    public void aCurrencyChosenInSettingsIsStoredAndShownWhenSettingsOpenAgain() throws Exception {
        // A renter is enough here: the settings and currency screens are what is under test.
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        // actionTwoText is the home view that opens settings, as this wait on
        // AccountSettingsFragment shows.
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        assertSeen(settings.requireView());
        // The currency row: a tap on the currency shown opens the currencies.
        ScreenTests.click(settings.requireView(), "GBP (\u00a3)");
        AccountCurrencyFragment currency = (AccountCurrencyFragment) waitFor(AccountCurrencyFragment.class);
        RecyclerView list = find(currency.requireView(), RecyclerView.class);
        // More than one currency must be listed before EUR can be searched for.
        waitUntil("the currencies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertSeen(currency.requireView());
        // The adapter's data is read directly; each item is then cast to CurrencyItem, so any
        // other item type would throw ClassCastException.
        List<Object> items = ((com.cyrobex.app.utils.RecyclerViewBindings.RecyclerViewAdapter) list.getAdapter()).getData();
        int eur = -1;
        // If EUR occurs more than once, the last match wins; if it is missing, eur stays -1, row
        // returns null, and the click below throws.
        for (int i = 0; i < items.size(); i++) {
            if (((com.cyrobex.app.account.views.settings.currency.CurrencyItem) items.get(i)).getCurrency().getCode().rawValue().equals("EUR")) {
                eur = i;
            }
        }
        row(list, eur).itemView.performClick();
        // Gives the selection time to register before Save is pressed.
        run(300);
        // The save is reached through the toolbar menu; performIdentifierAction returns false if
        // no item with the id R.id.save handled it, which fails the assert.
        assertTrue(((androidx.appcompat.widget.Toolbar) currency.requireView().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.save, 0));
        // Saving is expected to close the currency screen and go back to settings.
        waitUntil("settings again", () -> shown(activity) instanceof AccountSettingsFragment);

        // The stored choice is read back from the back end, so a save that only changed the screen
        // would fail here.
        assertEquals("EUR", me().getSettings().getCurrencySetting().getSelectedCurrencyCode().rawValue());
        AccountSettingsBinding again = binding(shown(activity));
        // The settings binding's emailText is the view that shows the currency here; the wait
        // allows for the screen to reload.
        waitUntil("the currency shown with its symbol", () -> again.emailText.getText().toString().equals("EUR (€)"));
    }

    @Test
    public void theHomesRowsAreLabelledWithTheScreensTheyOpen() throws Exception {
        View home = launchSignedUp(CustomerType.RENTER).requireView();
        List<String> shown = texts(home);
        // These seven labels, read from the app's own string resources, must all be on the home;
        // the message lists every text shown, to help find a failure.
        for (int label : new int[] {R.string.nav_account, R.string.payments, R.string.settings, R.string.message_support,
                R.string.how_it_works, R.string.feedback, R.string.rental_credits}) {
            assertTrue(shown.toString(), shown.contains(activity.getString(label)));
        }
        // Each row and the invite pager below them has its height, in the home's scroll view.
        assertSeen(home);
        // Opening settings by its label checks that the row with that text leads to settings.
        ScreenTests.click(home, activity.getString(R.string.settings));
        waitFor(AccountSettingsFragment.class);
    }

    @Test
    public void aPayoutAccountIsAddedThenChangedAndTheOldOneDeleted() throws Exception {
        // An owner, since payout accounts are an owner's payment method.
        signUp(CustomerType.OWNER);
        // Sets a date of birth through the client before launch, so the account already has one
        // when the payout screens load.
        data(client().mutate(AccountUpdateDateOfBirthMutation.builder().setInput("1990-04-05").build()));
        AccountHomeFragment home = launch();
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        ScreenTests.click(settings.requireView(), activity.getString(R.string.payout_methods));
        AccountPaymentMethodsFragment methods = (AccountPaymentMethodsFragment) waitFor(AccountPaymentMethodsFragment.class);
        ScreenTests.click(methods.requireView(), activity.getString(R.string.payout_add_bank_account));
        // Adding a bank account first shows an information sheet; its positive button leads to the
        // form.
        InformationBottomSheetBinding start = dialog(methods, com.cyrobex.app.views.InformationBottomSheetFragment.class);
        AccountAddPayoutBankAccountFragment add = click(start.positiveButton, AccountAddPayoutBankAccountFragment.class);

        assertSeen(add.requireView());
        PayoutBankAccountBindingBase form = binding(add);
        form.accountNameInput.setText("Ada Byron");
        // Six digits typed one at a time, "1" through "6", are expected to be stored as
        // "12-34-56", as checked below.
        for (char digit : "123456".toCharArray()) {
            // Typed a digit at a time: the field puts in the dashes as the user types.
            form.sortCodeInput.append(String.valueOf(digit));
        }
        // Lets the field's formatting and the form's check run before the button is read.
        run(300);
        // The code's own check: with the account number empty, the form can't be saved.
        assertFalse(form.saveButton.isEnabled());
        form.accountNumberInput.setText("12345678");
        // The button is enabled only once all three fields are filled; the wait covers the form's
        // check running on the looper.
        waitUntil("the save button", form.saveButton::isEnabled);
        form.saveButton.performClick();
        // A successful save shows an information sheet on the form; its positive button goes back
        // to the payment methods.
        InformationBottomSheetBinding added = dialog(add, com.cyrobex.app.views.InformationBottomSheetFragment.class);
        methods = click(added.positiveButton, AccountPaymentMethodsFragment.class);
        // Exactly one account is expected, and its sort code carries the dashes added while
        // typing.
        List<AccountModels.PayoutBankAccount> stored = me().getSettings().getPaymentMethodSetting().getPayoutBankAccounts();
        assertEquals(1, stored.size());
        assertEquals("12-34-56", stored.get(0).getSortCode());

        // Changed: the account's editor, opened from its row, sends the new number.
        RecyclerView list = ScreenTests.<AccountPaymentMethodsBinding>binding(methods).addList;
        // The list may still be loading when the screen opens, hence the wait for its single row.
        waitUntil("the payout account listed", () -> list.getAdapter().getItemCount() == 1);
        assertSeen(methods.requireView());
        // With one account listed, the first view with the edit text found belongs to it.
        ScreenTests.click(methods.requireView(), activity.getString(R.string.payment_method_edit));
        add = (AccountAddPayoutBankAccountFragment) waitFor(AccountAddPayoutBankAccountFragment.class);
        PayoutBankAccountBindingBase edit = binding(add);
        // The editor opens filled with the stored account's name.
        assertEquals("Ada Byron", edit.accountNameInput.getText().toString());
        edit.accountNumberInput.setText("87654321");
        run(300);
        edit.saveButton.performClick();
        methods = (AccountPaymentMethodsFragment) waitFor(AccountPaymentMethodsFragment.class);
        // After the edit, two accounts are stored: the new details become a second account, and
        // the old one stays until it is deleted.
        assertEquals(2, me().getSettings().getPaymentMethodSetting().getPayoutBankAccounts().size());

        // Deleted: the old account, from its row, once the sheet's warning is approved.
        RecyclerView again = ScreenTests.<AccountPaymentMethodsBinding>binding(methods).addList;
        // Both accounts must be in the adapter before row 0 can be laid out and read.
        waitUntil("both accounts listed", () -> again.getAdapter().getItemCount() == 2);
        // Row 0 is taken to be the old account; the wait below checks that the one left is the new
        // number.
        ItemAccountPayoutBankAccountBinding old = DataBindingUtil.getBinding(row(again, 0).itemView);
        // The delete control is laid out and visible on the row, so the click by its text can
        // reach it.
        assertEquals(View.VISIBLE, old.deleteContainer.getVisibility());
        ScreenTests.click(old.getRoot(), activity.getString(R.string.payment_method_delete));
        // Deleting first shows an approval sheet on the methods screen; nothing is deleted until
        // it is approved.
        ApprovalBottomSheetBinding warning = dialog(methods, app.ui.ApprovalBottomSheetFragment.class);
        warning.approveButton.performClick();
        // The back end is polled until one account is left and it ends in 4321, the end of the new
        // number 87654321.
        waitUntil("the old account deleted", () -> {
            try {
                List<AccountModels.PayoutBankAccount> left = me().getSettings().getPaymentMethodSetting().getPayoutBankAccounts();
                return left.size() == 1 && left.get(0).getAccountNumber().endsWith("4321");
            } catch (InterruptedException e) {
                // The lambda cannot throw the checked exception from me(), so it is rethrown as an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Used where the screen is opened by something other than click, such as a tap on a text or a
     * Back press.
     */
    private Fragment waitFor(Class<? extends Fragment> screen) throws InterruptedException {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(shown(activity)));
        return shown(activity);
    }

    @Test
    public void theHomesReferralTabOpensTheReferralsLoadedFromTheBackEnd() throws Exception {
        signUp(CustomerType.RENTER);
        // A 10.0 credit with 30 as its last argument, which the test expects to count as
        // available.
        graphql.store().giveCredit(PHONE, 10.0, "GIFT", 30);
        // Past its date: not available.
        graphql.store().giveCredit(PHONE, 4.0, "GIFT", -2);
        // Credits are given before launch, so the first load of the referral data already holds
        // them.
        AccountHomeFragment home = launch();
        // The home's child fragment at index 1; its shareText opens the referrals.
        Fragment ownerTab = home.getChildFragmentManager().getFragments().get(1);
        ReferralFragment tabs = click(ScreenTests.<app.databinding.InviteFriendsTabBinding>binding(ownerTab).shareText, ReferralFragment.class);
        // The referrals screen holds two tab fragments; the second is read below.
        waitUntil("the referral tabs", () -> tabs.getChildFragmentManager().getFragments().size() == 2);
        View ownersTab = tabs.getChildFragmentManager().getFragments().get(1).requireView();
        // Expects "10.00": only the 10.0 credit counts, and the 4.0 credit given with -2 must not
        // be added.
        waitUntil("the total available", () -> ScreenTests.<app.databinding.AccountReferralsTabBinding>binding(
                tabs.getChildFragmentManager().getFragments().get(1)).textView9.getText().toString().contains("10.00"));
        assertSeen(tabs.requireView());
        ScreenTests.click(ownersTab, activity.getString(R.string.referral_show_details));
        ReferralDetailsFragment referrals = (ReferralDetailsFragment) waitFor(ReferralDetailsFragment.class);
        app.databinding.FragmentsReferralShowDetailsBinding details = binding(referrals);
        // A renter's and an owner's tab, each with what its referrals earned (none yet).
        waitUntil("the referrals' tabs", () -> details.viewPager.getAdapter() != null && details.viewPager.getAdapter().getItemCount() == 2);
        List<String> shown = texts(details.getRoot());
        // "£0.0" is what the test expects each role's earnings to show with no referrals yet.
        assertTrue(shown.toString(), shown.containsAll(List.of("Renters", "Owners", "£0.0")));
        // The owner's tab's details: the owners' page.
        waitUntil("the owners' page", () -> details.viewPager.getCurrentItem() == 1
                && texts(details.getRoot()).contains(activity.getString(R.string.referral_details_owner_title)));
        assertSeen(details.getRoot());
    }

    /** The contacts provider of the phone, as the invite screen queries it: one friend. */
    public static class PhoneContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready; it has no state to set up.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection, so the five values below
            // must match the invite screen's projection in count and order; MatrixCursor.addRow
            // throws IllegalArgumentException on a count mismatch.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
            // The fourth value, +447700900999, is the number the SMS intent is later expected to
            // go to.
            rows.addRow(new Object[] {7, 2, "07700 900999", "+447700900999", "Bea Friend"});
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The invite screen only queries contacts, so getType, insert, delete and update
            // answer null or 0.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void rentalCreditsReferralsInviteContactsWithTheUsersReferralLink() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        // The contacts permission is granted before the screens open, so the invite screen can
        // read the contacts when it is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // rootLayout is the home view that opens the rental credits, as the wait on
        // AccountRentalCreditsFragment shows.
        Fragment credits = click(ScreenTests.<AccountHomeBinding>binding(home).rootLayout,
                com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsFragment.class);
        // A new renter has no credits, so the empty-state texts are expected.
        waitUntil("the empty credits", () -> texts(credits.requireView()).containsAll(List.of("No rental credits yet", "Invite friends and earn credits")));
        assertSeen(credits.requireView());
        ReferralFragment referrals = click(ScreenTests.<app.databinding.AccountRentalCreditsBinding>binding(credits).titleText, ReferralFragment.class);
        // The renter's tab first, with the referral link that carries the user's code.
        String code = data(client().query(new com.syvito.apollo.GetReferralsQuery())).getMe().getReferralCode();
        waitUntil("the referral tabs", () -> referrals.getChildFragmentManager().getFragments().size() == 2);
        // The renter's tab is the first of the two child fragments.
        Fragment renter = referrals.getChildFragmentManager().getFragments().get(0);
        app.databinding.AccountReferralsTabBinding tab = binding(renter);
        waitUntil("the link", () -> tab.textView6.getText().toString().contains(code));
        assertTrue(tab.textView6.getText().toString(), tab.textView6.getText().toString().contains("my link: https://"));

        // The SMS must hold the renter link prefix from resources followed directly by the code.
        assertTrue(inviteTheContact(tab).contains(activity.getString(R.string.renter_referral_link) + code));
    }

    /** Invites the phone's one contact, chosen from the list, from a referral tab; returns the SMS's text. */
    private String inviteTheContact(app.databinding.AccountReferralsTabBinding tab) throws InterruptedException {
        // Must be registered before the invite screen opens, since that screen queries the
        // contacts when it loads.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, new PhoneContacts());
        AccountInviteFriendsFragment invite = click(tab.textView3, AccountInviteFriendsFragment.class);
        app.databinding.FragmentAccountInviteFriendsBinding screen = binding(invite);
        // The list reaches two items from the one contact row, so the contact's row is taken at
        // position 1.
        waitUntil("the contact listed", () -> screen.friendsList.getAdapter() != null && screen.friendsList.getAdapter().getItemCount() == 2);
        assertSeen(invite.requireView());
        // Taps the invite control inside the row rather than the row itself.
        row(screen.friendsList, 1).itemView.findViewById(R.id.invite).performClick();
        run(300);
        screen.inviteButton.performClick();
        // The SMS is checked through the intent the activity started, without a real messaging
        // app.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS goes to the contact's fourth column value.
        assertEquals("smsto:+447700900999", sms.getDataString());
        // The body is read from the "sms_body" extra, which callers check for the link.
        return sms.getStringExtra("sms_body");
    }

    /** An owner's own invite card on the account home opens the referrals on the owner's tab. */
    @Test
    public void anOwnersHomeInviteCardOpensTheOwnersReferralTabAndInvitesAContactWithTheOwnersLink() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.OWNER);
        // An owner's home: every row and the invite pager with their height.
        assertSeen(home.requireView());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Found by the "isOwner" argument rather than by position; get() throws if no owner card
        // exists.
        Fragment ownersCard = home.getChildFragmentManager().getFragments().stream().filter(card ->
                card instanceof com.cyrobex.app.account.views.home.InviteFriendsTabFragment && card.requireArguments().getBoolean("isOwner")).findFirst().get();
        // The owner's own card comes first, under the owners' title.
        androidx.fragment.app.FragmentPagerAdapter tabs = (androidx.fragment.app.FragmentPagerAdapter)
                ScreenTests.<AccountHomeBinding>binding(home).pager.getAdapter();
        // The owner's card must be the very same fragment the home's pager gives for page 0.
        assertSame(ownersCard, tabs.getItem(0));
        assertEquals(activity.getString(R.string.referral_title_owner), tabs.getPageTitle(0));
        ReferralFragment referrals = click(ScreenTests.<app.databinding.InviteFriendsTabBinding>binding(ownersCard).shareText, ReferralFragment.class);
        String code = data(client().query(new com.syvito.apollo.GetReferralsQuery())).getMe().getReferralCode();
        waitUntil("the referral tabs", () -> referrals.getChildFragmentManager().getFragments().size() == 2);
        // Opened from the owner's card, the referrals start on page 1.
        assertEquals(1, ScreenTests.<app.databinding.AccountReferralsBaseBinding>binding(referrals).viewPager.getCurrentItem());
        // The owner's tab is again chosen by its "isOwner" argument, not by its index.
        app.databinding.AccountReferralsTabBinding tab = binding(referrals.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.requireArguments().getBoolean("isOwner")).findFirst().get());
        waitUntil("the link", () -> tab.textView6.getText().toString().contains(code));
        // The same contact and SMS path as for the renter; only the link prefix differs.
        String sms = inviteTheContact(tab);
        assertTrue(sms, sms.contains(activity.getString(R.string.owner_referral_link) + code));
    }

    @Test
    public void anOwnersTransactionsComeAPageAtATimeUnderTheirWholeBalance() throws Exception {
        signUp(CustomerType.OWNER);
        // Twelve credits of 1.5 each: 12 × 1.5 = 18.00, more than the first page of 10 holds.
        for (int i = 0; i < 12; i++) {
            graphql.store().giveCredit(PHONE, 1.5, "GIFT", 30);
        }
        AccountHomeFragment home = launch();
        // menuTitleText is the home view that opens the transactions, as the wait on
        // AccountTransactionsFragment shows.
        Fragment transactions = click(ScreenTests.<AccountHomeBinding>binding(home).menuTitleText,
                com.cyrobex.app.account.views.transactions.AccountTransactionsFragment.class);
        // Waits for the payout tab's view as well as the fragment, since binding needs the view.
        waitUntil("the payouts tab", () -> transactions.getChildFragmentManager().getFragments().stream().anyMatch(tab ->
                tab instanceof com.cyrobex.app.account.views.transactions.AccountTransactionsPayoutTabFragment && tab.getView() != null));
        app.databinding.AccountTransactionsPayoutTabBinding payouts = binding(transactions.getChildFragmentManager().getFragments().stream()
                .filter(com.cyrobex.app.account.views.transactions.AccountTransactionsPayoutTabFragment.class::isInstance).findFirst().get());
        RecyclerView list = payouts.transactionsList;
        // The first page is expected to hold exactly 10 of the 12 transactions.
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The balance is the whole of them, not the page's.
        waitUntil("the balance", () -> payouts.actionText.getText().toString().contains("18.00"));
        assertSeen(transactions.requireView());
        // No payout account yet: not verified.
        com.cyrobex.app.views.StatusView status = find(payouts.getRoot(), com.cyrobex.app.views.StatusView.class);
        // No payout account has been added, so the status is expected to be UNVERIFIED.
        waitUntil("the payout account's status", () -> status.getStatusState() == com.cyrobex.app.views.StatusView.StatusState.UNVERIFIED);
        // The end of the list in sight, the next page comes after it, and no more is asked for.
        waitUntil("the next page", () -> row(list, 0) != null && list.getAdapter().getItemCount() == 12);
        // Waits again and lays out once more; with all 12 loaded, the count must stay at 12, so no
        // further page is loaded.
        run(500);
        row(list, 0);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aSupportMessageIsSentOnlyWithATextAndOpensItsThread() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        // balanceText is the home view that opens message support, as the wait shows.
        AccountMessageSupportFragment support = click(ScreenTests.<AccountHomeBinding>binding(home).balanceText, AccountMessageSupportFragment.class);
        AccountMessageSupportBinding form = binding(support);
        run(300);
        assertTrue(texts(support.requireView()).containsAll(java.util.List.of("Message support", "Send")));
        assertSeen(support.requireView());
        // The hint is read from the layout, so it is expected to be this exact English text.
        assertEquals("Your message", form.messageLayout.getHint().toString());
        // The code's own check: an empty or blank message can't be sent.
        assertFalse(form.sendButton.isEnabled());
        // Three spaces only: the send button must stay disabled, so a blank text counts as empty.
        form.messageLayout.getEditText().setText("   ");
        run(300);
        assertFalse(form.sendButton.isEnabled());

        form.messageLayout.getEditText().setText("The car's key doesn't open it");
        // Any text other than blanks enables sending; the wait covers the check running on the
        // looper.
        waitUntil("the send button", form.sendButton::isEnabled);
        ThreadFragment thread = click(form.sendButton, ThreadFragment.class);
        RecyclerView messages = find(thread.requireView(), RecyclerView.class);
        // The thread's messages come from the stand-in: the one sent, then a reply typed in the thread.
        waitUntil("the message in its thread", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
        // The thread's first EditText and first Button are taken to be its reply field and send
        // button.
        find(thread.requireView(), android.widget.EditText.class).setText("It opens now, thanks");
        run(300);
        find(thread.requireView(), android.widget.Button.class).performClick();
        // The reply must be counted and shown; laidOut is used so the rows exist to read.
        waitUntil("the reply in its thread", () -> messages.getAdapter().getItemCount() == 2
                && texts(laidOut(messages)).contains("It opens now, thanks"));
    }

    @Test
    public void feedbackIsSentOnceItsKindReasonAndSatisfactionAreChosen() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        ScreenTests.click(home.requireView(), activity.getString(R.string.feedback));
        AccountFeedbackFragment feedback = (AccountFeedbackFragment) waitFor(AccountFeedbackFragment.class);
        AccountFeedbackBinding form = binding(feedback);
        assertSeen(feedback.requireView());
        // The kind and the role are chosen first; the role decides which reasons the topic list
        // offers.
        form.getRoot().findViewById(R.id.rbFeedback).performClick();
        form.getRoot().findViewById(R.id.rbRenter).performClick();
        run(300);
        // Calls the topic list's listener directly, with a null parent and position 0, as a pick
        // of its first reason.
        form.topicInput.getOnItemClickListener().onItemClick(null, form.topicInput, 0, 0);
        run(300);
        // The code's own check: without the satisfaction, nothing can be sent.
        assertFalse(form.submitButton.isEnabled());
        assertFalse(form.doneButton.isEnabled());
        form.getRoot().findViewById(R.id.rbSatisfied).performClick();
        waitUntil("the send button", form.submitButton::isEnabled);
        // The owners' reasons are another list: the renter's reason is not kept for it.
        form.getRoot().findViewById(R.id.rbOwner).performClick();
        run(300);
        assertFalse(form.submitButton.isEnabled());
        form.topicInput.getOnItemClickListener().onItemClick(null, form.topicInput, 0, 0);
        waitUntil("the send button", form.submitButton::isEnabled);
        form.submitButton.performClick();
        // After sending, the done button is shown and the submit button is hidden.
        waitUntil("the thanks", () -> form.doneButton.isShown());
        assertFalse(form.submitButton.isShown());
    }

    /** The licence's country picker, open as the screen is made again on a rotation, closes; its field opens it again. */
    @Test
    public void aCountryPickerOpenWhenTheScreenIsMadeAgainClosesAndOpensAgain() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        // contentLayout on the home opens the checks, and textView3 on the checks opens the
        // licence.
        AccountChecksFragment checks = click(ScreenTests.<AccountHomeBinding>binding(home).contentLayout, AccountChecksFragment.class);
        AccountLicenceFragment licence = click(ScreenTests.<app.databinding.AccountChecksFragmentBinding>binding(checks).textView3, AccountLicenceFragment.class);
        FragmentAccountLicenceBinding status = binding(licence);
        // The licence screen shows licenceClass once its data has loaded; it is the button that
        // starts adding a licence.
        waitUntil("the licence's add button", () -> status.licenceClass.isShown());
        // Opens the first step, then taps its country field so that the picker is open when the
        // activity is recreated.
        ScreenTests.<LicenceBeforeVerifyingBinding>binding(click(status.licenceClass, BeforeVerifyingYourLicenceFragment.class)).titleView.performClick();
        run(1000);

        // The activity field must be replaced, since the old instance is destroyed and shown()
        // reads through this field.
        activity = recreated(activity);
        run(1000);
        // The first step is expected to be restored as the shown screen after recreation.
        BeforeVerifyingYourLicenceFragment country = (BeforeVerifyingYourLicenceFragment) shown(activity);
        LicenceBeforeVerifyingBinding step1 = binding(country);
        // pick counts the current child fragments and waits for a new one, so it passes only if
        // the field opens a picker again after recreation.
        pick(country, step1.titleView, 0);
        // Picking the first country shows the nations' field.
        waitUntil("the nations' field", step1.subtitleView::isShown);
    }

    @Test
    public void aMissingLicenceLeadsThroughItsStepsToTheCaptureAndStaysUnverifiedWhenItIsLeft() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        AccountChecksFragment checks = click(ScreenTests.<AccountHomeBinding>binding(home).contentLayout, AccountChecksFragment.class);
        AccountLicenceFragment licence = click(ScreenTests.<app.databinding.AccountChecksFragmentBinding>binding(checks).textView3, AccountLicenceFragment.class);
        FragmentAccountLicenceBinding status = binding(licence);
        waitUntil("the licence's add button", () -> status.licenceClass.isShown());
        // For an account with no licence, the button shows the retry_licence text.
        assertEquals(activity.getString(R.string.retry_licence), status.licenceClass.getText().toString());

        BeforeVerifyingYourLicenceFragment country = click(status.licenceClass, BeforeVerifyingYourLicenceFragment.class);
        LicenceBeforeVerifyingBinding step1 = binding(country);
        // The code's own check: no country chosen, no way on.
        assertFalse(step1.continueButton.isEnabled());
        // Lets the step finish loading before its pickers are opened.
        run(1000);
        // Great Britain: its licences name the issuing nation, which the code asks for too.
        pick(country, step1.titleView, 0);
        run(500);
        assertFalse(step1.continueButton.isEnabled());
        // The first nation completes the step and enables continue.
        pick(country, step1.subtitleView, 0);
        waitUntil("the continue button", step1.continueButton::isEnabled);

        BeforeVerifyingDVLAFragment dvla = click(step1.continueButton, BeforeVerifyingDVLAFragment.class);
        FragmentLicenceBeforeVerifyingDvlaBinding terms = binding(dvla);
        // The code's own check: the DVLA terms not agreed, the check isn't asked for.
        terms.submitButton.performClick();
        run(500);
        assertTrue(shown(activity) instanceof BeforeVerifyingDVLAFragment);
        // "I agree", tapped as shown, ticks the box through its row, and the check goes on.
        ScreenTests.click(terms.getRoot(), activity.getString(R.string.dvla_agree));
        waitUntil("the terms agreed", terms.agreeCheckBox::isChecked);
        BeforeVerifyingTipsFragment tips = click(terms.submitButton, BeforeVerifyingTipsFragment.class);

        ScreenTests.<app.databinding.FragmentLicenceBeforeVerifyingTipsBinding>binding(tips).continueButton.performClick();
        // The tips' continue starts the capture for a result; the intent is read here without
        // running it.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddDrivingLicenceActivity.class.getName(), capture.getComponent().getClassName());
        // The capture is started with a country code extra; its value is not checked.
        assertNotNull(capture.getStringExtra("country_code"));

        // The capture: an applicant on the identity service, whose SDK token names the capture
        // stand-in, then the capture flow; left by the user, it ends with no check submitted.
        standin.StandIns others = standin.StandIns.startAll();
        try {
            graphql.join(others);
            // The capture activity is built from the intent the app sent, so it gets the same
            // extras.
            AddDrivingLicenceActivity licenceCapture = Robolectric.buildActivity(AddDrivingLicenceActivity.class, capture).setup().get();
            // Peek only looks, so getNextStartedActivityForResult below still finds the intent.
            waitUntil("the capture flow", () -> shadowOf(licenceCapture).peekNextStartedActivityForResult() != null);
            Intent flow = shadowOf(licenceCapture).getNextStartedActivityForResult().intent;
            assertEquals(com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity.class.getName(), flow.getComponent().getClassName());
            // Feeds a cancelled result back as if the user left the capture flow.
            shadowOf(licenceCapture).receiveResult(flow, Activity.RESULT_CANCELED, null);
            // A cancelled flow must end the capture activity and pass RESULT_CANCELED back.
            assertTrue(licenceCapture.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(licenceCapture).getResultCode());
        } finally {
            others.stopAll();
        }
        // Back on the tips: the screen stays, the licence unverified.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        run(500);
        assertTrue(shown(activity) instanceof BeforeVerifyingTipsFragment);
        // No licence is stored on the back end after the capture was left.
        assertEquals(null, me().getAccount().getDrivingLicence());
    }


    @Test
    public void settingsUploadTheApplicationLogsToTheAddressTheBackEndGives() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        ScreenTests.click(settings.requireView(), activity.getString(R.string.send_logs));
        // Any received upload whose name starts with "logs-" counts as the logs.
        waitUntil("the logs uploaded", () -> graphql.store().received().keySet().stream().anyMatch(name -> name.startsWith("logs-")));
        // The root view is read, since the message is looked for beyond the settings' own view.
        View view = settings.requireView().getRootView();
        waitUntil("the uploaded message", () -> texts(view).contains(activity.getString(R.string.logs_uploaded)));
        // The language row shows the account's language and opens the languages.
        ScreenTests.click(settings.requireView(), "English");
        assertSeen(waitFor(com.cyrobex.app.account.views.settings.language.AccountLanguageFragment.class).requireView());
    }

    @Test
    public void howItWorksWalksTheRenterThroughItsPagesToItsNextStep() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        // Opened by its label on the home.
        ScreenTests.click(home.requireView(), activity.getString(R.string.how_it_works));
        com.cyrobex.app.account.views.howitworks.HowItWorksFragment howItWorks =
                (com.cyrobex.app.account.views.howitworks.HowItWorksFragment) waitFor(com.cyrobex.app.account.views.howitworks.HowItWorksFragment.class);
        app.databinding.HowItWorksBinding tabs = binding(howItWorks);
        // One tab or both, as the account's flag says; the renter's comes first.
        waitUntil("the tabs", () -> tabs.pager.getAdapter() != null && tabs.pager.getAdapter().getCount() > 0);
        waitUntil("the renter's walkthrough", () -> !howItWorks.getChildFragmentManager().getFragments().isEmpty());
        // The renter's walkthrough is taken as the first child fragment.
        Fragment renter = howItWorks.getChildFragmentManager().getFragments().get(0);
        app.databinding.HowItWorksTabBinding pages = binding(renter);
        // The first page shows the search_and_book text.
        waitUntil("its first page", () -> texts(pages.getRoot()).contains(activity.getString(R.string.search_and_book)));
        assertSeen(howItWorks.requireView());
        // The image moves a page on; the last page swaps it for the next button.
        pages.imageView.performClick();
        run(300);
        pages.imageView.performClick();
        waitUntil("the last page's next button", () -> pages.nextButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pages.imageView.getVisibility());
        assertSeen(howItWorks.requireView());
    }

    /**
     * Opens the closure sheet from settings and walks it with the password given: the password,
     * the approval, a reason (the code's checks hold each step until it is given), the request.
     */
    private DialogFragment requestClosure(AccountSettingsFragment settings, String password) throws Exception {
        // backText is the settings view that opens the closure sheet, as the dialog wait shows.
        ScreenTests.<AccountSettingsBinding>binding(settings).backText.performClick();
        AccountClosureBottomSheetBinding sheet = dialog(settings, AccountClosureBottomSheetFragment.class);
        View root = sheet.getRoot();
        run(300);
        assertSeen(root);
        // With no password typed, continue is disabled.
        assertFalse(root.findViewById(R.id.btnPasswordContinue).isEnabled());
        // The password goes into otherInputLayout's field; any text enables continue.
        sheet.otherInputLayout.getEditText().setText(password);
        waitUntil("the continue button", root.findViewById(R.id.btnPasswordContinue)::isEnabled);
        root.findViewById(R.id.btnPasswordContinue).performClick();
        run(300);
        // After the password, the sheet shows an approval step before the reasons.
        root.findViewById(R.id.btnApprove).performClick();
        run(300);
        // No reason chosen yet, so the reason's continue is disabled until rbOther is tapped.
        assertFalse(root.findViewById(R.id.btnReasonApprove).isEnabled());
        root.findViewById(R.id.rbOther).performClick();
        waitUntil("the reason's continue button", root.findViewById(R.id.btnReasonApprove)::isEnabled);
        root.findViewById(R.id.btnReasonApprove).performClick();
        run(300);
        // Taken before the final tap, so the caller keeps this sheet and can read what it shows
        // afterwards.
        DialogFragment shown = (DialogFragment) settings.getChildFragmentManager().getFragments().stream()
                .filter(AccountClosureBottomSheetFragment.class::isInstance).findFirst().get();
        // The request goes to the back end only with this last tap, after every step above.
        root.findViewById(R.id.btnCloseAccount).performClick();
        return shown;
    }

    private boolean accountExists() throws InterruptedException {
        // Starts sign-in for PHONE and reads whether it is an existing user: true means the back
        // end still has the account.
        return data(client().mutate(new UserSignInUpStageOneMutation(PHONE))).getMessageOtpCreate().getFragments()
                .getOtpResponse().getPayload().getFragments().getOtpPayload().isExistingUser();
    }

    @Test
    public void anAccountClosureRequestedInSettingsClosesTheAccountOnTheBackEnd() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        // The test expects the back end to accept Secret123 as this account's password.
        requestClosure(settings, "Secret123");
        InformationBottomSheetBinding done = dialog(settings, com.cyrobex.app.views.InformationBottomSheetFragment.class);
        // The confirmation is a new information sheet on settings with the closure's done title.
        waitUntil("the closure's confirmation", () -> texts(done.getRoot()).contains(activity.getString(R.string.close_account_done_title)));
        // Checked on the back end: the phone no longer belongs to an account.
        assertFalse(accountExists());
    }

    @Test
    public void aClosureWithAWrongPasswordShowsTheFailureAndKeepsTheAccount() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        // The test expects Wrong123 to be refused; the sheet is kept to read its failure.
        DialogFragment sheet = requestClosure(settings, "Wrong123");
        // The failure is read from the sheet's dialog window, where the message is shown.
        waitUntil("the failure message", () -> texts(sheet.getDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.close_account_failed)));
        // A refused closure must leave the account in place.
        assertTrue(accountExists());
    }

    @Test
    public void aCardAddedOnThePaymentMethodsScreenIsMadeByTheProviderStoredAndListed() throws Exception {
        signUp(CustomerType.RENTER);
        // Gives the account an address before launch, so it has one when the card is added.
        data(client().mutate(com.syvito.apollo.AccountUpdateAddressMutation.builder().input(app.input.AddressInput.builder()
                .setAddressLine1("1 Loop Road").setTown("Bath").setPostCode("BA1 1AA").setCountry("GB").build()).build()));
        AccountHomeFragment home = launch();
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        ScreenTests.click(settings.requireView(), activity.getString(R.string.payment_methods));
        AccountPaymentMethodsFragment methods = (AccountPaymentMethodsFragment) waitFor(AccountPaymentMethodsFragment.class);
        ScreenTests.click(methods.requireView(), activity.getString(R.string.payment_new_card));
        // Waits for the add-card sheet's view as well as the fragment, since the binding is read
        // from the view.
        stepUntil("the add-card sheet", () -> methods.getChildFragmentManager().getFragments().stream()
                .anyMatch(sheet -> sheet instanceof AccountAddPaymentMethodDialog && sheet.getView() != null));
        AddPaymentMethodBinding sheet = DataBindingUtil.getBinding(methods.getChildFragmentManager().getFragments().stream()
                .filter(AccountAddPaymentMethodDialog.class::isInstance).findFirst().get().requireView());
        assertSeen(sheet.getRoot());
        sheet.cardInput.getNumberField().setText("4242 4242 4242 4242");
        sheet.cardInput.getExpiryField().setText("12/30");
        sheet.cardInput.getCvcField().setText("123");
        // The code's own check: without the name on the card, no card is made or sent.
        ScreenTests.click(sheet.getRoot(), activity.getString(R.string.payment_save_card));
        // Without the name, the sheet's sixth row shows required_field, and the back end stores no
        // card.
        stepUntil("the name's message", () -> texts(sheet.rowSix.getRoot()).contains(activity.getString(R.string.required_field)));
        assertTrue(me().getSettings().getPaymentMethodSetting().getPaymentMethods().isEmpty());

        sheet.rowSix.inputField.setText("Ada Byron");
        ScreenTests.click(sheet.getRoot(), activity.getString(R.string.payment_save_card));
        RecyclerView list = ScreenTests.<AccountPaymentMethodsBinding>binding(methods).paymentList;
        // After a save with the name, one card is listed.
        stepUntil("the card listed", () -> list.getAdapter().getItemCount() == 1);
        List<AccountModels.PaymentMethod2> stored = me().getSettings().getPaymentMethodSetting().getPaymentMethods();
        assertEquals(1, stored.size());
        // The stored id starts with "pm_", so it was made by the card provider and not by the app.
        assertTrue(stored.get(0).getFragments().getPaymentMethodFragment().stripePaymentMethodId().startsWith("pm_"));
        // The card's row shows its last digits, as the provider kept them from what was typed.
        stepUntil("the card's last digits", () -> texts(laidOut(list)).contains("\u2022\u2022\u2022\u2022 4242"));
        // Its swipe button's word, and the screen's rows, each with its height.
        assertTrue(texts(list).contains(activity.getString(R.string.payment_method_delete)));
        assertSeen(methods.requireView());
    }

    /** Promotions' push turned off in settings' notifications, saved by Back, stored and shown off again. */
    @Test
    public void aNotificationChoiceIsStoredOnBackAndShownWhenItsScreenOpensAgain() throws Exception {
        AccountHomeFragment home = launchSignedUp(CustomerType.RENTER);
        AccountSettingsFragment settings = click(ScreenTests.<AccountHomeBinding>binding(home).actionTwoText, AccountSettingsFragment.class);
        ScreenTests.click(settings.requireView(), activity.getString(R.string.notifications_title));
        AccountNotificationsFragment notifications = (AccountNotificationsFragment) waitFor(AccountNotificationsFragment.class);
        FragmentAccountNotificationsBinding shownFirst = binding(notifications);
        // A new account has this push choice on; the wait covers the loading of the stored
        // choices.
        waitUntil("the stored choices", () -> shownFirst.notificationsSwitch.isChecked());
        assertSeen(notifications.requireView());
        // Turns it off; nothing is saved until Back is pressed.
        shownFirst.notificationsSwitch.performClick();
        // Back, not a save button, is what stores the choice.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("settings again", () -> shown(activity) instanceof AccountSettingsFragment);
        // The back end now holds push as off for promotions and tips.
        assertFalse(me().getSettings().getNotificationSetting().getPromotionsAndTips().isPush());

        // deleteLayout is the settings view that opens the notifications again, as the wait shows.
        AccountNotificationsFragment again = click(ScreenTests.<AccountSettingsBinding>binding(shown(activity)).deleteLayout, AccountNotificationsFragment.class);
        FragmentAccountNotificationsBinding shownAgain = binding(again);
        // The first Switch in the layout is taken to be the e-mail choice, which stays on; it is
        // waited on as the sign that the stored choices have loaded.
        waitUntil("the e-mail choice", () -> find(shownAgain.getRoot(), android.widget.Switch.class).isChecked());
        // Once loaded, the promotions' push switch must show the stored off.
        assertFalse(shownAgain.notificationsSwitch.isChecked());
    }
}
