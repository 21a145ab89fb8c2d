/*
 * Exercises the Room database that caches trip records and checkpoints, each test on a fresh
 * in-memory instance that open builds and close releases. One test stores three records through
 * the virtual key DAO and reads them back by id, by id plus completion flag, and all at once.
 * Another stores two checkpoints through the ECU message repository and reads back only the one
 * whose start label matches the requested device. The last checks that replaceAll removes the
 * given rows before adding new ones, and that deleteAll empties the table.
 */
package com.solraria.kaas.core.repository.cache.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.ecu.storage.VirtualKeyDaoBase;
import app.trip.Checkpoint;
import app.trip.TripRecord;

import com.solraria.kaas.core.repository.cache.EcuMessageRepositoryImpl;
import com.solraria.kaas.core.repository.data.a.VirtualKeyPrivate;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The virtual key cache: keys stored through the generated DAO come back with their fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepositoryDatabaseTest {
    /**
     * Rebuilt before every test, so no rows carry over from one test to the next.
     */
    private RepositoryDatabase database;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless this is allowed, and under Robolectric
        // the test body runs there.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RepositoryDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Fixes vehicle id "42", duration 3 and a start date of 1500 ms, so tests vary only the id,
     * the completion flag and the route id; the end date stays null to check that a null date
     * survives the round trip.
     */
    private static TripRecord key(String id, boolean online, String bluetoothName) {
        TripRecord key = new TripRecord();
        key.setDriverId(id);
        key.setComplete(online);
        key.setVehicleId("42");
        key.setRouteId(bluetoothName);
        key.setDurationMillis(3);
        key.setStartDate(new Date(1500));
        key.setEndDate(null);
        return key;
    }

    @Test
    public void storedVirtualKeysAreReadBackByIdAndFlag() {
        VirtualKeyDaoBase dao = database.getVirtualKeyDao();
        // Two records share id "vk-1" and differ only in the flag, so a lookup by id alone yields
        // 2 rows while id plus flag picks exactly one.
        dao.insert(key("vk-1", true, "BLE-1"), key("vk-1", false, "BLE-1-offline"), key("vk-2", true, "BLE-2"));

        TripRecord online = dao.findByIdAndFlag("vk-1", true);
        assertEquals("BLE-1", online.getRouteId());
        assertEquals("42", online.getVehicleId());
        assertEquals(3, online.getDurationMillis());
        assertEquals(new Date(1500), online.getStartDate());
        assertNull(online.getEndDate());
        assertTrue(online.getComplete());
        assertFalse(dao.findByIdAndFlag("vk-1", false).getComplete());
        assertEquals(2, dao.findById("vk-1").size());
        // getAll yields a stream; blockingFirst takes its first emitted list, which holds all
        // three rows.
        assertEquals(3, dao.getAll().blockingFirst().size());
    }

    @Test
    public void cachedEcuMessagesAreReadOnlyForTheRequestedDevices() {
        EcuMessageRepositoryImpl cache = new EcuMessageRepositoryImpl(database);
        Checkpoint forFirst = new Checkpoint();
        forFirst.setStartTime(1);
        forFirst.setStartLabel("device-1");
        Checkpoint forSecond = new Checkpoint();
        forSecond.setStartTime(2);
        forSecond.setStartLabel("device-2");
        cache.insertEcuMessages(Arrays.asList(forFirst, forSecond));

        // Only "device-2" is requested, so of the two stored checkpoints only the one with start
        // time 2 should come back.
        List<Checkpoint> messages = new VirtualKeyPrivate(cache, null).createCacheAdapter()
                .getMessages(Collections.singletonList("device-2")).blockingGet();

        assertEquals(1, messages.size());
        assertEquals(2, messages.get(0).getStartTime());
    }

    @Test
    public void replaceAllDeletesThenInsertsAndDeleteAllEmptiesTheTable() {
        VirtualKeyDaoBase dao = database.getVirtualKeyDao();
        TripRecord old = key("vk-1", true, "old");
        dao.insert(old);
        // The old row is deleted and vk-3 is inserted, so exactly one row, vk-3, remains
        // afterwards.
        dao.replaceAll(Collections.singletonList(old), Collections.singletonList(key("vk-3", true, "new")));

        List<TripRecord> all = dao.getAll().blockingFirst();
        assertEquals(1, all.size());
        assertEquals("vk-3", all.get(0).getDriverId());
        dao.deleteAll();
        assertTrue(dao.findById("vk-3").isEmpty());
    }
}
