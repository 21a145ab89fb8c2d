/*
 * Round-trips CellTower lists through the string cache format and checks that unreadable input
 * reads back as an empty list. The first test compares ids, then serialises the list it read back
 * and compares that with the first output, so every field written must survive. The second feeds
 * an entry that has only an id, and a null.
 */
package app.ixvaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CellTowerCacheTest {

    @Test
    public void theTowerCacheReadsBackWhatItWrote() {
        CellTower home = new CellTower("310-260-1-2", 1000L, 51.5, -0.12, false);
        CellTower other = new CellTower("310-260-3-4", 2000L, 48.85, 2.35, true);

        List<CellTower> read = CellTower.deserialiseCache(CellTower.serialiseCache(Arrays.asList(home, other)));

        // Both towers come back, in the order they were written.
        assertEquals(2, read.size());
        assertTrue(read.get(0).hasId("310-260-1-2"));
        assertTrue(read.get(1).hasId("310-260-3-4"));
        // Comparing the re-serialised list checks every field, not just the ids.
        assertEquals(CellTower.serialiseCache(Arrays.asList(home, other)), CellTower.serialiseCache(read));
    }

    @Test
    public void aDamagedCacheReadsAsEmpty() {
        // An entry with only an id yields an empty list, not a partly filled tower.
        assertTrue(CellTower.deserialiseCache("[{\"id\":\"x\"}]").isEmpty());
        assertTrue(CellTower.deserialiseCache(null).isEmpty());
    }
}
