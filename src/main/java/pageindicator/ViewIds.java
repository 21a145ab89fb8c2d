/*
 * Hands out view IDs, each one taken from Android's View.generateViewId.
 */
package pageindicator;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {
    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);



    public static int generateId() {
        return View.generateViewId();
    }
}
