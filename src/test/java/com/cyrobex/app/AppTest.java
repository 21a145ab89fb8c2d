/*
 * Checks under Robolectric that the manifest builds App, that the companion's getInstance and
 * getAppContext both return that same object, and that Koin is already started when a test runs.
 */
package com.cyrobex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestCreatesAppAndStartsKoin() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getInstance());
        assertSame(app, App.getAppContext());
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }
}
