package com.cyrobex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.api.callback.ApiCompletionListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeysListener;
import app.rental.Payload;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.response.OtaKey;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.apollographql.apollo.api.Input;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.CreateRentalCheckoutMutation;
import com.syvito.apollo.PayRentalMutation;
import com.syvito.apollo.UpdateVehiclePriceMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.Unit;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDateTime;
import request.KeyRequest;
import request.SessionConfig;
import standin.StandIns;
import standin.graphql.GraphQLStandIn;

/**
 * The screen tests' shared steps: the GraphQL stand-in that the app's API setting points at, a
 * user signed up there with both tokens kept, MainActivity launched as Android launches it, the
 * main looper run while the stand-in's answers land, and the shown screen and its views looked up.
 */
public final class ScreenTests {
    private ScreenTests() {}

    /** Starts the GraphQL stand-in and points the app's API setting at it, before App's Apollo client is made. */
    public static GraphQLStandIn startStandIn() throws IOException {
        GraphQLStandIn standIn = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, standIn.url());
        return standIn;
    }

    /** Forgets the setting, stops the stand-in and the Koin that each test's App starts anew. */
    public static void stopStandIn(GraphQLStandIn standIn) {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIn.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static PreferencesRepo preferences() {
        return PreferencesRepo.Companion.getInstance(app());
    }

    public static AppPreferencesRepo appPreferences() {
        return AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app()));
    }

    /** An Apollo client of the app's own making, on the stand-in, sending the stored tokens. */
    public static ApolloClient newClient() {
        return ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), app()), preferences(),
                app(), message -> Unit.INSTANCE);
    }

    /** The account repository as koin's factory makes it, on the key service that the app's selector picks. */
    public static AccountRepo accountRepo(ApolloClient client) {
        return new AccountRepo(app(), client, appPreferences(), PreferenceManager.getDefaultSharedPreferences(app()),
                preferences(), new KeyServiceSelector(new ContiKaasService(), new CalleBexService(CalleBexRepo.Companion.getInstance(app()))));
    }

    /** The call's data, once the stand-in answered. */
    public static <T> T data(ApolloCall<T> call) throws InterruptedException {
        return ApolloTestCalls.send(call).getData();
    }

    /**
     * Signs a user up through the three sign-up stages (the SMS code read where the user reads it)
     * and keeps both tokens, as a sign-in leaves them: the app and the client then act as that user.
     */
    public static Payload signUp(ApolloClient client, GraphQLStandIn standIn, String phone, String firstName,
                                 String lastName, CustomerType type) throws InterruptedException {
        String token = data(client.mutate(new UserSignInUpStageOneMutation(phone))).getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        data(client.mutate(new UserSignInUpStageTwoMutation(phone, token, standIn.lastSmsCode(phone))));
        Payload tokens = data(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(firstName.toLowerCase(Locale.ROOT) + "@example.com").setFirstName(firstName)
                .setLastName(lastName).setPassword("Secret123").setToken(token).setCustomerType(type).build()))
                .getUserSignUpWithOtp().getFragments().signInSignUp().payload().fragments().payloadFragment();
        useTokens(tokens);
        return tokens;
    }

    /** Both tokens: with no refresh token the app counts as signed out. */
    public static void useTokens(Payload tokens) {
        preferences().setAccessToken(tokens.getAccessToken());
        preferences().setRefreshToken(tokens.getRefreshToken());
    }

    /** The account's role, which the sign-in stores and from which the app knows someone is signed in. */
    public static void storeRole(CustomerType type) {
        appPreferences().setAccountType(type == CustomerType.OWNER ? AccountType.ISOWNER : AccountType.ISRENTER);
    }

    /** The preference singletons outlive a test's application: a test that starts signed out says so. */
    public static void signedOut() {
        appPreferences().setAccountType(AccountType.NOTLOGGEDIN);
        preferences().setAccessToken("");
        preferences().setRefreshToken("");
    }

    /** The signed-in owner's car listed there, as the owner's screens list one: onboarded, its terms agreed; its id. */
    public static String listCar(ApolloClient owner, String registration, double lat, double lon, String street,
                                 String town, String postcode) throws InterruptedException {
        String vehicleId = data(owner.mutate(new AddVehicleMutation(CountryCode.GB, registration, Input.fromNullable(lat),
                Input.fromNullable(lon), Input.fromNullable(street), Input.absent(), Input.fromNullable(town),
                Input.fromNullable(postcode), Input.absent(), true))).getVehicleOnboard().getPayload().getVehicleId();
        data(owner.mutate(new VehicleOnboardingAgreedTermsMutation(vehicleId)));
        return vehicleId;
    }

    /** The signed-in owner's car listed in London at 50 a day; its id. */
    public static String listCar(ApolloClient owner) throws InterruptedException {
        String vehicleId = listCar(owner, "AB12 CDE", 51.5, -0.12, "1 High St", "London", "W1 1AA");
        data(owner.mutate(new UpdateVehiclePriceMutation(vehicleId, 50)));
        return vehicleId;
    }

    /** The signed-in owner's car added in Bristol (terms agreed), as my car home's view model lists it. */
    public static Vehicles addCar(ApolloClient client) throws InterruptedException {
        data(client.mutate(AddVehicleMutation.builder().agreedTerms(true).notYet(false).countryCode(CountryCode.GB)
                .registration("AB12CDE").lat(51.4545).lon(-2.5879).addressLine1("1 High Street").town("Bristol")
                .postcode("BS1 4DJ").build()));
        MyCarHomeViewModel cars = new MyCarHomeViewModel(client, appPreferences());
        boolean[] loaded = {false};
        cars.setGetMyCarsCallback(() -> { loaded[0] = true; return Unit.INSTANCE; });
        cars.getMyCars();
        waitUntil("my cars", () -> loaded[0]);
        return cars.getCars().get(0);
    }

    /** The signed-in renter's checkout of the car for the times, paid (the payment made at the stand-in). */
    public static void bookAndPay(ApolloClient client, GraphQLStandIn standIn, String vehicleId, LocalDateTime start,
                                  LocalDateTime end) throws InterruptedException {
        String checkoutId = data(client.mutate(new CreateRentalCheckoutMutation(vehicleId, start, end)))
                .getRentalCheckout().getFragments().getRentalCheckoutResponseFragment().getPayload().getFragments()
                .getRentalCheckoutFragment().getId();
        standIn.markPaid(checkoutId);
        data(client.mutate(new PayRentalMutation(checkoutId)));
    }

    /** App's binding of the key SDK's service handed that service, as Android does (Robolectric answers it with none). */
    public static ServiceController<com.callebex.sdk.service.CalleBexService> bindKeySdk() {
        ServiceController<com.callebex.sdk.service.CalleBexService> sdk =
                Robolectric.buildService(com.callebex.sdk.service.CalleBexService.class).create();
        Intent intent = new Intent(app(), com.callebex.sdk.service.CalleBexService.class);
        for (ServiceConnection connection : shadowOf(app()).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(app(), com.callebex.sdk.service.CalleBexService.class),
                    sdk.get().onBind(intent));
        }
        return sdk;
    }

    /** A key SDK call's answer: done, or the test fails with the SDK's refusal. */
    private static class Answer implements ApiCompletionListener, KeysListener, KeyRevokeListener {
        final List<OtaKey> keys = new ArrayList<>();
        boolean done;

        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public void onKeysReceived(List<OtaKey> keyList) {
            keys.addAll(keyList);
            done = true;
        }

        @Override
        public void onKeyRevoked(OtaKey key) {
            done = true;
        }

        @Override
        public void onFailure(HttpStatus status, ApiCode code) {
            throw new AssertionError(status + " " + code);
        }
    }

    /**
     * The key SDK's session opened with the test's own app at the keys stand-in (the app's own
     * settings callebex_api_key/callebex_secret_key are empty), then, if a rental is named, its key
     * fetched and selected, as the rental screens' key steps leave them.
     */
    public static void openKeySession(com.callebex.sdk.service.CalleBexService service, StandIns standIns, String rentalId)
            throws InterruptedException {
        standIns.keys.addApp("app-1", "s3cret");
        Answer session = new Answer();
        service.openSession(new SessionConfig("app-1", standIns.keys.registerDevice("device-1"), "s3cret"), session);
        waitUntil("the key session", () -> session.done);
        if (rentalId == null) {
            return;
        }
        Answer keys = new Answer();
        service.getKeys(keys);
        waitUntil("the keys", () -> keys.done);
        KeyRequest request = new KeyRequest();
        request.setExtId(keys.keys.get(0).getExtId());
        request.setBeginDate(keys.keys.get(0).getBeginDate());
        request.setEndDate(keys.keys.get(0).getEndDate());
        request.setVehicleId(StandIns.VEHICLE_ID);
        Answer key = new Answer();
        service.getKey(request, key);
        waitUntil("the key", () -> key.done);
        boolean[] used = new boolean[1];
        service.switchToKey(service.getOtaKey(null, rentalId), selected -> used[0] = true);
        waitUntil("the key selected", () -> used[0]);
    }

    /** MainActivity launched by the manifest's launcher intent, past the splash's 5 s. */
    public static MainActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** The controller that Robolectric built the activity with, which moves it through its life. */
    public static ActivityController<?> controller(FragmentActivity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** The activity made again by its controller, as on a rotation: the new MainActivity. */
    public static MainActivity recreated(MainActivity activity) {
        return (MainActivity) controller(activity).recreate().get();
    }

    /** Taps the bottom bar's item and idles a second. */
    public static void openTab(FragmentActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(itemId);
        idle();
    }

    /** Takes the screen's own directions from the activity's nav host, idles a second; the screen then shown. */
    public static Fragment open(FragmentActivity activity, NavDirections directions) {
        Navigation.findNavController(activity, R.id.navHost).navigate(directions);
        idle();
        return shown(activity);
    }

    /** The screen that the activity's nav host shows. */
    public static Fragment shown(FragmentActivity activity) {
        return shown(activity, R.id.navHost);
    }

    /** The screen that the nav host of the id shows, or null while there is no such host. */
    public static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of the type, once the nav host shows it. */
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return await(() -> type.isInstance(shown(activity)) ? type.cast(shown(activity)) : null);
    }

    public static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The parent's child fragment of the type, or null. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElse(null);
    }

    /** Idles the main looper for a second of its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper for the given real time, while the stand-in's answers land on other threads. */
    public static void run(Duration time) throws InterruptedException {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        waitUntil("the condition", done);
    }

    /** Runs the main looper, where the stand-in's answers land, until done (20 s at most). */
    public static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        until(what, done, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
    }

    private static void until(String what, BooleanSupplier done, Runnable step) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            step.run();
            Thread.sleep(20);
        }
    }

    /** A value looked for, which may not be there yet. */
    public interface Probe<T> {
        T get() throws Exception;
    }

    /** The value, once there is one (a condition: once it holds; 20 s at most), the main looper run meanwhile. */
    public static <T> T await(Probe<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        T found;
        while ((found = value.get()) == null || Boolean.FALSE.equals(found)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return found;
    }

    /**
     * Runs the main looper a task at a time until done: a sheet whose rows re-bind on every frame
     * (two-way text through a view model's LiveData and back) keeps idling, which runs every task
     * due, from ever ending.
     */
    public static void stepUntil(String what, BooleanSupplier done) throws InterruptedException {
        until(what, done, () -> {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        });
    }

    /** The view's window measured and laid out at a phone's size (Robolectric lays out nothing itself). */
    public static View laidOut(View view) {
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The first view of the type under root that passes the test, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, view -> true);
    }

    /** The text view under root that shows the text, or null. */
    public static TextView withText(View root, String text) {
        return find(root, TextView.class, view -> text.contentEquals(view.getText()));
    }

    public static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    /**
     * Clicks the shown view with the text once the window is laid out, or the row around it that
     * takes the click; fails if the words have no size or can't come into the window.
     */
    public static void click(View root, String text) throws Exception {
        TextView words = await(() -> find(laidOut(root), TextView.class,
                view -> text.contentEquals(view.getText()) && view.isShown()));
        assertNull("\"" + text + "\" can't be seen", unseen(words));
        clickTaker(words).performClick();
    }

    /**
     * Fails on a shown word or control under root (a text view with text, an edit field, a check
     * box or a view with a click listener) that measures 0 px or lies outside the window, its
     * window laid out at 1080x1920: a scroll view's, list's, pager's or bottom sheet's content
     * counts whole, as it comes into the window by scrolling.
     */
    public static void assertSeen(View root) {
        laidOut(root);
        List<String> unseen = new ArrayList<>();
        collectUnseen(root, unseen);
        assertTrue("shown but not seen: " + unseen, unseen.isEmpty());
    }

    private static void collectUnseen(View view, List<String> unseen) {
        if (!view.isShown()) {
            return;
        }
        boolean words = view instanceof TextView && (view instanceof EditText || ((TextView) view).length() > 0);
        String why = words || view instanceof Checkable || view.hasOnClickListeners() ? unseen(view) : null;
        if (why != null) {
            unseen.add(describe(view) + " " + why);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectUnseen(((ViewGroup) view).getChildAt(i), unseen);
        }
    }

    /** Why the view can't be seen in its laid-out window (hidden, 0 px, or outside a parent that doesn't scroll), or null. */
    public static String unseen(View view) {
        if (!view.isShown()) {
            return "hidden";
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return view.getWidth() + "x" + view.getHeight() + " px";
        }
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            rect.offset(child.getLeft(), child.getTop());
            if (scrolls(parent, child)) {
                rect.set(0, 0, parent.getWidth(), parent.getHeight());
            } else if (!rect.intersect(parent.getScrollX(), parent.getScrollY(),
                    parent.getScrollX() + parent.getWidth(), parent.getScrollY() + parent.getHeight())) {
                return "outside " + describe(parent);
            } else {
                rect.offset(-parent.getScrollX(), -parent.getScrollY());
            }
        }
        return null;
    }

    /** Whether the child's content comes into the parent by scrolling or dragging. */
    private static boolean scrolls(View parent, View child) {
        return parent instanceof ScrollView || parent instanceof HorizontalScrollView
                || parent instanceof NestedScrollView || parent instanceof RecyclerView || parent instanceof ViewPager
                || child.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior;
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noName) {
            // an id made at run time, or none: the class tells it
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** The view, or the nearest view around it, that takes a tap on it: the one with a click listener. */
    public static View clickTaker(View view) {
        View words = view;
        while (!view.hasOnClickListeners()) {
            assertTrue(describe(words) + " takes no tap", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the text views under view that are shown. */
    public static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            all.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }
}
