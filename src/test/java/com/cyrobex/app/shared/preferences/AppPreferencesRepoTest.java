/*
 * Checks that AppPreferencesRepo filters stored recent searches when they are read back, and hands
 * back a list the caller can add to. Two searches for one place are saved, one already started and
 * one still ahead. Only the one whose start lies in the future comes back.
 */
package com.cyrobex.app.shared.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.location.RecentSearch;
import com.cyrobex.app.shared.location.RecentSearchList;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesRepoTest {

    @Test
    public void recentSearchesComeBackWithoutThoseThatHaveStarted() {
        AppPreferencesRepo repo = AppPreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication()
                .getSharedPreferences("app", Context.MODE_PRIVATE));
        Location place = new Location(Location.Type.LOCATION, "1", "Bristol", 51.45, -2.58);
        LocalDateTime now = LocalDateTime.now();
        List<RecentSearch> searches = new ArrayList<>();
        // Its start is a day before now, so it is dropped on read even though its end is still
        // ahead.
        searches.add(new RecentSearch(place, now.minusDays(1), now.plusDays(1)));
        searches.add(new RecentSearch(place, now.plusDays(2), now.plusDays(3)));
        repo.setRecentSearches(new RecentSearchList(searches));

        List<RecentSearch> kept = repo.getRecentSearches().getRecentSearches();
        assertEquals(1, kept.size());
        // Matching the start date shows which of the two searches survived.
        assertEquals(now.plusDays(2), kept.get(0).getStartDate());
        // The booking screen adds its new search to the list that it reads.
        kept.add(new RecentSearch(place, now.plusDays(4), now.plusDays(5)));
        // Reaching this size shows that add succeeded, so getRecentSearches does not return an
        // unmodifiable list.
        assertEquals(2, kept.size());
    }
}
