package com.cyrobex.app;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandIns;
import standin.graphql.GraphQLStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn -Pstart test): the back-end stand-ins on this machine, App from the manifest, then
 * MainActivity past the splash, printing its screen. A new user sees the renter's first screen;
 * with -Dstart.account=owner an owner is signed up in the GraphQL stand-in and signed in first (its
 * tokens and AppPreferencesRepo.accountType, as the sign-in leaves them), and the owner's first
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The back ends' stand-ins on this machine; Apollo, created when first asked for, reads
        // cyrobex.apiUrl.
        GraphQLStandIn graphql = ScreenTests.startStandIn();
        StandIns standIns = StandIns.startAll();
        graphql.join(standIns);
        System.out.println("Stand-in up: GraphQL back end at " + graphql.url());
        System.out.println("Stand-in up: key back end at " + standIns.keys.url());
        System.out.println("Stand-in up: vehicle module " + StandIns.VEHICLE_NAME + " on Bluetooth");
        System.out.println("Stand-in up: telematics back end at " + standIns.telematics.url());
        System.out.println("Stand-in up: capture back end at " + standIns.capture.url());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Koin started: " + (GlobalContext.INSTANCE.getOrNull() != null));
        // App binds the key SDK's service at its start; Robolectric answers that binding with no
        // service, so the app's connection gets the SDK's service here, as the tests hand it.
        ScreenTests.bindKeySdk();
        System.out.println("Key SDK service bound: " + (((com.callebex.sdk.CalleBexApplication) app).getCore() != null));
        if ("owner".equals(System.getProperty("start.account"))) {
            MainActivityTest.storeSignedInOwner(graphql);
            System.out.println("Stored account: owner (signed up in the stand-in and signed in)");
        }
        Class<? extends Activity> main;
        try {
            main = Class.forName("com.cyrobex.app.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Stops here: com.cyrobex.app.MainActivity is not built yet (build/left-out.txt)");
            return;
        }
        Activity activity = Robolectric.buildActivity(main).setup().get();
        // The splash moves on after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The stand-in's answers land on other threads meanwhile.
        ScreenTests.run(Duration.ofSeconds(3));
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
