package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import app.databinding.AccountHomeBinding;
import app.databinding.ProfilePictureAdjustmentDialogBinding;
import app.databinding.SelectUploadOptionBottomSheetBinding;
import com.cyrobex.app.account.views.avatar.SelectUploadOptionBottomSheetFragment;
import com.cyrobex.app.account.views.home.AccountHomeFragment;
import com.cyrobex.app.authentication.inner.ImageCropDialogFragment;
import java.io.File;
import java.io.FileOutputStream;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AccountChecksFragmentBinding;
import app.databinding.FragmentAccountBinding;
import app.databinding.AccountUpdatePostcodeBinding;
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeFragment;
import app.databinding.FragmentDateOfBirthBinding;
import app.databinding.AccountPaymentMethodsBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.ScreenTests;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthFragment;
import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameFragment;
import com.cyrobex.app.account.views.checks.AccountChecksFragment;
import com.cyrobex.app.account.views.profile.AccountProfileFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment;
import com.cyrobex.app.account.views.account.AccountAccountFragment;
import com.syvito.apollo.AccountModels;
import com.syvito.apollo.AttachStripePaymentMethod;
import com.syvito.apollo.AccountUpdateAddressMutation;
import app.input.AddressInput;
import com.syvito.apollo.type.CustomerType;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ScreenTests.*;

/**
 * The account screens of the account tab through MainActivity, for a user signed up on the GraphQL
 * stand-in: account details, checks, driving licence, profile and payment methods (the payment
 * provider is its billing stand-in), each opened by the account graph's own actions.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final String PHONE = "+447700900310";
    private GraphQLStandIn graphql;
    /**
     * Reassigned when the rotation test recreates the activity, so shown() always reads from the
     * current one.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        // The same client the app uses, so the owner signed up here is the user the screens load,
        // and the data stored below is what they show.
        ApolloClient client = KoinJavaComponent.get(ApolloClient.class);
        signUp(client, graphql, PHONE, "Ada", "Byron", CustomerType.OWNER);
        // Stored before launch so the details screen has an address: the town and postcode are
        // asserted later.
        data(client.mutate(AccountUpdateAddressMutation.builder().input(AddressInput.builder().setAddressLine1("1 Loop Road")
                .setAddressLine2(" ").setTown("Bath").setPostCode("BA1 1AA").setCountry("GB").build()).build()));
        // Attaches the one card that the payment methods test expects to see listed.
        data(client.mutate(new AttachStripePaymentMethod("pm_visa")));
        activity = launch();
        openTab(activity, R.id.account_navigation);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    private Fragment shown() {
        return ScreenTests.shown(activity);
    }

    /** Opens a screen of the account graph by its action, as the account tab's buttons do. */
    private <F extends Fragment> F open(int actionId, Class<F> screen) {
        // Navigates on the host's controller directly, as the account tab's buttons do, without
        // needing those buttons on screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getNavController().navigate(actionId);
        // The navigation is committed on the main looper, so the looper must idle before shown()
        // sees the new screen.
        idle();
        assertTrue(screen.getSimpleName() + " shown", screen.isInstance(shown()));
        return screen.cast(shown());
    }

    private AccountModels.Me me() throws InterruptedException {
        return data(KoinJavaComponent.<ApolloClient>get(ApolloClient.class).query(new AccountModels())).getMe();
    }

    @Test
    public void accountDetailsShowTheUsersNamesAndOpenTheirEditor() throws Exception {
        AccountAccountFragment details = open(R.id.action_to_account, AccountAccountFragment.class);
        waitUntil("the names and town", () -> texts(details.requireView()).containsAll(List.of("Ada", "Byron", "Bath")));
        // The driving licence's part is a renter's: an owner sees none of its words.
        assertFalse(shows(details.requireView(), activity.getString(R.string.driving_licence)));

        FragmentAccountBinding binding = DataBindingUtil.getBinding(details.requireView());
        assertSeen(details.requireView());
        // Each label over its value, in the row that opens its editor.
        assertEquals(List.of("First name", "Ada"), texts(binding.helpContainer));
        assertEquals(List.of("Last name", "Byron"), texts(binding.reviewsContainer));
        // The phone row has more text after the label and the number, so only the first two
        // entries are compared.
        assertEquals(List.of("Phone number", PHONE), texts(binding.deleteContainer).subList(0, 2));
        assertEquals("E-mail", texts(binding.notificationsContainer).get(0));
        assertEquals(List.of("Address", "1 Loop Road"), texts(binding.detailsLayout).subList(0, 2));
        assertEquals(List.of("Add a new address"), texts(binding.addressContainer));

        // The about-me dialog carries its words.
        binding.profileContainer.performClick();
        idle();
        // Found by its tag in the details fragment's own child manager, where the tap on
        // profileContainer adds it.
        androidx.fragment.app.DialogFragment aboutMe = (androidx.fragment.app.DialogFragment) details.getChildFragmentManager().findFragmentByTag("AccountUpdateAboutMeDialog");
        assertTrue(texts(aboutMe.requireView()).containsAll(List.of("About me", "Save")));
        assertSeen(aboutMe.requireView());
        // Dismissed and idled so the details screen is on top again before the next row is tapped.
        aboutMe.dismiss();
        idle();

        binding.helpContainer.performClick();
        idle();
        assertTrue(shown() instanceof AccountUpdateFirstNameFragment);
        assertSeen(shown().requireView());

        // The phone number's editor: the country code beside the number's field.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DataBindingUtil.<FragmentAccountBinding>getBinding(shown().requireView()).deleteContainer.performClick();
        idle();
        assertTrue(shown() instanceof com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberFragment);
        assertSeen(shown().requireView());

        // Back on the details, the e-mail row's editor: its label and its Save.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DataBindingUtil.<FragmentAccountBinding>getBinding(shown().requireView()).notificationsContainer.performClick();
        idle();
        View email = shown().requireView();
        // The e-mail editor is recognised by its TextInputLayout's hint.
        assertEquals("E-mail", find(email, com.google.android.material.textfield.TextInputLayout.class).getHint().toString());
        assertTrue(shows(email, "Save"));
        assertSeen(email);
    }

    @Test
    public void checksShowTheUnverifiedEmailAndResendItsLink() throws Exception {
        AccountChecksFragment checks = open(R.id.action_to_checks, AccountChecksFragment.class);
        // The awaiting text appears once the checks have loaded the owner's unverified e-mail.
        waitUntil("the e-mail check", () -> texts(checks.requireView()).contains(activity.getString(R.string.awaiting)));
        AccountChecksFragmentBinding binding = DataBindingUtil.getBinding(checks.requireView());
        assertEquals(activity.getString(R.string.verify_email_to_log_on_via_web), binding.textView5.getText().toString());
        assertSeen(checks.requireView());
        // The licence's check is a renter's: an owner sees none of its words.
        assertFalse(shows(checks.requireView(), activity.getString(R.string.add_new_licence)));

        // textView2 is the resend link; its answer arrives asynchronously.
        binding.textView2.performClick();
        // A single child fragment, the sent sheet, shows that the resend has been answered.
        waitUntil("the resend's answer", () -> checks.getChildFragmentManager().getFragments().size() == 1);
        // The sheet's heading holds its title, and the text under it its message.
        idle();
        View sent = checks.getChildFragmentManager().getFragments().get(0).requireView();
        String title = activity.getString(R.string.verification_mail_sent_title);
        // The sheet's full text in order: title, message, then the OK button.
        assertEquals(List.of(title, activity.getString(R.string.verification_mail_sent_message), "OK"), texts(sent));
        assertEquals(title, DataBindingUtil.<app.databinding.VerificationMailSentBinding>getBinding(sent).titleText.getText().toString());
    }

    @Test
    public void profileShowsTheUsersFirstNameAndTheMonthTheyJoined() throws Exception {
        // The profile action needs the owner's id as its argument, so it is read from the account
        // first.
        String id = me().getId();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getNavController().navigate(com.cyrobex.app.account.views.home.HomeFragmentDirections.actionToProfile(id));
        idle();
        assertTrue(shown() instanceof AccountProfileFragment);
        View view = shown().requireView();
        waitUntil("the profile", () -> texts(view).contains("Ada"));
        // Ada joined the stand-in just now: the profile names the month and year.
        String joined = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM yyyy").format(org.threeten.bp.LocalDate.now());
        waitUntil("the joined date", () -> texts(view).stream().anyMatch(text -> text.contains(joined)));
    }

    /**
     * The home's avatar: the upload options' gallery, the picture the gallery hands back, the crop
     * dialog's centred square saved, then uploaded to the address the stand-in gave and set as the
     * account's avatar.
     */
    /**
     * The home's avatar from the camera (its permission granted, a camera app present): the camera
     * writes its picture where the address that the app hands it names; it is cropped and uploaded.
     */
    @Test
    public void anAvatarTakenWithTheCameraIsCroppedAndUploaded() throws Exception {
        // The camera permission is granted and an activity is registered for ACTION_IMAGE_CAPTURE
        // before the tap, so the app can find a camera to start.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AccountHomeFragment home = (AccountHomeFragment) shown();
        uploadOptions(home).cameraText.performClick();
        idle();

        // Robolectric records the activities started for a result; the next one is the capture
        // intent the app sent.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes to the app's file that the address names (Robolectric's file
        // descriptors can't be closed on Java 17, so the test writes to the file itself).
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cyrobex.app.zendesk.messaging.provider", output.getAuthority());
        // The URI's path is resolved under the app's files directory, the file the app reads back
        // once the capture returns.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), output.getPath()))) {
            // A 90 by 60 picture. The crop keeps a centred square of the shorter side, 60 by 60,
            // which is why the uploaded width is checked against 60.
            Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, as a camera that wrote its picture to EXTRA_OUTPUT returns it.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        idle();

        saveCrop(home);
        // The home says so, and the account takes the camera's picture.
        await(() -> withText(activity.getWindow().getDecorView(), "Avatar updated"));
        byte[] uploaded = uploadedAvatar();
        assertEquals(60, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        AccountHomeFragment home = (AccountHomeFragment) shown();
        uploadOptions(home).galleryText.performClick();
        idle();

        // A 120 by 80 picture: its centred square is 80 by 80, the size checked after the upload.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery opens as a chooser, and its result carries the picked file's URI as data.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // The crop dialog is looked up by a tag equal to its class's simple name.
        View crop = home.getChildFragmentManager().findFragmentByTag(ImageCropDialogFragment.class.getSimpleName()).requireView();
        assertEquals(List.of("Adjust your picture", activity.getString(R.string.profile_picture_adjust_desc), "Confirm", "Cancel"),
                texts(crop));

        saveCrop(home);
        // The home's word comes last, so no upload work outlasts the test.
        await(() -> withText(activity.getWindow().getDecorView(), "Avatar updated"));
        byte[] uploaded = uploadedAvatar();
        // Both sides are 80, so the square cropped from the 120 by 80 picture was uploaded rather
        // than the picture itself.
        Bitmap square = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(80, square.getWidth());
        assertEquals(80, square.getHeight());
    }

    /** The crop dialog, open as the screen is made again on a rotation, closes, and the home stays. */
    @Test
    public void aCropDialogOpenWhenTheScreenIsMadeAgainCloses() throws Exception {
        uploadOptions((AccountHomeFragment) shown()).galleryText.performClick();
        idle();
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Same steps as the gallery test, up to the crop dialog being added.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        assertTrue(shown().getChildFragmentManager().findFragmentByTag(ImageCropDialogFragment.class.getSimpleName()).isAdded());

        // recreated returns a new activity; the field is reassigned so shown() reads from it.
        activity = recreated(activity);
        idle();
        // After the recreation the lookup by tag finds no crop dialog, while the home is still the
        // shown screen.
        assertEquals(null, shown().getChildFragmentManager().findFragmentByTag(ImageCropDialogFragment.class.getSimpleName()));
    }

    /** The words of the home's referral tab (each count beside its label), reached from the account home. */
    @Test
    public void theReferralTabShowsItsWords() throws Exception {
        // Takes the home's second child fragment, whose binding is InviteFriendsTabBinding; the
        // order of the child manager's fragments decides which tab this picks.
        Fragment ownerTab = shown().getChildFragmentManager().getFragments().get(1);
        ScreenTests.<app.databinding.InviteFriendsTabBinding>binding(ownerTab).shareText.performClick();
        com.cyrobex.app.account.views.referral.ReferralFragment referrals =
                ScreenTests.shown(activity, com.cyrobex.app.account.views.referral.ReferralFragment.class);
        // The referral screen adds its two tab fragments asynchronously, so this waits until both
        // are there.
        waitUntil("the referral tabs", () -> referrals.getChildFragmentManager().getFragments().size() == 2);
        app.databinding.AccountReferralsTabBinding tab = ScreenTests.binding(referrals.getChildFragmentManager().getFragments().get(0));
        // The counts load after the tab does; textView13 reading "0" shows they have arrived,
        // since a new owner has no referrals.
        waitUntil("the counts", () -> "0".contentEquals(tab.textView13.getText()));
        List<String> words = texts(tab.getRoot());
        assertTrue(words.toString(), words.containsAll(List.of("Copy", "Invite from contacts", "Share your link",
                "Total available", "Show details", "Rental credits", "Terms and conditions")));
        assertEquals(List.of("Completed referrals", "0"), texts(tab.referralsList));
        assertEquals(List.of("Sign-ups", "0"), texts(tab.linearLayout1));
    }

    /** The home's avatar opens the sheet of upload options. */
    private SelectUploadOptionBottomSheetBinding uploadOptions(AccountHomeFragment home) {
        // balanceCard is the view tapped to open the sheet. After idling, the sheet is picked out
        // of the home's children by type, and get() throws if none was added.
        DataBindingUtil.<AccountHomeBinding>getBinding(home.requireView()).balanceCard.performClick();
        idle();
        SelectUploadOptionBottomSheetFragment options = home.getChildFragmentManager().getFragments().stream()
                .filter(SelectUploadOptionBottomSheetFragment.class::isInstance)
                .map(SelectUploadOptionBottomSheetFragment.class::cast).findFirst().get();
        return DataBindingUtil.getBinding(options.requireView());
    }

    private static void saveCrop(AccountHomeFragment home) {
        ImageCropDialogFragment crop = (ImageCropDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(ImageCropDialogFragment.class.getSimpleName());
        // saveButton is the crop dialog's Confirm, which starts the upload.
        DataBindingUtil.<ProfilePictureAdjustmentDialogBinding>getBinding(crop.requireView()).saveButton.performClick();
    }

    /** The account takes the image a few seconds after its upload; the bytes uploaded. */
    private byte[] uploadedAvatar() throws InterruptedException {
        waitUntil("the avatar set", () -> {
            try {
                // The lambda cannot throw a checked exception, so an interruption is rethrown as
                // an AssertionError.
                return me().getAccount().getPersonalDetails().getAvatar() != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return graphql.store().received().values().iterator().next();
    }

    @Test
    public void aStoredCardIsListedOnThePaymentMethodsScreen() throws Exception {
        AccountPaymentMethodsFragment methods = open(R.id.action_to_payment_methods, AccountPaymentMethodsFragment.class);
        RecyclerView list = DataBindingUtil.<AccountPaymentMethodsBinding>getBinding(methods.requireView()).paymentList;
        // Exactly one row, the card attached in setUp.
        waitUntil("the card listed", () -> list.getAdapter().getItemCount() == 1);
        assertSeen(methods.requireView());
    }

    @Test
    public void aDateOfBirthPickedInItsEditorIsStoredAndShownWhenTheDetailsOpenAgain() throws Exception {
        AccountAccountFragment details = open(R.id.action_to_account, AccountAccountFragment.class);
        waitUntil("the names", () -> texts(details.requireView()).contains("Ada"));
        DataBindingUtil.<FragmentAccountBinding>getBinding(details.requireView()).paymentContainer.performClick();
        idle();
        assertTrue(shown() instanceof AccountUpdateDateOfBirthFragment);
        FragmentDateOfBirthBinding editor = DataBindingUtil.getBinding(shown().requireView());
        assertSeen(editor.getRoot());
        editor.dateOfBirthLayout.getEditText().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the field reads 12/05/1990 as
        // day/month/year.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("12/05/1990", editor.dateOfBirthLayout.getEditText().getText().toString());
        editor.saveButton.performClick();

        waitUntil("back on the details", () -> shown() instanceof AccountAccountFragment);
        assertEquals(1990, me().getAccount().getPersonalDetails().getDob().getYear());
        AccountAccountFragment reopened = open(R.id.action_to_account, AccountAccountFragment.class);
        waitUntil("the date shown", () -> texts(reopened.requireView()).contains("12/05/1990"));
    }

    /** The password editor's field that the label names (its hint). */
    private static android.widget.EditText field(View editor, String label) {
        return find(editor, com.google.android.material.textfield.TextInputLayout.class,
                layout -> label.contentEquals(layout.getHint())).getEditText();
    }

    /**
     * The password editor from the account details: the rules shown, the current password and a
     * new one that meets them all; Update takes it, and the user then signs in with it.
     */
    @Test
    public void aNewPasswordMeetingEveryRuleIsSetAndSignsIn() throws Exception {
        AccountAccountFragment details = open(R.id.action_to_account, AccountAccountFragment.class);
        DataBindingUtil.<FragmentAccountBinding>getBinding(details.requireView()).logoutContainer.performClick();
        idle();
        View editor = shown().requireView();
        assertTrue(texts(editor).contains(activity.getString(R.string.new_password_rules)));
        assertSeen(editor);
        // The Update view is found by its text before the fields are filled, so its enabled state
        // can be checked afterwards.
        View update = withText(editor, activity.getString(R.string.update));
        field(editor, activity.getString(R.string.current_password)).setText("Secret123");
        // The new password mixes upper- and lower-case letters, digits and a symbol; Update must
        // become enabled once both fields are filled.
        field(editor, activity.getString(R.string.new_password)).setText("Harbour8Light!");
        idle();
        assertTrue("Update can be tapped", update.isEnabled());
        update.performClick();
        waitUntil("back on the details", () -> shown() instanceof AccountAccountFragment);
        assertEquals(com.syvito.apollo.type.Status.SUCCESS, data(KoinJavaComponent.<ApolloClient>get(ApolloClient.class)
                .mutate(new com.syvito.apollo.UserSignInPasswordMutation(PHONE, "Harbour8Light!")))
                .getUserSignInWithPassword().getFragments().signInSignUp().status());
    }

    /**
     * The postcode editor: a malformed code shows the code's own message and cannot be saved (the
     * stand-in keeps the old one); a well-formed one is saved and shown when the details open again.
     */
    @Test
    public void aMalformedPostcodeIsRefusedAndAWellFormedOneIsStoredAndShownAgain() throws Exception {
        AccountAccountFragment details = open(R.id.action_to_account, AccountAccountFragment.class);
        waitUntil("the postcode", () -> texts(details.requireView()).contains("BA1 1AA"));
        // versionText is the row that opens the postcode editor.
        DataBindingUtil.<FragmentAccountBinding>getBinding(details.requireView()).versionText.performClick();
        idle();
        assertTrue(shown() instanceof AccountUpdatePostcodeFragment);
        View editorView = shown().requireView();
        AccountUpdatePostcodeBinding editor = DataBindingUtil.getBinding(editorView);
        String message = activity.getString(R.string.invalid_post_code);
        // Before anything is typed, the invalid-postcode message is not shown.
        assertTrue(!texts(editorView).contains(message));
        assertEquals("Postcode", editor.inputLayout.getHint().toString());
        assertEquals("Save", editor.saveButton.getText().toString());
        assertSeen(editorView);

        editor.inputLayout.getEditText().setText("12345");
        idle();
        assertTrue(texts(editorView).contains(message));
        assertTrue(!editor.saveButton.isEnabled());
        assertEquals("BA1 1AA", me().getAccount().getPersonalDetails().getPersonalAddress().getPostCode());

        // A well-formed postcode clears the message and can be saved.
        editor.inputLayout.getEditText().setText("SW1A 2AA");
        idle();
        assertTrue(!texts(editorView).contains(message));
        editor.saveButton.performClick();
        waitUntil("back on the details", () -> shown() instanceof AccountAccountFragment);
        assertEquals("SW1A 2AA", me().getAccount().getPersonalDetails().getPersonalAddress().getPostCode());
        AccountAccountFragment reopened = open(R.id.action_to_account, AccountAccountFragment.class);
        waitUntil("the new postcode shown", () -> texts(reopened.requireView()).contains("SW1A 2AA"));
    }
}
