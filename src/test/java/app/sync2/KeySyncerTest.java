/*
 * Runs KeySyncer against the ActiveAndroid tables under Robolectric and reads the results back
 * through KeyQueries. Each test builds remote KeyRequest objects with remoteKey and feeds them to
 * syncKeys or updateKey. It then checks the enabled and used flags of the stored keys. The
 * database is initialized before each test, and Koin's global context is stopped after it.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.activeandroid.ActiveAndroid;
import com.callebex.sdk.database.Key;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import keydb.KeyQueries;
import model.VirtualKeySnapshot;
import request.KeyRequest;

/**
 * The key states that the key jobs rest on, kept in the SQLite tables.
 */
@RunWith(RobolectricTestRunner.class)
public class KeySyncerTest {

    @Before
    public void openDatabase() {
        // Must run before any KeySyncer or KeyQueries call touches the tables.
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopKoin() {
        // App starts Koin for each test's application; Koin's context is global.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a one-day key whose end is begin plus one day, so a key starting at 10:00 ends at
     * 10:00 the next day. With withVirtualKey it carries one VirtualKeySnapshot whose strings
     * embed the otaId, e.g. token-3 and CAR-3 for otaId 3. Otherwise no virtual key is set, which
     * the tests treat as a key without a token.
     */
    private static KeyRequest remoteKey(long otaId, DateTime begin, boolean withVirtualKey) {
        KeyRequest key = new KeyRequest();
        key.setOtaId(otaId);
        key.setBeginDate(begin);
        key.setEndDate(begin.plusDays(1));
        if (withVirtualKey) {
            key.setVirtualKey(new VirtualKeySnapshot("token-" + otaId, "CAR-" + otaId, 1));
        }
        return key;
    }

    @Test
    public void fullSyncEnablesKeysWithATokenAndDropsKeysGoneRemotely() {
        DateTime begin = new DateTime(2026, 1, 5, 10, 0);
        KeySyncer.syncKeys(Arrays.asList(remoteKey(1, begin, true), remoteKey(2, begin, false)));

        Key withToken = KeyQueries.findKeyByOtaId(1);
        Key withoutToken = KeyQueries.findKeyByOtaId(2);
        assertTrue(withToken.isEnabled());
        assertFalse("a key first seen in a full sync is never used", withToken.isUsed());
        assertFalse(withoutToken.isEnabled());

        // The second sync lists only key 1, with the same begin date and no token. Key 2 is
        // expected to be removed, and key 1 to keep the enabled state it got in the first sync.
        KeySyncer.syncKeys(Collections.singletonList(remoteKey(1, begin, false)));
        assertNull(KeyQueries.findKeyByOtaId(2));
        assertTrue("same schedule, no token sent: the key stays enabled", KeyQueries.findKeyByOtaId(1).isEnabled());
    }

    @Test
    public void updateUsesTheFirstKeyAndDisablesItWhenItsScheduleMoves() {
        DateTime begin = new DateTime(2026, 2, 1, 8, 30);
        KeySyncer.updateKey(remoteKey(7, begin, true));
        // findUsedKey is expected to return key 7, since updateKey marks a first key as used,
        // unlike a full sync.
        Key key = KeyQueries.findUsedKey();
        assertEquals(Long.valueOf(7), key.getOtaId());
        assertTrue(key.isEnabled());

        // Same otaId, but begin is moved two hours later and no token is sent; the changed
        // schedule is what is expected to turn the key off.
        KeySyncer.updateKey(remoteKey(7, begin.plusHours(2), false));
        assertFalse(KeyQueries.findKeyByOtaId(7).isEnabled());
    }
}
